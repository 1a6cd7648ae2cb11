/*
 * Stand-in for com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility (AWS S3 transfer
 * utility). A plain stand-in: the S3 service can't be had here. An upload copies the file into a
 * folder on this machine (<folder>/<bucket>/<key>; the folder is the system property "s3.dir", else
 * <tmp>/s3) on a background thread, and reports IN_PROGRESS, progress and COMPLETED (or FAILED,
 * or CANCELED after cancel) to the observer's listener on the main thread.
 */
package com.amazonaws.mobileconnectors.s3.transferutility;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

public class TransferUtility {
  private static final AtomicInteger NEXT_ID = new AtomicInteger(1);
  /**
   * Uploads run one at a time on this single daemon thread, while the SDK runs transfers on a pool
   * of several threads, so here a second upload waits until the first copy finishes.
   */
  private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor(r -> {
    Thread thread = new Thread(r, "s3-transfer");
    thread.setDaemon(true);
    return thread;
  });

  private final String defaultBucket;
  private final Handler mainHandler = new Handler(Looper.getMainLooper());
  /**
   * Transfers live only in this map, for this instance and until the process ends; the SDK keeps
   * them in a database, so its getTransferById also finds transfers started by another
   * TransferUtility or before a restart.
   */
  private final Map<Integer, TransferObserver> transfers = new ConcurrentHashMap<>();

  TransferUtility(String defaultBucket) {
    this.defaultBucket = defaultBucket;
  }

  public static Builder builder() {
    return new Builder();
  }

  /** The folder that stands in for the S3 service. */
  public static File storageFolder() {
    return new File(System.getProperty("s3.dir", new File(System.getProperty("java.io.tmpdir"), "s3").getPath()));
  }

  public TransferObserver upload(String key, File file) {
    return upload(defaultBucket, key, file);
  }

  public TransferObserver upload(String bucket, String key, File file) {
    final TransferObserver observer =
        new TransferObserver(NEXT_ID.getAndIncrement(), bucket, key, file.getAbsolutePath());
    transfers.put(observer.getId(), observer);
    final File source = file;
    final File target = new File(new File(storageFolder(), bucket), key);
    EXECUTOR.execute(() -> copy(observer, source, target));
    return observer;
  }

  private void copy(final TransferObserver observer, File source, File target) {
    if (observer.getState() == TransferState.CANCELED) {
      return;
    }
    final long total = source.length();
    mainHandler.post(() -> observer.changeState(TransferState.IN_PROGRESS));
    try {
      target.getParentFile().mkdirs();
      long done = 0;
      try (InputStream in = new FileInputStream(source); OutputStream out = new FileOutputStream(target)) {
        byte[] buffer = new byte[64 * 1024];
        int n;
        while ((n = in.read(buffer)) > 0) {
          if (observer.getState() == TransferState.CANCELED) {
            return;
          }
          out.write(buffer, 0, n);
          done += n;
          final long current = done;
          mainHandler.post(() -> observer.progress(current, total));
        }
      }
      final long current = done;
      mainHandler.post(() -> {
        if (observer.getState() != TransferState.CANCELED) {
          observer.progress(current, total);
          observer.changeState(TransferState.COMPLETED);
        }
      });
    } catch (final IOException e) {
      mainHandler.post(() -> observer.error(e));
    }
  }

  public TransferObserver getTransferById(int id) {
    return transfers.get(id);
  }

  public boolean cancel(int id) {
    final TransferObserver observer = transfers.get(id);
    if (observer == null || observer.getState() == TransferState.COMPLETED) {
      return false;
    }
    observer.markCanceled();
    mainHandler.post(() -> observer.changeState(TransferState.CANCELED));
    return true;
  }

  public static class Builder {
    private String defaultBucket;

    /**
     * The context is ignored and build checks nothing, unlike the SDK, whose build throws
     * IllegalArgumentException when no context or S3 client was set.
     */
    public Builder context(Context context) {
      return this;
    }

    public Builder defaultBucket(String bucket) {
      this.defaultBucket = bucket;
      return this;
    }

    public TransferUtility build() {
      return new TransferUtility(defaultBucket);
    }
  }
}
