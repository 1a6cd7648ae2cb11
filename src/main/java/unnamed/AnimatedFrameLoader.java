/*
 * Plays an animated image frame by frame by decoding each next frame from a GifDecoder through a
 * Glide bitmap request and swapping it in on a main-thread Handler. loadNextFrame reads the next
 * delay, advances the decoder and starts a request into a new FrameTarget. When the bitmap is
 * ready, the target posts itself to the handler at its due time, and onFrameLoaded makes it
 * current, notifies subscribers and frees the previous one. Subscribing the first callback starts
 * the loop, removing the last stops it, and clear releases every held frame and the decoder.
 */
package unnamed;
import com.bumptech.glide.util.Preconditions;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.gifdecoder.GifDecoder;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

public class AnimatedFrameLoader {
    /**
     * What kind of work a handler message asks for: MSG_BACKGROUND hands a loaded FrameTarget to
     * onFrameLoaded, and MSG_ANIMATE hands over a target to clear through the RequestManager.
     */
    private static final int MSG_BACKGROUND = 1;
    private static final int MSG_ANIMATE = 2;

    public final GifDecoder gifDecoder;

    /**
     * Subscribers told when current changes; onFrameLoaded walks the list from the end.
     */
    public final List<FrameCallback> callbacks = new ArrayList<>();
    /**
     * A RequestManager despite its name; every target this loader drops is cleared through it.
     */
    public final RequestManager bitmapPool;
    public final Handler handler;

    public RequestBuilder<Bitmap> requestBuilder;
    public final BitmapPool glideBitmapPool;

    /**
     * isRunning gates loadNextFrame; isLoadPending keeps at most one request in flight;
     * startFromFirst asks for a decoder rewind; isCleared routes late frames to release.
     */
    public boolean isRunning;
    public boolean isLoadPending;
    public boolean startFromFirst;
    public boolean isCleared;

    /**
     * current is on screen, next is the request in flight, and pendingTarget is a frame that
     * arrived while stopped, delivered on the next loadNextFrame.
     */
    public FrameTarget current;
    public FrameTarget next;
    public FrameTarget pendingTarget;
    @Nullable
    public OnEveryFrameListener onEveryFrameListener;
    /**
     * Returned by getCurrentFrame until the first decoded frame is shown, then given back to
     * glideBitmapPool.
     */
    public Bitmap firstFrame;

    public Transformation<Bitmap> frameKey;
    public int frameSize;

    public int width;
    public int height;

    public interface FrameCallback {
        void onFrameAvailable();
    }

    /**
     * AnimatedFrameLoader constructor.
     *
     * @param gifDecoder gif decoder.
     * @param width      desired frame width in pixels.
     * @param height     desired frame height in pixels.
     * @param frame      first frame contents.
     */
    public AnimatedFrameLoader(Glide context,
                        GifDecoder gifDecoder, int width, int height,
                        Transformation<Bitmap> frameKey, Bitmap frame) {
        // width and height only set the request override here; the fields take the first frame's
        // size in setFrame.
        this(context.getBitmapPool(), Glide.with(context.getContext()), gifDecoder,
                null, buildRequestBuilder(Glide.with(context.getContext()), width, height), frameKey, frame);
    }

    /**
     * No disk cache and skipped memory cache mean each request decodes the decoder's current frame
     * afresh, sized to width by height.
     */
    public static RequestBuilder<Bitmap> buildRequestBuilder(RequestManager requestManager, int width, int height) {
        return requestManager
                .asBitmap()
                .apply(GlideRequestOptions.loadResource(DiskCacheStrategy.NONE)
                        .skipMemoryCache(true)
                        .onlyRetrieveFromCache(false)
                        .override(width, height));
    }

