/*
 * Three entry points lead to play: setImageResource and setImageURI pass a StreamSource that opens
 * a resource or content stream, and setImageURL downloads through NetworkClient with
 * GifLoadCallback, which is given this view. play decodes the stream into a FrameSequenceDrawable,
 * applies loopCount and the shared finishedListener, shows it and destroys the drawable it
 * replaces. clearAnimation and reset destroy the current drawable and fall back to a plain
 * resource, so every swap goes through destroy on the old drawable.
 */
package com.obnotro.pure.widgets;

import android.content.Context;
import android.net.Uri;
import android.support.rastermill.FrameSequenceDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import java.io.InputStream;

import unnamed.GifLoadCallback;
import unnamed.NetworkClient;

/**
 * An ImageView that plays animated WebP/GIF pictures (from a URL, a file or a resource) through a
 * FrameSequenceDrawable, a given number of times, and tells its listener when the play ends.
 */
public class AnimatedImageView extends AppCompatImageView {

    /**
     * Applied to each new drawable in play, and to the current one by setLoopCount.
     */
    public int loopCount = -1;
    public FrameSequenceDrawable currentDrawable;
    public AnimationCallback animationCallback;
    /**
     * Each setOnFinishedListener overload sets one of these two fields, so both listeners can be
     * active at once.
     */
    public OnAnimationEndListener animationEndListener;
    /** Given to each drawable; tells whichever listener is set when the play ends. */
    public final FrameSequenceDrawable.OnFinishedListener finishedListener = drawable -> {
        if (animationCallback != null) {
            animationCallback.startPulse();
        }
        if (animationEndListener != null) {
            animationEndListener.onAnimationEnd();
        }
    };

    public AnimatedImageView(Context context) {
        super(context);
    }

    public AnimatedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AnimatedImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public static int getLoopCount(AnimatedImageView view) {
        return view.loopCount;
    }

    public static FrameSequenceDrawable.OnFinishedListener getOnFinishedListener(AnimatedImageView view) {
        return view.finishedListener;
    }

    public static FrameSequenceDrawable getCurrentDrawable(AnimatedImageView view) {
        return view.currentDrawable;
    }

    public static void setCurrentDrawable(AnimatedImageView view, FrameSequenceDrawable drawable) {
        view.currentDrawable = drawable;
    }

    /** Downloads the animated picture at url and plays it; an empty url leaves the view as it is. */
    public void setImageURL(String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // The download runs asynchronously, and GifLoadCallback receives the view twice, as both
        // of its arguments.
        NetworkClient.getApiService().download2(url).enqueue(new GifLoadCallback(this, this));
    }

    public void setLoopCount(int loopCount) {
        this.loopCount = loopCount;
        // A change also reaches a picture that is already playing, not only the next one.
        if (currentDrawable != null) {
            currentDrawable.setLoopCount(loopCount);
        }
    }

    public void setOnFinishedListener(AnimationCallback callback) {
        this.animationCallback = callback;
    }

    public void setOnFinishedListener(OnAnimationEndListener listener) {
        this.animationEndListener = listener;
    }

    @Override
    public void setImageResource(int resId) {
        // Resource 0, or one that FrameSequenceDrawable cannot decode, drops any animation and
        // falls back to the normal image resource.
        if (resId == 0 || !play(() -> getResources().openRawResource(resId))) {
            clearAnimation(resId);
        }
    }

    @Override
    public void setImageURI(Uri uri) {
        // When the URI is null or cannot be decoded, the animation is dropped first and the base
        // class then handles the URI as a still image.
        if (uri == null || !play(() -> getContext().getContentResolver().openInputStream(uri))) {
            reset();
            super.setImageURI(uri);
        }
    }

    /** Stops and drops the playing picture and shows nothing. */
    public void reset() {
        clearAnimation(0);
    }

    /**
     * resId 0 leaves the view empty; any other id is shown as a still image.
     */
    public final void clearAnimation(int resId) {
        if (currentDrawable != null) {
            currentDrawable.destroy();
            currentDrawable = null;
        }
        super.setImageResource(resId);
    }

    /** Plays the picture of the stream; false where it can't be opened or decoded. */
    public final boolean play(StreamSource source) {
        FrameSequenceDrawable drawable;
        // Any exception from opening or decoding, including a failed download stream, makes play
        // return false and leaves the current drawable untouched.
        try (InputStream stream = source.open()) {
            drawable = new FrameSequenceDrawable(stream);
        } catch (Exception e) {
            return false;
        }
        drawable.setLoopCount(loopCount);
        drawable.setOnFinishedListener(finishedListener);
        // The new drawable is shown before the old one is destroyed, so the view never displays a
        // destroyed drawable.
        setImageDrawable(drawable);
        if (currentDrawable != null) {
            currentDrawable.destroy();
        }
        currentDrawable = drawable;
        return true;
    }

    /**
     * Lets play take a lazy opener whose checked exceptions play catches itself.
     */
    public interface StreamSource {
        InputStream open() throws Exception;
    }

    /** Told when a play of the picture ends. */
    public interface AnimationCallback {
        void startPulse();
    }

    /** Told when a play of the picture ends. */
    public interface OnAnimationEndListener {
        void onAnimationEnd();
    }
}
