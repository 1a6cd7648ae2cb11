/*
 * Animated drawable that draws frames supplied by an AnimatedFrameLoader held in its GifState
 * constant state. start and setVisible decide when it subscribes to the loader. Each
 * onFrameAvailable callback invalidates the drawable, counts a loop when the last frame arrives,
 * and stops once maxLoopCount is reached or no root callback remains. draw scales the current
 * frame into a destination rectangle that is recomputed after bounds change, and recycle clears
 * the loader and blocks later start and visibility changes.
 */
package unnamed;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.util.Preconditions;

import com.bumptech.glide.gifdecoder.GifDecoder;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.view.Gravity;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;
import androidx.vectordrawable.graphics.drawable.Animatable2Compat;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

public class GifDrawable extends Drawable implements AnimatedFrameLoader.FrameCallback, Animatable, Animatable2Compat {
    /**
     * Set by onBoundsChange so the next draw recomputes the destination rect once rather than on
     * every frame.
     */
    public boolean applyGravity;
    /**
     * Created on first registration; null means no callback has been added yet.
     */
    public List<AnimationCallback> animationCallbacks;
    public final GifState state;
    /**
     * Holds the last setVisible value; start begins running only while this is true.
     */
    public boolean isVisible = true;
    /**
     * -1 means loop without limit; any other value stops the animation after that many completed
     * loops.
     */
    public int maxLoopCount = -1;
    public Rect destRect;
    public Paint paint;
    /**
     * Completed loops, incremented when the last frame arrives and reset by start.
     */
    public int loopCount;
    public boolean isRecycled;
    /**
     * Means the drawable is subscribed to the loader, while isStarted records that start was
     * requested; a drawable that is hidden and then shown resumes only if isStarted is still set.
     */
    public boolean isRunning;
    public boolean isStarted;

    public GifDrawable(GifState gifState) {
        this.state = (GifState) Preconditions.checkNotNull(gifState);
    }


    public GifDrawable(Context context, GifDecoder gifDecoder, Transformation<Bitmap> resourceTransformation, int i2, int i3, Bitmap bitmap) {
        // Builds a fresh frame loader from Glide's singleton, passing the decoder, the two int
        // arguments, the transformation and the bitmap through to AnimatedFrameLoader.
        this(new GifState(new AnimatedFrameLoader(Glide.get(context), gifDecoder, i2, i3, resourceTransformation, bitmap)));
    }

    public final void startRunning() {
        // Glide's checkArgument throws when the drawable was recycled, since the loader's frames
        // were cleared.
        Preconditions.checkArgument(!isRecycled, "You cannot start a recycled Drawable. Ensure thatyou clear any references to the Drawable when clearing the corresponding request.");
        // A single-frame image needs no subscription, so one invalidation is enough to draw it.
        if (state.frameLoader.getFrameCount() == 1) {
            invalidateSelf();
        } else if (!isRunning) {
            isRunning = true;
            state.frameLoader.subscribe(this);
            invalidateSelf();
        }
    }

    public final void stopRunning() {
        isRunning = false;
        state.frameLoader.unsubscribe(this);
    }

    /**
     * Climbs through drawables that wrap this one until it reaches a callback that is not a
     * Drawable, or null if the chain ends.
     */
    public final Callback getRootCallback() {
        Callback callback = getCallback();
        while (true) {
            Callback callback2 = callback;
            if (!(callback2 instanceof Drawable)) {
                return callback2;
            }
            callback = ((Drawable) callback2).getCallback();
        }
    }

    public final void resetLoopCount() {
        loopCount = 0;
    }

    public final Rect getDestRect() {
        if (destRect == null) {
            destRect = new Rect();
        }
        return destRect;
    }

    public final Paint getPaint() {
        if (paint == null) {
            paint = new Paint(2);
        }
        return paint;
    }

    public Bitmap getCurrentFrame() {
        // Gives the loader's first frame bitmap.
        return state.frameLoader.getFirstFrame();
    }

    public int getCurrentIndex2() {
        return state.frameLoader.getCurrentIndex();
    }

    public ByteBuffer getBuffer() {
        return state.frameLoader.getBuffer();
    }

    public final void notifyAnimationEnd() {
        if (animationCallbacks != null) {
            // Callbacks are notified in registration order.
            for (int i2 = 0; i2 < animationCallbacks.size(); i2++) {
                animationCallbacks.get(i2).onAnimationEnd(this);
            }
        }
    }

    public void setFrameTransformation(Transformation<Bitmap> transformation, Bitmap bitmap) {
        state.frameLoader.setFrame(transformation, bitmap);
    }

    @Override // android.graphics.drawable.Drawable
    public Drawable.ConstantState getConstantState() {
        return state;
    }

    @Override // androidx.vectordrawable.graphics.drawable.Animatable2Compat
    public void registerAnimationCallback(@NonNull AnimationCallback animationCallback) {
        // A null callback is ignored; duplicates are kept, and each copy is notified.
        if (animationCallback != null) {
            if (animationCallbacks == null) {
                animationCallbacks = new ArrayList();
            }
            animationCallbacks.add(animationCallback);
            return;
        }
    }