    public AnimatedFrameLoader(BitmapPool glideBitmapPool, RequestManager bitmapPool,
                        GifDecoder gifDecoder, Handler handler, RequestBuilder<Bitmap> requestBuilder, Transformation<Bitmap> frameKey, Bitmap frame) {
        this.bitmapPool = bitmapPool;
        // Without a supplied handler, frame delivery and target release run on the main thread
        // through FrameHandlerCallback.
        this.handler = handler != null ? handler : new Handler(Looper.getMainLooper(), new FrameHandlerCallback());
        this.glideBitmapPool = glideBitmapPool;
        this.requestBuilder = requestBuilder;
        this.gifDecoder = gifDecoder;
        // Must follow the requestBuilder assignment, since setFrame applies the transformation
        // onto it.
        setFrame(frameKey, frame);
    }

    /**
     * Uses a new random value on each call, so each frame request gets its own signature.
     */
    public static Key createSignature() {
        return new ObjectKey(Math.random());
    }

    /**
     * @return read-only view of the decoder's data.
     */
    public ByteBuffer getBuffer() {
        return gifDecoder.getData().asReadOnlyBuffer();
    }

    /**
     * @return number of frames in this image.
     */
    public int getFrameCount() {
        return gifDecoder.getFrameCount();
    }

    /**
     * @return index of the current frame, or -1 if there is none.
     */
    public int getCurrentIndex() {
        // Stays -1 until the first decoded frame becomes current.
        return current != null ? current.index : -1;
    }

    /**
     * @return {@link Bitmap} of the current frame.
     */
    public Bitmap getCurrentFrame() {
        return current != null ? current.getResource() : firstFrame;
    }

