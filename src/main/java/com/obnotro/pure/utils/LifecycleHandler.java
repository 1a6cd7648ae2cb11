/*
 * The constructor registers the handler as an observer of its owner's lifecycle. onStateChanged
 * waits for ON_DESTROY, then removes every queued callback and message and unregisters itself. The
 * handler must be constructed on the main thread, since Lifecycle.addObserver requires it.
 */
package com.obnotro.pure.utils;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * A main-thread Handler bound to a LifecycleOwner: when the owner is destroyed, every pending
 * message and callback is dropped, so delayed work never runs against a dead screen.
 */
public class LifecycleHandler extends Handler implements LifecycleEventObserver {

    public final LifecycleOwner lifecycleOwner;

    public LifecycleHandler(LifecycleOwner lifecycleOwner) {
        super(Looper.getMainLooper());
        this.lifecycleOwner = lifecycleOwner;
        lifecycleOwner.getLifecycle().addObserver(this);
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        // All other lifecycle events are ignored.
        if (event == Lifecycle.Event.ON_DESTROY) {
            // A null token matches every queued callback and message.
            removeCallbacksAndMessages(null);
            // Unregistering means the destroyed owner's lifecycle no longer holds the handler.
            source.getLifecycle().removeObserver(this);
        }
    }
}
