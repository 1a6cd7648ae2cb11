/*
 * Static helpers for Android files and streams: sizing and typing content URIs, choosing and
 * creating a cache folder, copying, reading and writing bytes, recursive deletion, extension
 * handling and zip extraction. The helpers build on each other; for example, copyFile feeds
 * copyStreamToFile, byte reads and writes run through copyStream and closeQuietly, and
 * createVideoFile goes through getCacheFile. Most methods catch their own exceptions and signal
 * failure only by returning false, null or 0, or by printing the stack trace.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class FileUtils2 {

    /**
     * The size comes from the descriptor the content resolver opens. It stays 0 when opening fails
     * or yields null, and the descriptor is closed in finally.
     */
    public static long getFileSize(Context context, Uri uri) {
        long length = 0;
        ParcelFileDescriptor parcelFileDescriptor = null;
        try {
            parcelFileDescriptor = context.getContentResolver().openFileDescriptor(uri, "r");
            if (parcelFileDescriptor != null) {
                length = parcelFileDescriptor.getStatSize();
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (parcelFileDescriptor != null) {
                try {
                    parcelFileDescriptor.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return length;
    }

    /**
     * Any exception during the lookup makes this return the fixed legacy path below instead.
     */
    public static String getExternalStoragePath() {
        try {
            return Environment.getExternalStorageDirectory().getAbsolutePath();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "/storage/emulated/legacy/";
    }

    /**
     * Only a leading slash counts, so "/sdcard/a" is absolute and "sdcard/a" is not.
     */
    public static boolean isAbsolutePath(String path) {
        return path.startsWith("/");
    }

    /**
     * For content URIs the resolver's MIME type is mapped to an extension, e.g. "image/jpeg" to
     * "jpg"; other schemes parse the URL string. Either branch may give null.
     */
    public static String getFileExtension(Context context, Uri uri) {
        String extension;
        if (uri.getScheme().equals(ContentResolver.SCHEME_CONTENT)) {
            final MimeTypeMap mime = MimeTypeMap.getSingleton();
            extension = mime.getExtensionFromMimeType(context.getContentResolver().getType(uri));
        } else {
            extension = MimeTypeMap.getFileExtensionFromUrl(uri.toString());
        }
        return extension;
    }

    /**
     * Only builds the path; the file itself is not created.
     */
    public static File getCacheFile(Context context, String name) {
        // Get the cache directory
        File cacheDir = getExternalCacheDir(context);
        // Get a file in the cache directory
        return new File(cacheDir.getAbsoluteFile() + File.separator + name);
    }

    /**
     * Deletes directory contents depth first, then the directory itself. Returns true for null or
     * missing input and whenever nothing throws, even if File.delete failed.
     */
    public static boolean delete(File file) {
        if (file == null || !file.exists()) {
            return true;
        }
        try {
            if (file.isDirectory()) {
                if (file.listFiles().length == 0) {
                    file.delete();
                } else {
                    File[] files = file.listFiles();
                    int len = file.listFiles().length;
                    for (int i = 0; i < len; i++) {
                        delete(files[i]);
                    }
                    file.delete();
                }
            } else {
                file.delete();
            }
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    public static boolean exists(String filePath) {
        File file = toFile(filePath);
        return (file != null) && file.exists();
    }

    /**
     * Prefers the app's external "cache" folder when storage is mounted. getExternalFilesDir can
     * return null, hence the fallback. The folder is created if it is absent.
     */
    public static File getExternalCacheDir(Context context) {
        File cacheDir;
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            cacheDir = context.getExternalFilesDir("cache");
        } else {
            cacheDir = new File(context.getFilesDir(), "cache");
        }
        if (cacheDir == null) {
            // Fall back to internal storage
            cacheDir = new File(context.getFilesDir(), "cache");
        }
        // Create the cache directory if it does not exist
        if (!cacheDir.exists()) {
            cacheDir.mkdirs();
        }
        return cacheDir;
    }

    /**
     * Environment.isExternalStorageLegacy exists only from Q on, so older versions return true
     * without calling it.
     */
    public static boolean isExternalStorageLegacy() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            return true;
        }
        return Environment.isExternalStorageLegacy();
    }

    /**
     * Any existing target is deleted first. Failures, including a missing source, are only
     * printed.
     */
    public static void copyFile(String oldPath, String newPath) {
        try {
            File save = new File(newPath);
            if (!save.getParentFile().exists()) {
                save.getParentFile().mkdirs();
            }
            if (save.exists()) {   //文件已存在，则删除文件
                save.delete();
            }

            copyStreamToFile(new FileInputStream(oldPath), save);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns false for a null target or on any exception. An existing file is deleted; otherwise
     * its parent folders are made before createNewFile.
     */
    public static boolean writeBytesToPath(String target, byte[] data) {
        if (target == null)
            return false;
        FileOutputStream fileOutputStream = null;
        ByteArrayInputStream src = null;
        try {
            File targetFile = new File(target);
            if (targetFile.exists())
                targetFile.delete();
            else
                targetFile.getParentFile().mkdirs();
            targetFile.createNewFile();
            // Makes the file writable by the owner only.
            targetFile.setWritable(true, true);
            src = new ByteArrayInputStream(data);
            fileOutputStream = new FileOutputStream(target);
            // copyStream leaves both streams open, so the finally block closes them.
            copyStream(src, fileOutputStream);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            closeQuietly(fileOutputStream);
            closeQuietly(src);
        }
        return false;
    }

    public static boolean fileExists(File file) {
        return (file != null) && file.exists();
    }

    /**
     * remove extension from filename
     */
    public static String removeExtension(String s) {
        // Cuts at the last dot only if a character follows it: "clip.mp4" gives "clip", "clip."
        // stays as it is, and ".nomedia" gives "". Null and empty input are returned unchanged.
        if (s != null && s.length() > 0) {
            int extensionIndex = s.lastIndexOf('.');
            if (extensionIndex > -1 && extensionIndex < s.length() - 1) {
                s = s.substring(0, extensionIndex);
            }
        }
        return s;
    }

    /**
     * Names the file by the current time in milliseconds plus ".mp4".
     */
    public static File createVideoFile(Context context) {
        return getCacheFile(context, System.currentTimeMillis() + ".mp4");
    }

    /**
     * new File throws NullPointerException for a null path; the exception is logged and null is
     * returned.
     */
    public static File toFile(String p) {
        try {
            return new File(p);
        } catch (Exception e) {
            Logger.e(e);
        }
        return null;
    }

    /**
     * Uses the same last-dot rule as removeExtension but keeps the tail: "clip.mp4" gives ".mp4",
     * while "clip.", "clip", null and "" give "".
     */
    public static String getExtensionWithDot(String fileName) {
        if (fileName == null || fileName.length() <= 0) {
            return "";
        }
        int extensionPos = fileName.lastIndexOf('.');
        return (extensionPos > -1 && extensionPos < fileName.length() - 1) ? fileName.substring(extensionPos) : "";
    }

    /**
     * A null path gives 0, and File.length also returns 0 for a missing file.
     */
    public static long getFileLength(String path) {
        File file = toFile(path);
        return file == null ? 0L : file.length();
    }

    /**
     * Returns null when the path is null or missing, or when reading throws IOException.
     */
    public static byte[] readBytes(String path) {
        if (path == null || !exists(path))
            return null;
        FileInputStream fileInputStream = null;
        ByteArrayOutputStream arrayOutputStream = null;
        byte[] datas = null;
        try {
            fileInputStream = new FileInputStream(path);
            arrayOutputStream = new ByteArrayOutputStream();
            copyStream(fileInputStream, arrayOutputStream);
            datas = arrayOutputStream.toByteArray();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            closeQuietly(arrayOutputStream);
            closeQuietly(fileInputStream);
        }
        return datas;
    }

    /**
     * For "/a/clip.mp4" the result is "VID_" plus the hash of "/a/clip", followed by ".mp4".
     */
    public static String generateVideoName(String path) {
        String filename = "VID_" + HashUtils.md5String(removeExtension(path));
        return filename + getExtensionWithDot(path);
    }

    /**
     * Lets finally blocks close resources without their own try: null is skipped and an
     * IOException is printed.
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public static boolean isExistingFile(String path) {
        return !TextUtils.isEmpty(path) && (new File(path)).exists();
    }

    /**
     * Creates parent folders, then copies through buffered streams in 1024-byte reads. Errors are
     * printed, not thrown, and finally closes every stream, including the caller's input.
     */
    public static void copyStreamToFile(InputStream in, File save) {
        File parentFolder = save.getParentFile();
        if (parentFolder != null) {
            parentFolder.mkdirs();
        }
        BufferedInputStream bis = null;
        BufferedOutputStream bos = null;
        FileOutputStream fos = null;
        try {
            bis = new BufferedInputStream(in);
            fos = new FileOutputStream(save);
            bos = new BufferedOutputStream(fos);

            int len;
            while (true) {
                byte[] buffer = new byte[1024];
                len = bis.read(buffer);
                if (len == -1) {
                    break;
                }
                bos.write(buffer, 0, len);
            }
            bos.flush();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                bis.close();
                fos.close();
                bos.close();
                in.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Returns true after reading all entries. If the first entry is null, as for an empty or
     * non-zip file, the archive is deleted and false is returned; any exception also gives false.
     */
    public static boolean unzip(File file, String outputPath) {
        boolean zip = false;
        try {
            FileInputStream fin = new FileInputStream(file);
            ZipInputStream zin = new ZipInputStream(fin);
            ZipEntry entry = zin.getNextEntry();
            final int bufferSize = 1024 * 1024;
            byte[] buffer = new byte[bufferSize];
            // Each entry's canonical path must start with this base plus a separator. With "/out/"
            // and entry "../x", the path resolves to "/x" and the entry is skipped.
            String basePath = new File(outputPath).getCanonicalPath();
            if (!basePath.endsWith(File.separator)) {
                basePath = basePath + File.separator;
            }
            if (null != entry) {
                while (null != entry) {
                    // Entry names are appended without a separator, so outputPath should end with
                    // one: "/out" plus "a.txt" gives "/outa.txt", which fails this check.
                    if (!new File(outputPath + entry.getName()).getCanonicalPath().startsWith(basePath)) {
                        entry = zin.getNextEntry();
                        continue;
                    }
                    if (entry.isDirectory()) {
                        File dir = new File(outputPath + entry.getName());
                        dir.mkdir();
                    } else {
                        File outputFile = new File(outputPath + entry.getName());
                        if (!outputFile.getParentFile().exists()) {
                            outputFile.getParentFile().mkdirs();
                        }
                        outputFile.createNewFile();
                        FileOutputStream fout = new FileOutputStream(outputFile);
                        int size;
                        while ((size = zin.read(buffer)) > 0) {
                            fout.write(buffer, 0, size);
                        }
                        closeQuietly(fout);
                    }
                    entry = zin.getNextEntry();
                }
                closeQuietly(fin);
                closeQuietly(zin);
                zip = true;
            } else {
                delete(file);
            }
        } catch (Exception e) { }
        return zip;
    }

    public static boolean writeBytes(File file, byte[] bytes) {
        return writeBytesToPath(file.getAbsolutePath(), bytes);
    }

    /**
     * Copies in 4096-byte chunks until read returns no bytes, leaving both streams open. Returns
     * false if either stream is null and lets IOException propagate.
     */
    public static boolean copyStream(InputStream inputStream, OutputStream outputStream) throws IOException {
        if (inputStream == null || outputStream == null)
            return false;
        byte[] buffer = new byte[4096];
        for (int size = inputStream.read(buffer); size > 0; size = inputStream.read(buffer)) {
            outputStream.write(buffer, 0, size);
        }
        return true;
    }

}
