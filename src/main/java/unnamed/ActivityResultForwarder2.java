/*
 * Forwards an activity result to ActivityResultHelper.handleActivityResult, supplying the request
 * code fixed at construction and a result processor created from a null argument.
 */
package unnamed;

import android.content.Intent;

public final class ActivityResultForwarder2 implements ActivityCallbackManager.Callback {

    public final int requestCode;

    public ActivityResultForwarder2(int requestCode) {
        this.requestCode = requestCode;
    }

    @Override
    public boolean onActivityResult(int resultCode, Intent data) {
        return ActivityResultHelper.handleActivityResult(this.requestCode, resultCode, data, ActivityResultHelper.createResultProcessor(null));
    }
}
