/*
 * Adapts the fragment's error handling to a one-argument function: invoke casts its argument to
 * Resource2, rejects null, passes it to the fragment's handleError and returns
 * VoidResult.INSTANCE.
 */
package unnamed;

import kotlin.jvm.internal.FunctionReference;

/**
 * Function reference to BaseMvvmFragment.handleError (its onError); receiver is the fragment passed to the
 * constructor.
 */
public final class ErrorHandler extends FunctionReference implements Function1 {
    public ErrorHandler(BaseMvvmFragment baseViewModelFragment) {
        // The name and signature strings are only reference metadata; the actual call goes to
        // handleError.
        super(1, baseViewModelFragment, BaseMvvmFragment.class, "onError", "onError(Lcom/obnotro/pure/mvvm/base/Resource;)V", 0);
    }

    @Override
    public Object invoke(Object resource) {
        forwardError((Resource2) resource);
        return VoidResult.INSTANCE;
    }

    public final void forwardError(Resource2 p1) {
        Intrinsics.checkNotNullParameter(p1, "p1");
        ((BaseMvvmFragment) this.receiver).handleError(p1);
    }
}
