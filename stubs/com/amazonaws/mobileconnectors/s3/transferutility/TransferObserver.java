/*
 * Stand-in for com.amazonaws.mobileconnectors.s3.transferutility.TransferObserver (AWS S3 transfer
 * utility). A plain stand-in: the S3 service can't be had here. It watches one transfer of the
 * stand-in TransferUtility; getBucketName and the obfuscated members that the app calls keep their
 * names. Its listener hears the transfer's progress and state on the main thread.
 */
package com.amazonaws.mobileconnectors.s3.transferutility;

public class TransferObserver {
  private final int id;
  private final String bucket;
  private final String key;
  private final String filePath;
  private volatile TransferListener transferListener;
  private volatile TransferState state = TransferState.WAITING;
  private volatile long bytesTransferred;
  private volatile long bytesTotal;

  TransferObserver(int id, String bucket, String key, String filePath) {
    this.id = id;
    this.bucket = bucket;
    this.key = key;
    this.filePath = filePath;
  }

  public int getId() {
    return id;
  }

  public String getBucket() {
    return bucket;
  }

  /** The bucket of the transfer: the first part of the uploaded object's path. */
  public String getBucketName() {
    return bucket;
  }

  /** The bucket of the transfer (obfuscated name the app calls). */
  public String lIIIIIlIIlIlIl() {
    return bucket;
  }

  public String getKey() {
    return key;
  }

  public String getAbsoluteFilePath() {
    return filePath;
  }

  public TransferState getState() {
    return state;
  }

  public long getBytesTransferred() {
    return bytesTransferred;
  }

  public long getBytesTotal() {
    return bytesTotal;
  }

  public void setTransferListener(TransferListener listener) {
    this.transferListener = listener;
  }

  public void cleanTransferListener() {
    this.transferListener = null;
  }

  /** Drops the listener (obfuscated name the app calls). */
  public void IIIIIlllIlIllll() {
    cleanTransferListener();
  }

  void progress(long current, long total) {
    bytesTransferred = current;
    bytesTotal = total;
    TransferListener listener = transferListener;
    if (listener != null) {
      listener.onProgressChanged(id, current, total);
    }
  }

  void changeState(TransferState newState) {
    state = newState;
    TransferListener listener = transferListener;
    if (listener != null) {
      listener.onStateChanged(id, newState);
    }
  }

  void markCanceled() {
    state = TransferState.CANCELED;
  }

  void error(Exception ex) {
    state = TransferState.FAILED;
    TransferListener listener = transferListener;
    if (listener != null) {
      listener.onError(id, ex);
      listener.onStateChanged(id, TransferState.FAILED);
    }
  }
}
