/*
 * Shared one-argument callback that ignores its argument and returns VoidResult.INSTANCE. Reuse
 * INSTANCE instead of creating new objects.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

public final class EmptyCallback extends Lambda implements Function1 {
    public static final EmptyCallback INSTANCE = new EmptyCallback();

    @Override
    public /* bridge */ Object invoke(Object obj) {
        ignore(obj);
        return VoidResult.INSTANCE;
    }

    public EmptyCallback() {
        super(1);
    }

    public final void ignore(Object obj) {
    }
}
