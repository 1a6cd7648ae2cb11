/*
 * Stand-in for com.amazonaws.mobileconnectors.s3.transferutility.TransferListener (AWS S3 transfer
 * utility). A plain stand-in: the S3 service can't be had here.
 */
package com.amazonaws.mobileconnectors.s3.transferutility;

public interface TransferListener {
  void onStateChanged(int id, TransferState state);

  void onProgressChanged(int id, long bytesCurrent, long bytesTotal);

  void onError(int id, Exception ex);
}
