/*
 * Reacts to each Resource2 emitted by a LiveData on behalf of a BaseMvvmFragment, with both
 * callbacks fixed at construction.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

// Toggles the loading dialog for the observed LiveData and dispatches success data or failures.
public final class LiveDataObserver implements Observer {
    public final BaseMvvmFragment fragment;
    public final MutableLiveData liveData;
    public final Function1 onError;
    public final Function1 onSuccess;
    /**
     * When false, the loading dialog is never touched and only the callbacks run.
     */
    public final boolean showLoading;

    public final void onChanged(Resource2 resource) {
        if (this.showLoading) {
            if (resource.isLoading()) {
                // The LiveData's hashCode, as a string, is the key for both show and hide, so a
                // later success or failure hides the same loading state.
                this.fragment.showLoading(String.valueOf(this.liveData.hashCode()));
            } else if (resource.isFailed() || resource.isSuccess()) {
                this.fragment.hideLoading(String.valueOf(this.liveData.hashCode()));
            }
        }
        // A success carrying null data calls neither callback.
        if (resource.isSuccess()) {
            Object data = resource.getData();
            if (data != null) {
                this.onSuccess.invoke(data);
                return;
            }
            return;
        }
        // The whole resource, not its data, goes to onError, so the handler can read the failure
        // details.
        if (resource.isFailed()) {
            Function1 errorHandler = this.onError;
            errorHandler.invoke(resource);
        }
    }

    /**
     * Raw Observer entry point; anything that is not a Resource2 fails the cast.
     */
    @Override
    public void onChanged(Object o) {
        onChanged((Resource2) o);
    }

    /**
     * Arguments do not follow field order: z is showLoading, function1 is the success callback and
     * function12 is the error callback.
     */
    public LiveDataObserver(BaseMvvmFragment baseMvvmFragment, boolean z, MutableLiveData liveData2, Function1 function1, Function1 function12) {
        this.fragment = baseMvvmFragment;
        this.showLoading = z;
        this.liveData = liveData2;
        this.onSuccess = function1;
        this.onError = function12;
    }
}
