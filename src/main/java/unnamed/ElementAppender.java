/*
 * Provides one shared two-argument function, INSTANCE, that folds coroutine context elements into
 * an AppendableState. For each element that is a ContextElement, it appends the value computed
 * from the state's context, and it returns the same state so calls can chain.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ElementAppender extends Lambda implements Block {
    public static final ElementAppender INSTANCE = new ElementAppender();

    public final AppendableState appendElement(AppendableState state, CoroutineContext.Element element) {
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(element, "element");
        if (element instanceof ContextElement) {
            state.append(((ContextElement) element).getValue(state.getContext()));
        }
        return state;
    }

    public ElementAppender() {
        // The arity of 2 passed to Lambda matches invoke, which takes the state and the element.
        super(2);
    }

    @Override 
    public Object invoke(Object obj, Object obj2) {
        return appendElement((AppendableState) obj, (CoroutineContext.Element) obj2);
    }
}
