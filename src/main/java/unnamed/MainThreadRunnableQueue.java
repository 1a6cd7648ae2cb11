/*
 * Posts runnables to a Handler while tracking them so they can be cancelled later. Each runnable
 * gets a RunnableNode, which is linked right after the sentinel head under one shared lock. The
 * Handler only ever receives the node's RunnableWrapper, which holds weak references to the
 * runnable and the node. When the wrapper runs, it unlinks its node and then calls the runnable.
 * removeCallbacks finds the node by identity, unlinks it and withdraws the same wrapper from the
 * Handler.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import java.lang.ref.WeakReference;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public class MainThreadRunnableQueue {
    /**
     * Every node gets this same lock, so edits made through any node are serialized. It must be
     * reentrant because remove(Runnable) holds it while calling remove() on the matching node.
     */
    public Lock mLock = new ReentrantLock();
    // Sentinel head of the list of pending runnables
    @VisibleForTesting
    public final RunnableNode head = new RunnableNode(this.mLock, null);
    /**
     * The no-argument Handler constructor binds it to the Looper of the thread that builds this
     * queue, so posted wrappers run on that thread.
     */
    public final CallbackHandler handler = new CallbackHandler();
    public final Handler.Callback mCallback = null;

    /**
     * handleMessage delivers a message only when both the weak reference and its referent are
     * non-null; otherwise the message is dropped without error.
     */
    private static class CallbackHandler extends Handler {
        public final WeakReference<Handler.Callback> mCallback = null;

        public CallbackHandler() {
        }

        @Override
        public void handleMessage(@NonNull Message message) {
            WeakReference<Handler.Callback> weakReference = this.mCallback;
            if (weakReference != null) {
                Handler.Callback callback = weakReference.get();
                if (callback != null) {
                    callback.handleMessage(message);
                }
            }
        }
    }

    /**
     * Doubly linked list node. It holds its runnable strongly, so a pending runnable stays
     * reachable from head even though the Handler only sees weak references.
     */
    static class RunnableNode {
        @NonNull
        public final Runnable runnable;
        @Nullable
        public RunnableNode next;
        @Nullable
        public RunnableNode prev;
        @NonNull
        public Lock lock;
        @NonNull
        public final RunnableWrapper wrapper;

        public RunnableNode(@NonNull Lock lock, @NonNull Runnable runnable) {
            this.runnable = runnable;
            this.lock = lock;
            // One wrapper per node. This instance is both the token given to the Handler and the
            // value returned by remove, so Handler.removeCallbacks matches it by identity.
            this.wrapper = new RunnableWrapper(new WeakReference<>(runnable), new WeakReference<>(this));
        }

        /**
         * Constant-time insertion directly after this node, so the newest entry sits at head.next.
         * For example, head->A becomes head->B->A after insertAfter(B), with A.prev set to B and
         * B.prev set to head.
         */
        public void insertAfter(@NonNull RunnableNode runnableNode) {
            this.lock.lock();
            try {
                if (this.next != null) {
                    this.next.prev = runnableNode;
                }
                runnableNode.next = this.next;
                this.next = runnableNode;
                runnableNode.prev = this;
            } finally {
                this.lock.unlock();
            }
        }

        /**
         * Unlinks this node and clears both of its links, so a second call changes nothing. It
         * returns the wrapper so the caller can withdraw it from the Handler.
         */
        public RunnableWrapper remove() {
            this.lock.lock();
            try {
                if (this.prev != null) {
                    this.prev.next = this.next;
                }
                if (this.next != null) {
                    this.next.prev = this.prev;
                }
                this.prev = null;
                this.next = null;
            } finally {
                this.lock.unlock();
            }
            return this.wrapper;
        }

        /**
         * Searches forward from this.next using reference equality, so the sentinel is never
         * compared. If the same runnable was posted twice, only the most recently inserted node is
         * removed. Returns null when nothing matches.
         */
        @Nullable
        public RunnableWrapper remove(Runnable runnable) {
            this.lock.lock();
            try {
                RunnableNode runnableNode = this.next;
                while (runnableNode != null) {
                    if (runnableNode.runnable == runnable) {
                        RunnableWrapper remove = runnableNode.remove();
                        return remove;
                    }
                    runnableNode = runnableNode.next;
                }
                return null;
            } finally {
                this.lock.unlock();
            }
        }
    }

    /**
     * Holds only weak references, so a message waiting in the Handler's queue does not by itself
     * keep the runnable or its node alive.
     */
    static class RunnableWrapper implements Runnable {
        public final WeakReference<Runnable> mDelegate;
        public final WeakReference<RunnableNode> nodeRef;

        public RunnableWrapper(WeakReference<Runnable> weakReference, WeakReference<RunnableNode> weakReference2) {
            this.mDelegate = weakReference;
            this.nodeRef = weakReference2;
        }

        @Override
        public void run() {
            Runnable runnable = this.mDelegate.get();
            RunnableNode runnableNode = this.nodeRef.get();
            // The node is unlinked before the runnable runs, so it leaves the list even if run
            // throws. If the runnable has already been collected, nothing runs.
            if (runnableNode != null) {
                runnableNode.remove();
            }
            if (runnable != null) {
                runnable.run();
            }
        }
    }

    /**
     * The explicit null check enforces the NonNull contract at run time by throwing
     * NullPointerException.
     */
    public final RunnableWrapper wrapRunnable(@NonNull Runnable runnable) {
        if (runnable != null) {
            RunnableNode runnableNode = new RunnableNode(this.mLock, runnable);
            this.head.insertAfter(runnableNode);
            return runnableNode.wrapper;
        }
        throw new NullPointerException("Runnable can't be null");
    }

    public final boolean post(@NonNull Runnable runnable) {
        return this.handler.post(wrapRunnable(runnable));
    }

    public final boolean postDelayed(Runnable runnable, long j) {
        // The delay j is in milliseconds and is passed straight to Handler.postDelayed.
        return this.handler.postDelayed(wrapRunnable(runnable), j);
    }

    /**
     * Does nothing when the runnable has already run or was never posted. Each call cancels at
     * most one pending copy.
     */
    public final void removeCallbacks(Runnable runnable) {
        RunnableWrapper remove = this.head.remove(runnable);
        if (remove != null) {
            this.handler.removeCallbacks(remove);
        }
    }
}
