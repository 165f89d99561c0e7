package unnamed;

import java.io.Reader;

import kotlin.io.TextStreamsKt;

/** Stand-in for static functions; this member is kotlin.io.TextStreamsKt's. */
public final class IoUtils {
    private IoUtils() {}

    public static String readText(Reader reader) {
        return TextStreamsKt.readText(reader);
    }

    public static java.nio.MappedByteBuffer mapFile(android.content.Context context, android.net.Uri uri) {
        try (android.os.ParcelFileDescriptor file = context.getContentResolver().openFileDescriptor(uri, "r");
                java.io.FileInputStream in = new java.io.FileInputStream(file.getFileDescriptor())) {
            java.nio.channels.FileChannel channel = in.getChannel();
            return channel.map(java.nio.channels.FileChannel.MapMode.READ_ONLY, 0, channel.size());
        } catch (java.io.IOException | RuntimeException e) {
            return null;
        }
    }
}
