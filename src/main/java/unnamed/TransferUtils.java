/*
 * Lazily builds one TransferUtility for the default bucket and routes uploads and cancellations
 * through it.
 */
package unnamed;

import com.amazonaws.mobileconnectors.s3.transferutility.TransferObserver;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility;

import java.io.File;
import java.util.UUID;

/**
 * The app's one S3 TransferUtility: upload(file) starts an upload under a fresh key that keeps the
 * file's extension, and returns its observer; cancel(id) stops one.
 */
public final class TransferUtils {
    public static final String BUCKET = "media";
    private static TransferUtility utility;

    /**
     * Synchronized so concurrent first calls still build only one instance.
     */
    private static synchronized TransferUtility get() {
        if (utility == null) {
            utility = TransferUtility.builder().context(AppContextHolder.INSTANCE.getContext()).defaultBucket(BUCKET).build();
        }
        return utility;
    }

    public static TransferObserver upload(File file) {
        String name = file.getName();
        int dot = name.lastIndexOf('.');
        // Only the last dot counts: photo.jpg becomes a random UUID plus .jpg, a.tar.gz keeps only
        // .gz, and README gets a bare UUID.
        return get().upload(UUID.randomUUID() + (dot < 0 ? "" : name.substring(dot)), file);
    }

    public static boolean cancel(int id) {
        // Returns TransferUtility's own answer for that transfer id.
        return get().cancel(id);
    }
}
