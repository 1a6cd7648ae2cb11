package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.ThreadContextElement;
import kotlin.jvm.internal.Lambda;

public final class ContextElementFolder extends Lambda<ThreadContextElement<?>>
        implements Function2<ThreadContextElement<?>, CoroutineContext.Element, ThreadContextElement<?>> {
    public static final ContextElementFolder INSTANCE = new ContextElementFolder();

    public ContextElementFolder() {
        super(2);
    }

    /**
     * Fold step in which the first matching element wins. Later elements are ignored, and elements
     * that are not ThreadContextElement give null.
     */
    @Override
    public final ThreadContextElement<?> invoke(ThreadContextElement<?> old, CoroutineContext.Element element) {
        Intrinsics.IIIlIIlIIIlI(element, "element");
        if (old != null) {
            return old;
        }
        if (!(element instanceof ThreadContextElement)) {
            element = null;
        }
        return (ThreadContextElement) element;
    }
}
