/*
 * Registry callback that passes each activity result, the int and the intent unchanged, to the
 * LoginHandler and returns its boolean answer.
 */
package unnamed;

import android.content.Intent;

public class ActivityResultForwarder implements CallbackRegistry.Callback {
    public final LoginHandler target;

    public ActivityResultForwarder(LoginHandler loginHandler) {
        this.target = loginHandler;
    }

    @Override // unnamed.CallbackRegistry.Callback
    public boolean onActivityResult(int i, Intent intent) {
        return this.target.onActivityResult(i, intent);
    }
}
