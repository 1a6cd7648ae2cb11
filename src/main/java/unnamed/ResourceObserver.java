/*
 * LiveData observer that turns each Resource2 state into UI actions: when showLoading is set it
 * starts the activity's loading indicator on a loading state and stops it on success or failure.
 * Then non-null success data goes to onSuccess, and a failed resource goes whole to onFailure.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

public final class ResourceObserver implements Observer {
    public final BaseVmActivity activity;
    public final boolean showLoading;
    public final MutableLiveData liveData;
    public final kotlin.jvm.functions.Function1 onSuccess;
    public final kotlin.jvm.functions.Function1 onFailure;

    public final void onChanged(Resource2 resource) {
        if (this.showLoading) {
            if (resource.isLoading()) {
                // The live data's hash code is the loading key, so the stop call below targets the
                // same entry this call started.
                this.activity.startLoading(String.valueOf(liveData.hashCode()));
            } else if (resource.isFailed() || resource.isSuccess()) {
                this.activity.stopLoading(String.valueOf(liveData.hashCode()));
            }
        }

        if (resource.isSuccess()) {
            Object data = resource.getData();
            // A success whose data is null calls neither callback.
            if (data != null) {
                this.onSuccess.invoke(data);
            }
        } else if (resource.isFailed()) {
            kotlin.jvm.functions.Function1 function1 = this.onFailure;
            Intrinsics.checkNotNull(resource, "resource");
            function1.invoke(resource);
        }

    }

    @Override
    public void onChanged(Object o) {
        // Bridge from the raw Observer interface; a value that is not a Resource2 throws
        // ClassCastException.
        onChanged((Resource2) o);
    }

    public ResourceObserver(BaseVmActivity activity, boolean showLoading, MutableLiveData liveData, kotlin.jvm.functions.Function1 function1, kotlin.jvm.functions.Function1 function12) {
        this.activity = activity;
        this.showLoading = showLoading;
        this.liveData = liveData;
        this.onSuccess = function1;
        this.onFailure = function12;
    }
}
