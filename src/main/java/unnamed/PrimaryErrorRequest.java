/*
 * Coordinates a primary request and a fallback error request under one shared lock. begin starts
 * only the primary; when the primary fails, onRequestFailed starts the error request, and only the
 * error request's failure is passed to the parent. Requests ask this coordinator whether they may
 * notify or set an image, and each answer combines the parent's answer with whether the asking
 * request is currently eligible. Running, complete and cleared are derived from the two stored
 * RequestState values.
 */
package unnamed;

import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.RequestCoordinator;

import androidx.annotation.GuardedBy;
import androidx.annotation.Nullable;

public final class PrimaryErrorRequest implements RequestCoordinator, Request {
    /**
     * Methods that touch the two states synchronize on this object.
     */
    public final Object lock;
    @GuardedBy("requestLock")
    public RequestCoordinator.RequestState errorStatus;
    @Nullable
    public final RequestCoordinator parent;
    @GuardedBy("requestLock")
    public RequestCoordinator.RequestState primaryStatus;
    /**
     * Both must be set through setRequests before begin, clear, pause or onRequestFailed, which
     * call them directly.
     */
    public volatile Request error;
    public volatile Request primary;

    public PrimaryErrorRequest(Object obj, @Nullable RequestCoordinator requestCoordinator) {
        this.lock = obj;
        this.parent = requestCoordinator;
        this.primaryStatus = RequestCoordinator.RequestState.CLEARED;
        // Both states start CLEARED, so isCleared is true before begin.
        this.errorStatus = RequestCoordinator.RequestState.CLEARED;
    }

    @GuardedBy("requestLock")
    public final boolean canNotifySuccess() {
        RequestCoordinator requestCoordinator = this.parent;
        // With no parent, every permission check answers true; otherwise this one defers to the
        // parent's canNotifyFailure.
        return requestCoordinator == null || requestCoordinator.canNotifyFailure(this);
    }

    @GuardedBy("requestLock")
    public final boolean parentCanNotifyFailure() {
        RequestCoordinator requestCoordinator = this.parent;
        return requestCoordinator == null || requestCoordinator.canNotifyStatusChanged(this);
    }

    @GuardedBy("requestLock")
    public final boolean parentCanNotifySuccess() {
        RequestCoordinator requestCoordinator = this.parent;
        return requestCoordinator == null || requestCoordinator.canSetImage(this);
    }

    // The error request only counts once the primary request has failed.
    @GuardedBy("requestLock")
    public final boolean isPrimaryOrError(Request request2) {
        // Example: before the primary fails, only the primary matches; after
        // onRequestFailed(primary) sets FAILED, the error request matches too.
        return request2.equals(this.primary) || (this.primaryStatus == RequestCoordinator.RequestState.FAILED && request2.equals(this.error));
    }

    public void setRequests(Request primary2, Request error2) {
        this.primary = primary2;
        this.error = error2;
    }

    @Override
    public boolean canNotifyFailure(Request request2) {
        synchronized (this.lock) {
            // Answers true only when the parent allows it and the request is eligible under
            // isPrimaryOrError.
            if (!canNotifySuccess() || !isPrimaryOrError(request2)) {
                return false;
            }

            return true;
        }
    }

    @Override
    public boolean canNotifyStatusChanged(Request request2) {
        synchronized (this.lock) {
            if (!parentCanNotifyFailure() || !isPrimaryOrError(request2)) {
                return false;
            }

            return true;
        }
    }

    @Override
    public boolean canSetImage(Request request2) {
        synchronized (this.lock) {
            if (!parentCanNotifySuccess() || !isPrimaryOrError(request2)) {
                return false;
            }

            return true;
        }
    }

    @Override
    public void onRequestFailed(Request request2) {
        synchronized (this.lock) {
            // Any request other than the error request is treated as the primary failing.
            if (!request2.equals(this.error)) {
                this.primaryStatus = RequestCoordinator.RequestState.FAILED;
                // The RUNNING check keeps a repeated primary failure from beginning the error
                // request twice; a PAUSED error request is begun again.
                if (this.errorStatus != RequestCoordinator.RequestState.RUNNING) {
                    this.errorStatus = RequestCoordinator.RequestState.RUNNING;
                    this.error.begin();
                }
            } else {
                this.errorStatus = RequestCoordinator.RequestState.FAILED;
                RequestCoordinator requestCoordinator = this.parent;
                if (requestCoordinator != null) {
                    // The parent sees this coordinator, not the inner request, as the failed one.
                    requestCoordinator.onRequestFailed(this);
                }
            }
        }
    }

