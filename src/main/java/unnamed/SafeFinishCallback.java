package unnamed;

import android.app.Activity;

public final class SafeFinishCallback implements ResultCallback4<Void> {
    public final Activity context;
    public final ListUpdateCallback callback;

    public SafeFinishCallback(Activity context, ListUpdateCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    @Override
    public void onSuccess(Void aVoid) {
        // Skips the callback once the activity is destroyed.
        if (!this.context.isDestroyed()) {
            // Passes null as the added items.
            this.callback.onItemsAdded(null);
        }
    }
}
