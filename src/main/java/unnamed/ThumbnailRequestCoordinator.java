/*
 * Coordinates a Glide full-size request and its thumbnail as one Request, guarded by a shared
 * lock. begin starts the thumbnail and then the full request; success of the full request marks it
 * complete, reports to the parent and clears an unfinished thumbnail. The can methods grant the
 * children permission to notify or set images, each asking the parent coordinator first when there
 * is one. setRequests must run before begin, clear, pause or isAnyResourceSet, which call both
 * children without null checks.
 */
package unnamed;

import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.RequestCoordinator;

import androidx.annotation.GuardedBy;
import androidx.annotation.Nullable;

import static com.bumptech.glide.request.RequestCoordinator.RequestState.CLEARED;
import static com.bumptech.glide.request.RequestCoordinator.RequestState.FAILED;
import static com.bumptech.glide.request.RequestCoordinator.RequestState.PAUSED;
import static com.bumptech.glide.request.RequestCoordinator.RequestState.RUNNING;
import static com.bumptech.glide.request.RequestCoordinator.RequestState.SUCCESS;

public class ThumbnailRequestCoordinator implements RequestCoordinator,Request {
    public final Object requestLock;
    @Nullable
    public final RequestCoordinator parent;
    @GuardedBy("requestLock")
    public boolean requestStarted;
    public volatile Request thumb;
    public volatile Request full;

    @GuardedBy("requestLock")
    public RequestState fullState;
    @GuardedBy("requestLock")
    public RequestState thumbState;

    public ThumbnailRequestCoordinator(Object requestLock, @Nullable RequestCoordinator parent) {
        this.fullState = CLEARED;
        this.thumbState = CLEARED;
        this.requestLock = requestLock;
        this.parent = parent;
    }

    public void setRequests(Request full, Request thumb) {
        this.full = full;
        this.thumb = thumb;
    }

    @Override
    public void begin() {
        synchronized (requestLock) {
            requestStarted = true;
            try {
                // Start the thumbnail first unless the full request has already succeeded.
                if (fullState != SUCCESS && thumbState != RUNNING) {
                    thumbState = RUNNING;
                    thumb.begin();
                }

                // Skipped only while the full request is already running.
                if (requestStarted && fullState != RUNNING) {
                    fullState = RUNNING;
                    full.begin();
                }
            } finally  {
                // Reset even if a child's begin throws.
                requestStarted = false;
            }
        }
    }

    @Override
    public void clear() {
        synchronized (requestLock) {
            requestStarted = false;
            // States are reset before the children are cleared, all under the lock.
            fullState = CLEARED;
            thumbState = CLEARED;
            thumb.clear();
            full.clear();
        }
    }

    @Override
    public void pause() {
        synchronized (requestLock) {
            // Finished states are left alone; only unfinished requests are paused.
            if (!thumbState.isComplete()) {
                thumbState = PAUSED;
                thumb.pause();
            }
            if (!fullState.isComplete()) {
                fullState = PAUSED;
                full.pause();
            }
        }
    }

    @Override
    public boolean isAnyResourceSet() {
        synchronized (requestLock) {
            return thumb.isAnyResourceSet() || full.isAnyResourceSet();
        }
    }

    @Override
    public RequestCoordinator getRoot() {
        synchronized (requestLock) {
            // Walks up the parent chain; a coordinator with no parent is the root.
            return parent != null ? parent.getRoot() : this;
        }
    }

    @Override
    public boolean isCleared() {
        synchronized (requestLock) {
            return fullState == CLEARED;
        }
    }

    @Override
    public boolean isComplete() {
        synchronized (requestLock) {
            return fullState == SUCCESS;
        }
    }

    @Override
    public boolean isRunning() {
        synchronized (requestLock) {
            return fullState == RUNNING;
        }
    }

    @Override
    public void onRequestSuccess(Request request) {
        synchronized (requestLock) {
            // Any request other than the thumbnail is treated as the full one.
            if (request.equals(thumb)) {
                thumbState = SUCCESS;
                return;
            }

            fullState = SUCCESS;
            if (parent != null) {
                parent.onRequestSuccess(this);
            }
            // A finished thumbnail is kept; an unfinished one is cleared once the full image has
            // arrived.
            if (!thumbState.isComplete()) {
                thumb.clear();
            }
        }
    }

    @Override
    public void onRequestFailed(Request request) {
        synchronized (requestLock) {
            // Any request other than the full one counts as the thumbnail failing, and the parent
            // is not told.
            if (!request.equals(full)) {
                thumbState = FAILED;
                return;
            }
            fullState = FAILED;
            if (parent != null) {
                parent.onRequestFailed(this);
            }
        }
    }

    @Override
    public boolean isEquivalentTo(Request other) {
        if (other instanceof ThumbnailRequestCoordinator) {
            ThumbnailRequestCoordinator that = (ThumbnailRequestCoordinator) other;
            // Compares child by child; two nulls match, and this check does not take the lock.
            return (full == null ? that.full == null : full.isEquivalentTo(that.full))
                    && (thumb == null ? that.thumb == null : thumb.isEquivalentTo(that.thumb));
        }
        return false;
    }

    @GuardedBy("requestLock")
    public final boolean parentCanNotifyRequest() {
        // With no parent every permission check here passes.
        return parent == null || parent.canNotifyRequest(this);
    }

    @Override
    public boolean canNotifyRequest(Request request) {
        synchronized (requestLock) {
            // Only the full request may notify, and not while it is paused.
            return parentCanNotifyRequest() && request.equals(full) && fullState != PAUSED;
        }
    }
    @Override
    public boolean canNotifyStatusChanged(Request request) {
        synchronized (requestLock) {
            // Only the full request reports status, and only while neither request has a resource
            // set.
            return parentCanNotifyStatus() && request.equals(full) && !isAnyResourceSet();
        }
    }


    @GuardedBy("requestLock")
    public final boolean parentCanNotifyStatus() {
        return parent == null || parent.canNotifyStatusChanged(this);
    }

    @Override
    public boolean canSetImage(Request request) {
        synchronized (requestLock) {
            // Subject to the parent, the full request may always set an image; the thumbnail may
            // only until the full request succeeds.
            return parentCanSetImage() && (request.equals(full) || fullState != SUCCESS);
        }
    }

    @GuardedBy("requestLock")
    public final boolean parentCanSetImage() {
        return parent == null || parent.canSetImage(this);
    }
}
