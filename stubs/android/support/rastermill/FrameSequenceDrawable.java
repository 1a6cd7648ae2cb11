/*
 * Stand-in for android.support.rastermill.FrameSequenceDrawable (AOSP framesequence, a native
 * animated GIF/WebP decoder that no registry serves). A plain stand-in: it decodes the stream with
 * Android's own decoder (ImageDecoder) and plays an animated picture the given number of loops,
 * then tells its OnFinishedListener; a still picture is shown as it is. A stream that can't be
 * decoded throws IllegalArgumentException, as the real one does.
 */
package android.support.rastermill;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.ImageDecoder;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Animatable2;
import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.Drawable;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public class FrameSequenceDrawable extends Drawable implements Animatable {

  public interface OnFinishedListener {
    void onFinished(FrameSequenceDrawable drawable);
  }

  /**
   * This stub declares BitmapProvider but never uses it, and no constructor takes one; frames come
   * from ImageDecoder instead. The real FrameSequenceDrawable takes its frame bitmaps from a
   * BitmapProvider.
   */
  public interface BitmapProvider {
    Bitmap acquireBitmap(int minWidth, int minHeight);

    void releaseBitmap(Bitmap bitmap);
  }

  private final Drawable picture;
  private OnFinishedListener onFinishedListener;
  private boolean destroyed;

  public FrameSequenceDrawable(InputStream stream) {
    try {
      ByteArrayOutputStream bytes = new ByteArrayOutputStream();
      byte[] buffer = new byte[16 * 1024];
      int n;
      while ((n = stream.read(buffer)) > 0) {
        bytes.write(buffer, 0, n);
      }
      picture = ImageDecoder.decodeDrawable(ImageDecoder.createSource(ByteBuffer.wrap(bytes.toByteArray())));
    } catch (IOException e) {
      throw new IllegalArgumentException("Couldn't decode the picture stream", e);
    }
    picture.setCallback(new Callback() {
      @Override
      public void invalidateDrawable(Drawable who) {
        invalidateSelf();
      }

      @Override
      public void scheduleDrawable(Drawable who, Runnable what, long when) {
        scheduleSelf(what, when);
      }

      @Override
      public void unscheduleDrawable(Drawable who, Runnable what) {
        unscheduleSelf(what);
      }
    });
    if (picture instanceof AnimatedImageDrawable) {
      ((AnimatedImageDrawable) picture).registerAnimationCallback(new Animatable2.AnimationCallback() {
        @Override
        public void onAnimationEnd(Drawable drawable) {
          if (onFinishedListener != null) {
            onFinishedListener.onFinished(FrameSequenceDrawable.this);
          }
        }
      });
    }
  }

  /** Plays the animation this many times in all; 0 or less loops for ever. */
  public void setLoopCount(int loopCount) {
    if (picture instanceof AnimatedImageDrawable) {
      ((AnimatedImageDrawable) picture)
          .setRepeatCount(loopCount > 0 ? loopCount - 1 : AnimatedImageDrawable.REPEAT_INFINITE);
    }
  }

  public void setOnFinishedListener(OnFinishedListener onFinishedListener) {
    this.onFinishedListener = onFinishedListener;
  }

  /** Stops the animation and lets go of the picture; it draws nothing after this. */
  public void destroy() {
    stop();
    destroyed = true;
    picture.setCallback(null);
  }

  @Override
  public boolean setVisible(boolean visible, boolean restart) {
    boolean changed = super.setVisible(visible, restart);
    if (visible && (restart || changed)) {
      start();
    } else if (!visible) {
      stop();
    }
    return changed;
  }

  @Override
  public void start() {
    if (!destroyed && picture instanceof Animatable) {
      ((Animatable) picture).start();
    }
  }

  @Override
  public void stop() {
    if (picture instanceof Animatable) {
      ((Animatable) picture).stop();
    }
  }

  @Override
  public boolean isRunning() {
    return picture instanceof Animatable && ((Animatable) picture).isRunning();
  }

  @Override
  public void draw(Canvas canvas) {
    if (!destroyed) {
      picture.setBounds(getBounds());
      picture.draw(canvas);
    }
  }

  @Override
  public int getIntrinsicWidth() {
    return picture.getIntrinsicWidth();
  }

  @Override
  public int getIntrinsicHeight() {
    return picture.getIntrinsicHeight();
  }

  @Override
  public void setAlpha(int alpha) {
    picture.setAlpha(alpha);
  }

  @Override
  public void setColorFilter(ColorFilter colorFilter) {
    picture.setColorFilter(colorFilter);
  }

  @Override
  public int getOpacity() {
    return picture.getOpacity();
  }
}
