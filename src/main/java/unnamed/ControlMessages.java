package unnamed;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

/**
 * Control messages travel as IM text "[[RCCTL1|KIND|target|payload|detail]]", each field UTF-8 in URL-safe
 * Base64 without padding, like the RCENC2 envelope's parts.
 */
public final class ControlMessages {
    private static final String PREFIX = "[[RCCTL1|";

    private static final String SUFFIX = "]]";

    public static String format(ControlMessage message) {
        return PREFIX + message.kind.name() + '|' + encode(message.target) + '|' + encode(message.payload) + '|'
                + encode(message.detail) + SUFFIX;
    }

    /** Null when text is not a well-formed control message; a kind this build does not know gives UNKNOWN. */
    public static ControlMessage parse(String text) {
        if (text == null) {
            return null;
        }
        String trimmed = text.trim();
        if (!trimmed.startsWith(PREFIX) || !trimmed.endsWith(SUFFIX)
                || trimmed.length() < PREFIX.length() + SUFFIX.length()) {
            return null;
        }
        String[] parts = trimmed.substring(PREFIX.length(), trimmed.length() - SUFFIX.length()).split("\\|", -1);
        if (parts.length != 4 || parts[0].isEmpty()) {
            return null;
        }
        ControlKind kind;
        try {
            kind = ControlKind.valueOf(parts[0]);
        } catch (IllegalArgumentException e) {
            kind = ControlKind.UNKNOWN;
        }
        try {
            return new ControlMessage(kind, decode(parts[1]), decode(parts[2]), decode(parts[3]));
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    private static String encode(String field) {
        return Base64.getUrlEncoder().withoutPadding()
                .encodeToString((field == null ? "" : field).getBytes(StandardCharsets.UTF_8));
    }

    private static String decode(String field) {
        return new String(Base64.getUrlDecoder().decode(field), StandardCharsets.UTF_8);
    }
}
