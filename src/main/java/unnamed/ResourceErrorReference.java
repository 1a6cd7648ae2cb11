/*
 * Wraps a BaseVmActivity's onError as a one-argument function object: invoke casts its argument to
 * Resource2, forwards it to that activity and returns VoidResult.INSTANCE.
 */
package unnamed;

import kotlin.jvm.internal.FunctionReference;

public final class ResourceErrorReference extends FunctionReference implements Function1 {

    public ResourceErrorReference(BaseVmActivity baseVmActivity) {
        // The arity, name and JVM signature describe the referenced method for Kotlin's reflection
        // and reference equality.
        super(1, baseVmActivity, BaseVmActivity.class, "onError", "onError(Lcom/obnotro/pure/mvvm/base/Resource;)V", 0);
    }

    public final void callOnError(Resource2 p1) {
        Intrinsics.checkNotNullParameter(p1, "p1");
        ((BaseVmActivity) this.receiver).onError(p1);
    }

    @Override
    public Object invoke(Object obj) {
        callOnError((Resource2) obj);
        return VoidResult.INSTANCE;
    }
}