    @Override // androidx.vectordrawable.graphics.drawable.Animatable2Compat
    public boolean unregisterAnimationCallback(@NonNull AnimationCallback animationCallback) {
        // Returns false when nothing is registered or the callback is null; List.remove drops only
        // the first matching occurrence.
        return (animationCallbacks == null || animationCallback == null) ? false : animationCallbacks.remove(animationCallback);
    }

    @Override // androidx.vectordrawable.graphics.drawable.Animatable2Compat
    public void clearAnimationCallbacks() {
        if (animationCallbacks != null) {
            animationCallbacks.clear();
        }
    }

    @Override // AnimatedFrameLoader.FrameCallback
    public void onFrameAvailable() {
        // With no root callback nothing can display the frame, so the animation stops and no
        // longer takes frames from the loader.
        if (getRootCallback() == null) {
            stop();
            invalidateSelf();
            return;
        }
        invalidateSelf();
        // A loop completes each time the frame at the last index arrives; with 10 frames, the
        // arrival of index 9 adds one to loopCount.
        if (getCurrentIndex2() == getFrameCount() - 1) {
            loopCount++;
        }
        // With maxLoopCount 2, the second arrival of the last frame makes loopCount 2, the
        // callbacks hear onAnimationEnd, and stop unsubscribes.
        if (maxLoopCount != -1 && loopCount >= maxLoopCount) {
            notifyAnimationEnd();
            stop();
        }
    }

    @Override // android.graphics.drawable.Drawable
    public int getIntrinsicWidth() {
        return state.frameLoader.getWidth();
    }

    @Override // android.graphics.drawable.Drawable
    public int getIntrinsicHeight() {
        return state.frameLoader.getHeight();
    }

    @Override // android.graphics.drawable.Animatable
    public boolean isRunning() {
        return isRunning;
    }

    @Override // android.graphics.drawable.Animatable
    public void start() {
        isStarted = true;
        // Each start counts loops from zero again.
        resetLoopCount();
        // While invisible, only isStarted is recorded; a later setVisible(true) begins running.
        if (isVisible) {
            startRunning();
        }
    }

    @Override // android.graphics.drawable.Animatable
    public void stop() {
        isStarted = false;
        // Clears isStarted as well, so becoming visible again will not resume the animation.
        stopRunning();
    }

    @Override // android.graphics.drawable.Drawable
    public void draw(@NonNull Canvas canvas) {
        // A recycled drawable draws nothing because its loader was cleared.
        if (isRecycled) {
            return;
        }
        if (applyGravity) {
            // Gravity.apply fits the frame's intrinsic size into the bounds and writes the result
            // into destRect, which drawBitmap then scales the frame to.
            Gravity.apply(119, getIntrinsicWidth(), getIntrinsicHeight(), getBounds(), getDestRect());
            applyGravity = false;
        }
        canvas.drawBitmap(state.frameLoader.getCurrentFrame(), null, getDestRect(), getPaint());
    }


    @Override // android.graphics.drawable.Drawable
    public void setAlpha(int i2) {
        getPaint().setAlpha(i2);
    }

    @Override // android.graphics.drawable.Drawable
    public void setColorFilter(ColorFilter colorFilter) {
        getPaint().setColorFilter(colorFilter);
    }

    @Override // android.graphics.drawable.Drawable
    public int getOpacity() {
        return -2;
    }

    @Override // android.graphics.drawable.Drawable
    public boolean setVisible(boolean visible, boolean restart) {
        // Checked first, so a recycled drawable throws before any visibility state changes.
        Preconditions.checkArgument(!isRecycled, "Cannot change the visibility of a recycled resource. Ensure that you unset the Drawable from your View before changing the View's visibility.");
        isVisible = visible;
        // Hiding only unsubscribes and leaves isStarted as it is, so showing the drawable again
        // resumes a started animation.
        if (!visible) {
            stopRunning();
        } else if (isStarted) {
            startRunning();
        }
        return super.setVisible(visible, restart);
    }

    @Override // android.graphics.drawable.Drawable
    public void onBoundsChange(Rect rect) {
        super.onBoundsChange(rect);
        // Defers the gravity computation to the next draw.
        applyGravity = true;
    }

    public int getSize() {
        return state.frameLoader.getSize();
    }

    public void recycle() {
        isRecycled = true;
        // The loader belongs to the shared GifState, so clearing it also affects every drawable
        // created from that state by newDrawable.
        state.frameLoader.clear();
    }

    public int getFrameCount() {
        return state.frameLoader.getFrameCount();
    }

    /**
     * Constant state holding one frame loader; every drawable from newDrawable wraps this same
     * instance and so shares its frames and its recycling.
     */
    static final class GifState extends Drawable.ConstantState {
        @VisibleForTesting
        public final AnimatedFrameLoader frameLoader;

        public GifState(AnimatedFrameLoader animatedFrameLoader) {
            this.frameLoader = animatedFrameLoader;
        }

        @Override // android.graphics.drawable.Drawable.ConstantState
        @NonNull
        public Drawable newDrawable(Resources resources) {
            // The resources are ignored; the result is the same as newDrawable().
            return newDrawable();
        }

        @Override // android.graphics.drawable.Drawable.ConstantState
        @NonNull
        public Drawable newDrawable() {
            return new GifDrawable(this);
        }

        @Override // android.graphics.drawable.Drawable.ConstantState
        public int getChangingConfigurations() {
            return 0;
        }
    }
}
