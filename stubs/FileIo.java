package unnamed;

import java.io.File;
import java.nio.charset.Charset;

import kotlin.io.FilesKt;

/** Stand-in for the facade of kotlin-stdlib's file functions (kotlin.io.FilesKt). */
public final class FileIo {
    private FileIo() {}

    public static String readText(File file, Charset charset) {
        return FilesKt.readText(file, charset);
    }

    public static void writeText(File file, String text, Charset charset) {
        FilesKt.writeText(file, text, charset);
    }

    /** {@code source.copyTo(target)} with its defaults: no overwrite, an 8 KiB buffer. */
    public static File copyFile(File source, File target) {
        return FilesKt.copyTo(source, target, false, 8192);
    }
}
