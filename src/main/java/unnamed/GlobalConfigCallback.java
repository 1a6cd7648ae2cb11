/*
 * A one-argument Kotlin function that tells the LoginActivity the global config has loaded. The
 * contents of the Resource2 it receives are ignored.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import com.obnotro.pure.model.response.GlobalConfigResponse;
import com.obnotro.pure.mvvm.login.LoginActivity;

public final class GlobalConfigCallback extends Lambda implements Function1 {
    public GlobalConfigCallback(LoginActivity activity) {
       // The argument 1 declares the Lambda's arity of one parameter.
       super(1);
       this.activity = activity;
    }
 
    public final void invoke(Resource2<GlobalConfigResponse> it) {
       LoginActivity.onConfigLoaded(activity);
    }
 
    @Override
    public Object invoke(Object o) {
       // This generic bridge casts its argument to Resource2, so any other type throws
       // ClassCastException. It returns VoidResult.INSTANCE as the function's result.
       this.invoke((Resource2) o);
       return VoidResult.INSTANCE;
    }
 
    public final LoginActivity activity;
 }
