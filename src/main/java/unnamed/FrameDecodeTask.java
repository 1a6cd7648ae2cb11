/*
 * Decodes the next frame of a FrameSequenceDrawable off the drawing thread. Under the drawable's
 * lock it takes the frame index and back bitmap and sets mState to 2, then decodes without holding
 * the lock. It then takes the lock again: if the drawable was destroyed meanwhile it releases the
 * back bitmap, otherwise it sets the next swap time and mState 3 and schedules the drawable.
 */
package unnamed;

import android.graphics.Bitmap;
import android.support.rastermill.FrameSequenceDrawable;
import android.util.Log;

public class FrameDecodeTask implements Runnable {

    public final FrameSequenceDrawable sequenceDrawable;

    public FrameDecodeTask(FrameSequenceDrawable drawable) {
        sequenceDrawable = drawable;
    }

    @Override
    public void run() {
        final int i;
        long decodeDelayMs;
        boolean invalidate = false;
        boolean error = false;
        Bitmap bitmap = null;
        synchronized (sequenceDrawable.mLock) {
            // don't need to decode frame if we've been destroyed
            if (sequenceDrawable.mDestroyed) {
                return;
            }
            i = sequenceDrawable.mNextFrameToDecode;
            // A negative index ends the run without decoding or changing any state.
            if (i < 0) return;
            bitmap = sequenceDrawable.mBackBitmap;
            sequenceDrawable.mState = 2;
        }

        decodeDelayMs = 0;
        try {
            decodeDelayMs = sequenceDrawable.mFrameSequenceState.getFrame(i, bitmap, i - 2);
        } catch (Exception ex) {
            Log.e("FrameSequence", "exception during decode: " + ex);
            error = true;
        }

        // frame delays below 20ms fall back to a 100ms delay
        if (decodeDelayMs < 20) {
            decodeDelayMs = 100;
        }

        Bitmap bitmapToRelease = null;
        synchronized (sequenceDrawable.mLock) {
            if (sequenceDrawable.mDestroyed) {
                bitmapToRelease = sequenceDrawable.mBackBitmap;
                sequenceDrawable.mBackBitmap = null;
            } else if (sequenceDrawable.mNextFrameToDecode >= 0 && sequenceDrawable.mState == 2) {
                // The mState check skips the update if the state changed during decoding. A decode
                // error pushes the swap to Long.MAX_VALUE so it is never reached; otherwise, for
                // example, mLastSwap 1000 and a 40ms delay give 1040.
                sequenceDrawable.mNextSwap = error ? Long.MAX_VALUE : decodeDelayMs + sequenceDrawable.mLastSwap;
                sequenceDrawable.mState = 3;
                invalidate = true;
            }
        }

        if (invalidate) {
            sequenceDrawable.scheduleSelf(sequenceDrawable, sequenceDrawable.mNextSwap);
        }

        // The bitmap is released outside the lock, after the drawable has dropped its reference to
        // it.
        if (bitmapToRelease != null) {
            sequenceDrawable.mBitmapProvider.releaseBitmap(bitmapToRelease);
        }
    }

}
