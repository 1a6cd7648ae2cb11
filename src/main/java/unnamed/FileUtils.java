/*
 * Static helpers over java.io.File that report failure as false rather than throwing, with
 * deleteDirectory walking the tree depth first.
 */
package unnamed;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;

/**
 * File helpers of the gift downloads: make a folder or an empty file, delete a folder with all
 * it holds, close a stream without an exception.
 */
public final class FileUtils {
    private FileUtils() {
    }

    public static boolean createOrExistsDir(File dir) {
        // Gives false when the path already exists as a plain file, because isDirectory fails and
        // mkdirs cannot create it.
        return dir.isDirectory() || dir.mkdirs();
    }

    public static boolean createFile(File file) {
        try {
            File parent = file.getParentFile();
            // A bare file name has no parent, so no folder is made, and a file that already exists
            // counts as success and is left untouched.
            return (parent == null || createOrExistsDir(parent)) && (file.isFile() || file.createNewFile());
        } catch (IOException e) {
            return false;
        }
    }

    public static boolean deleteDirectory(String path) {
        return delete(new File(path));
    }

    private static boolean delete(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        // Child results are ignored, so a child that stays makes this delete fail and return
        // false, while a path that never existed returns true.
        return !file.exists() || file.delete();
    }

    public static void closeQuietly(Closeable closeable) {
        FileUtils2.closeQuietly(closeable);
    }
}
