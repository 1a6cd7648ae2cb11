/*
 * Kotlin lambda of one argument that ignores its ActionResponse, shows a toast through ToastUtil
 * with a fixed int and returns VoidResult.INSTANCE.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

public final class ToastLambda extends Lambda<VoidResult> implements Function1<ActionResponse, VoidResult> {
    public static final ToastLambda INSTANCE = new ToastLambda();

    @Override
    public VoidResult invoke(ActionResponse actionResponse) {
        showToast(actionResponse);
        return VoidResult.INSTANCE;
    }

    public final void showToast(ActionResponse it) {
        ToastUtil.showToast(2131821267);
    }

    public ToastLambda() {
        // Passes arity 1 to Lambda.
        super(1);
    }
}
