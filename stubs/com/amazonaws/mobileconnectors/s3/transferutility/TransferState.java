/*
 * Stand-in for com.amazonaws.mobileconnectors.s3.transferutility.TransferState (AWS S3 transfer
 * utility). A plain stand-in: the S3 service can't be had here.
 */
package com.amazonaws.mobileconnectors.s3.transferutility;

/**
 * Only five states exist here; the SDK's enum also has PAUSED, RESUMED_WAITING,
 * WAITING_FOR_NETWORK, PENDING_CANCEL, UNKNOWN and others.
 */
public enum TransferState {
  WAITING,
  IN_PROGRESS,
  CANCELED,
  COMPLETED,
  FAILED
}