    @Override
    public void begin() {
        synchronized (this.lock) {
            // The error request is never started here; it starts only from onRequestFailed.
            if (this.primaryStatus != RequestCoordinator.RequestState.RUNNING) {
                this.primaryStatus = RequestCoordinator.RequestState.RUNNING;
                this.primary.begin();
            }
        }
    }

    @Override
    public void clear() {
        synchronized (this.lock) {
            // The primary is always cleared, the error request only if it has left CLEARED.
            this.primaryStatus = RequestCoordinator.RequestState.CLEARED;
            this.primary.clear();
            if (this.errorStatus != RequestCoordinator.RequestState.CLEARED) {
                this.errorStatus = RequestCoordinator.RequestState.CLEARED;
                this.error.clear();
            }
        }
    }

    @Override
    public void pause() {
        synchronized (this.lock) {
            // Only running requests are paused; finished or cleared ones keep their state.
            if (this.primaryStatus == RequestCoordinator.RequestState.RUNNING) {
                this.primaryStatus = RequestCoordinator.RequestState.PAUSED;
                this.primary.pause();
            }
            if (this.errorStatus == RequestCoordinator.RequestState.RUNNING) {
                this.errorStatus = RequestCoordinator.RequestState.PAUSED;
                this.error.pause();
            }
        }
    }

    @Override
    public RequestCoordinator getRoot() {
        synchronized (this.lock) {
            if (this.parent != null) {
                // Walks up the parents so the topmost coordinator is returned.
                return this.parent.getRoot();
            }
            return this;
        }
    }

    @Override
    public boolean isRunning() {
        boolean result;
        synchronized (this.lock) {
            // Running if either request runs; isComplete likewise needs either SUCCESS, while
            // isCleared needs both CLEARED.
            result = this.primaryStatus == RequestCoordinator.RequestState.RUNNING || this.errorStatus == RequestCoordinator.RequestState.RUNNING;
        }
        return result;
    }

    @Override
    public boolean isComplete() {
        boolean result;
        synchronized (this.lock) {
            result = this.primaryStatus == RequestCoordinator.RequestState.SUCCESS || this.errorStatus == RequestCoordinator.RequestState.SUCCESS;
        }
        return result;
    }

    @Override
    public boolean isCleared() {
        boolean result;
        synchronized (this.lock) {
            result = this.primaryStatus == RequestCoordinator.RequestState.CLEARED && this.errorStatus == RequestCoordinator.RequestState.CLEARED;
        }
        return result;
    }

    @Override
    public void onRequestSucceeded(Request request2) {
        synchronized (this.lock) {
            // A request matching neither leaves the states alone, yet the parent is still told of
            // success.
            if (request2.equals(this.primary)) {
                this.primaryStatus = RequestCoordinator.RequestState.SUCCESS;
            } else if (request2.equals(this.error)) {
                this.errorStatus = RequestCoordinator.RequestState.SUCCESS;
            }
            if (this.parent != null) {
                this.parent.onRequestSucceeded(this);
            }
        }
    }

    @Override
    public boolean isAnyResourceSet() {
        boolean result;
        synchronized (this.lock) {
            result = this.primary.isAnyResourceSet() || this.error.isAnyResourceSet();
        }
        return result;
    }

    @Override
    public boolean isEquivalentTo(@Nullable Request request2) {
        // A null or other request type gives false; otherwise primaries and error requests are
        // compared pairwise.
        if (!(request2 instanceof PrimaryErrorRequest)) {
            return false;
        }
        Request otherPrimary = ((PrimaryErrorRequest) request2).primary;
        if (!this.primary.isEquivalentTo(otherPrimary) || !this.error.isEquivalentTo(((PrimaryErrorRequest) request2).error)) {
            return false;
        }
        return true;
    }
}
