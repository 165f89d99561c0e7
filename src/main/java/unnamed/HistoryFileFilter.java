package unnamed;

import java.io.File;
import java.io.FileFilter;

/** The room history files of RoomHistory's directory. */
public final class HistoryFileFilter implements FileFilter {
    @Override
    public boolean accept(File file) {
        return file.isFile() && file.getName().endsWith(".json");
    }
}
