/*
 * TextView that holds an optional thread pool and a Handler; the pool is shut down and dropped
 * once the view leaves its window.
 */
package com.sj.emoji;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.NonNull;

import java.util.concurrent.ExecutorService;

public class EmojiAsyncLoadTextView extends TextView {
    public final int defaultLoadLimit = 10;
    public ExecutorService executorService; // 线程池
    /**
     * Built with the no-argument constructor, so it binds to the Looper of the thread that creates
     * the view.
     */
    public Handler mainHandler = new Handler(); // 主线程的Handler

    public EmojiAsyncLoadTextView(Context context) {
        this(context, null);
    }

    public EmojiAsyncLoadTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EmojiAsyncLoadTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void invalidateDrawable(@NonNull Drawable drawable) {
        super.invalidateDrawable(drawable);
    }

    // 关闭线程池的方法
    public void shutdownExecutor() {
        if (executorService != null) {
            // shutdownNow interrupts running tasks and drops queued ones; clearing the field
            // afterwards makes a second call do nothing.
            executorService.shutdownNow();
            executorService = null;
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        // 关闭线程池
        shutdownExecutor();
    }
}
