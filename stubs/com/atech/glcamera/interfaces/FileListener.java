/*
 * Stand-in for the record-finished callback of com.atech.glcamera (a camera/GL view library that
 * no registry serves), under the name the app gives it. A plain stand-in.
 */
package com.atech.glcamera.interfaces;

import java.io.File;

public interface FileListener {
  void onFileReady(File file);
}
