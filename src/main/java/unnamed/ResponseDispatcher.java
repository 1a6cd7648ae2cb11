/*
 * Routes a login response to the outer login task: it stores the response's error on the task,
 * then calls onError with that error if present, otherwise onSuccess with the response.
 */
package unnamed;

import com.obnotro.pure.aop.login.LoginManager;
import com.obnotro.pure.model.LoginResponse;

public class ResponseDispatcher implements LoginApi.LoginCallback {
    public final LoginManager.LoginTask outer;

    public ResponseDispatcher(LoginManager.LoginTask outer) {
        this.outer = outer;
    }

    @Override
    public void onResponse(LoginResponse response) {
        this.outer.error = response.getError();
        if (this.outer.error != null) {
            this.outer.onError(this.outer.error);
        } else {
            this.outer.onSuccess(response);
        }
    }
}
