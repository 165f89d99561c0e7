package unnamed;

import java.nio.charset.Charset;

import kotlin.text.Charsets;

/** Stand-in for kotlin.text.Charsets as its UTF-8 member is read here. */
public final class TextEncoding {
    private TextEncoding() {}

    public static final Charset CHARSET = Charsets.UTF_8;
}
