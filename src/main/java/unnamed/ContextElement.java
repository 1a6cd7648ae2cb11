/*
 * Defines a coroutine context element that carries a value of type S, which can be read and
 * written against a given context. ContextOps gives Java callers access to the element's default
 * fold, get, plus and minusKey behaviour by passing the element explicitly as i.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public interface ContextElement<S> extends CoroutineContext.Element {
    S getValue(CoroutineContext node);

    void setValue(CoroutineContext node, S value);

    /**
     * Static helpers forwarding to CoroutineContext.Element.DefaultImpls.
     */
    final class ContextOps {
        public static <S, R> R fold(ContextElement<S> i, R initial, Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
            // Each helper checks only its non-element argument through Intrinsics before
            // delegating; the element i itself is not checked.
            Intrinsics.checkNotNullParameter(operation, "operation");
            return CoroutineContext.Element.DefaultImpls.fold(i, initial, operation);
        }

        public static <S, E extends CoroutineContext.Element> E get(ContextElement<S> i, CoroutineContext.Key<E> key) {
            Intrinsics.checkNotNullParameter(key, "key");
            return CoroutineContext.Element.DefaultImpls.get(i, key);
        }

        public static <S> CoroutineContext plus(ContextElement<S> i, CoroutineContext context) {
            Intrinsics.checkNotNullParameter(context, "context");
            return CoroutineContext.Element.DefaultImpls.plus(i, context);
        }

        public static <S> CoroutineContext minusKey(ContextElement<S> i, CoroutineContext.Key<?> key) {
            Intrinsics.checkNotNullParameter(key, "key");
            return CoroutineContext.Element.DefaultImpls.minusKey(i, key);
        }
    }
}
