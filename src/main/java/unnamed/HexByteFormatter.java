package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Formats one byte as hex; variant picks the form. 13 writes a byte as two lowercase hex
 * digits (handshake transcripts), 14 as two uppercase hex digits (fingerprints).
 */
public final class HexByteFormatter implements Function1<Object, Object> {
    public final int variant;

    public HexByteFormatter(int variant, byte unused) {
        this.variant = variant;
    }

    @Override
    public Object invoke(Object value) {
        switch (variant) {
            case 13:
                return String.format("%02x", (Byte) value);
            case 14:
                return String.format("%02X", (Byte) value);
            default:
                throw new IllegalStateException("HexByteFormatter variant " + variant);
        }
    }
}