    /**
     * @return Total size of the current frames in bytes.
     */
    public int getSize() {
        // frameSize is the first frame's allocation size measured in setFrame, added to the
        // decoder's byte size.
        return gifDecoder.getByteSize() + frameSize;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    /**
     * Subscribe for notifications about next frames availability.
     *
     * @param callback returns {@link FrameCallback} instance that should be unsubscribed after use.
     */
    public void subscribe(FrameCallback callback) {
        // A cleared loader refuses new subscribers, and the same callback cannot be added twice.
        if (this.isCleared) {
            throw new IllegalStateException("Cannot subscribe to a cleared frame loader");
        }
        if (this.callbacks.contains(callback)) {
            throw new IllegalStateException("Cannot subscribe twice in a row");
        }
        // Only the first subscriber starts the loop; later ones join one already running.
        boolean start = this.callbacks.isEmpty();
        this.callbacks.add(callback);
        if (start) {
            start();
        }
    }

    /**
     * Unsubscribe from frame updates.
     *
     * @param callback {@link FrameCallback} instance to unsubscribe.
     */
    public void unsubscribe(FrameCallback callback) {
        this.callbacks.remove(callback);
        // stop only clears isRunning, so a request in flight still completes and is parked in
        // pendingTarget.
        if (this.callbacks.isEmpty()) {
            stop();
        }
    }

    private class FrameHandlerCallback implements Handler.Callback {

        public FrameHandlerCallback() {
        }

        @Override
        public boolean handleMessage(Message msg) {
            // Returns true only for MSG_BACKGROUND.
            if (msg.what == MSG_BACKGROUND) {
                FrameTarget frame = (FrameTarget)msg.obj;
                onFrameLoaded(frame);
                return true;
            } else if (msg.what == MSG_ANIMATE) {
                FrameTarget frame = (FrameTarget)msg.obj;
                bitmapPool.clear(frame);
            }

            return false;
        }
    }

    public void setFrame(Transformation<Bitmap> frameKey, Bitmap frame) {
        Preconditions.checkNotNull(frameKey);
        this.frameKey = frameKey;

        Preconditions.checkNotNull(frame);
        this.firstFrame = frame;
        // Each call applies the transformation onto the existing builder instead of starting from
        // a fresh one.
        requestBuilder = requestBuilder.apply(new GlideRequestOptions().transform(frameKey));
        this.frameSize = MiscUtils.getBitmapAllocationSize(frame);
        width = frame.getWidth();
        height = frame.getHeight();
    }

    public final void start() {
        if (isRunning)
            return;
        isRunning = true;
        // Resetting isCleared here lets onFrameLoaded show frames again instead of releasing them.
        isCleared = false;
        loadNextFrame();
    }

    public final void stop() {
        isRunning = false;
    }

    public final void loadNextFrame() {
        // Returns early when stopped or when a request is in flight, so frames load strictly one
        // after another.
        if (!isRunning || isLoadPending) {
            return;
        }

        if (startFromFirst) {
            // A rewind with a parked frame would show a frame from before the reset, so none may
            // be held.
            Preconditions.checkArgument(pendingTarget == null, "Pending target must be null when starting from the first frame");
            gifDecoder.resetFrameIndex();
            startFromFirst = false;
        }

        // A frame parked while stopped is shown at once rather than decoding a new one.
        if (pendingTarget != null) {
            FrameTarget temp = pendingTarget;
            pendingTarget = null;
            onFrameLoaded(temp);
        } else {
            isLoadPending = true;
            // The delay is read before the decoder advances to the next frame.
            int delay = gifDecoder.getNextDelay();
            // E.g. a 100 ms delay read at uptime 5000 gives targetTime 5100, so the frame posts no
            // earlier than its delay after the load began.
            long targetTime = SystemClock.uptimeMillis() + (long)delay;
            gifDecoder.advance();
            // The index is read after advance, so it names the frame this request decodes.
            next = new FrameTarget(handler, gifDecoder.getCurrentFrameIndex(), targetTime);
            requestBuilder
                    .apply(GlideRequestOptions.loadSource(createSignature()))
                    .load(gifDecoder)
                    .into(next);
        }
    }

    @VisibleForTesting
    public void onFrameLoaded(FrameTarget target) {
        if (onEveryFrameListener != null) {
            onEveryFrameListener.onFrameReady();
        }

        // Cleared first so the loadNextFrame call at the end can start the next request.
        isLoadPending = false;
        if (isCleared) {
            handler.obtainMessage(MSG_ANIMATE, target).sendToTarget();
        } else if (!isRunning) {
            pendingTarget = target;
        } else {
            // A target without a bitmap is skipped, yet the loop still moves on to the next frame.
            if (target.getResource() != null) {
                recycleFirstFrame();
                FrameTarget previous = current;
                current = target;
                for (int i = callbacks.size() - 1; i >= 0; i--) {
                    callbacks.get(i).onFrameAvailable();
                }
                if (previous != null) {
                    // The old frame is freed only after callbacks have moved to the new one.
                    handler.obtainMessage(MSG_ANIMATE, previous).sendToTarget();
                }
            }
            loadNextFrame();
        }
    }

    public void clear() {
        // Callbacks go and the loop stops before frames are released, so a late frame takes the
        // isCleared path.
        callbacks.clear();
        recycleFirstFrame();
        stop();
        if (current != null) {
            bitmapPool.clear(current);
            current = null;
        }
        if (next != null) {
            bitmapPool.clear(next);
            next = null;
        }
        if (pendingTarget != null) {
            bitmapPool.clear(pendingTarget);
            pendingTarget = null;
        }
        gifDecoder.clear();
        isCleared = true;
    }

    public Bitmap getFirstFrame() {
        return firstFrame;
    }

    /**
     * Safe to call repeatedly; the bitmap goes back to the pool only once.
     */
    public final void recycleFirstFrame() {
        if (firstFrame != null) {
            glideBitmapPool.put(firstFrame);
            firstFrame = null;
        }
    }

    @VisibleForTesting
    interface OnEveryFrameListener {
        void onFrameReady();
    }

    // Target for loading frames.
    @VisibleForTesting
    static class FrameTarget extends CustomTarget<Bitmap> {
        public final Handler handler;
        public Bitmap resource;
        public final int index;
        public final long targetTime;

        public FrameTarget(Handler handler, int index, long targetTime) {
            this.handler = handler;
            this.index = index;
            this.targetTime = targetTime;
        }

        public Bitmap getResource() {
            return resource;
        }

        @Override
        public void onLoadCleared(@Nullable Drawable placeholder) {
            resource = null;
        }

        @Override
        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
            this.resource = resource;
            Message msg = handler.obtainMessage(MSG_BACKGROUND, this);
            handler.sendMessageAtTime(msg, targetTime);
        }
    }
}
