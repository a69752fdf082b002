package app.lyrical.status.util;

import java.io.File;
import java.util.Comparator;

/**
 * Orders for listing saved files.
 */
public class FileComparators {
    /**
     * The files' natural order, by path.
     */
    public static final Comparator<File> DEFAULT_ORDER = File::compareTo;
}
