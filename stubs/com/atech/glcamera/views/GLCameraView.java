/*
 * Stand-in for com.atech.glcamera.views.GLCameraView (a camera/GL view library that no registry
 * serves; the camera is a device that can't be had here). A plain stand-in: its preview is blank,
 * queued events run in order on the view's own thread (its "GL thread"), beauty and camera
 * switches are accepted without effect, and a recording that stops hands its output file, with
 * nothing recorded in it, to the record-finished listener.
 */
package com.atech.glcamera.views;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import com.atech.glcamera.interfaces.FileListener;
import java.io.File;
import java.io.IOException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class GLCameraView extends GLSurfaceView {
  private final ExecutorService glThread = Executors.newSingleThreadExecutor(r -> {
    Thread thread = new Thread(r, "glcamera-gl");
    thread.setDaemon(true);
    return thread;
  });
  private final Handler mainHandler = new Handler(Looper.getMainLooper());
  private File outputFile;
  private FileListener recordFinishedListener;
  private boolean recording;

  public GLCameraView(Context context) {
    super(context);
  }

  public GLCameraView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  public void queueEvent(Runnable event) {
    glThread.execute(event);
  }

  public void setOuputMP4File(File file) {
    outputFile = file;
  }

  public void setRecordFinishedListener(FileListener listener) {
    recordFinishedListener = listener;
  }

  public void setRecording(boolean recording) {
    boolean stopped = this.recording && !recording;
    this.recording = recording;
    if (stopped && outputFile != null) {
      try {
        outputFile.createNewFile();
      } catch (IOException ignored) {
        // The listener still gets the path; the file stays missing.
      }
      final File file = outputFile;
      final FileListener listener = recordFinishedListener;
      if (listener != null) {
        mainHandler.post(() -> listener.onFileReady(file));
      }
    }
  }

  public void setBeautyEnabled(boolean enabled) {}

  public void setBeautyLevel(float level) {}

  public void switchCamera() {}

  // No GL renderer runs here: the surface callbacks and the pause/resume calls have nothing to drive.
  @Override
  public void surfaceCreated(SurfaceHolder holder) {}

  @Override
  public void surfaceChanged(SurfaceHolder holder, int format, int w, int h) {}

  @Override
  public void surfaceDestroyed(SurfaceHolder holder) {}

  @Override
  public void onResume() {}

  @Override
  public void onPause() {}
}
