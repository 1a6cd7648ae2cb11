/*
 * Provides a stateless two-argument function, shared through INSTANCE, that merges one element
 * into an accumulated coroutine context, so it can act as the step of a fold over context
 * elements.
 */
package unnamed;

import kotlin.coroutines.CombinedContext;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/* Adds a context element to the accumulated context, keeping the continuation interceptor last. */
public final class CombiningContextFolder extends Lambda<CoroutineContext> implements Function2<CoroutineContext, CoroutineContext.Element, CoroutineContext> {
    public final static CombiningContextFolder INSTANCE = new CombiningContextFolder();

    public CombiningContextFolder() {
        super(2);
    }

    @Override
    public final CoroutineContext invoke(CoroutineContext acc, CoroutineContext.Element element) {
        CoroutineContext result = element;
        Intrinsics.IlIIIIllllIlIll(acc, "acc");
        Intrinsics.IlIIIIllllIlIll(element, "element");
        // Removing the element's key first means a later element replaces an earlier one with the
        // same key instead of appearing twice.
        CoroutineContext folded = acc.minusKey(element.getKey());
        if (folded == EmptyCoroutineContext.INSTANCE) {
            // When nothing else remains, the element alone is the result and no CombinedContext is
            // allocated.
            result = element;
        } else {
            ContinuationInterceptor interceptor = folded.get(ContinuationInterceptor.Key);
            if (interceptor == null) {
                result = new CombinedContext(folded, element);
            } else {
                // The interceptor is pulled out and added back last, so it stays the outermost
                // element of the result.
                folded = folded.minusKey(ContinuationInterceptor.Key);
                if (folded == EmptyCoroutineContext.INSTANCE) {
                    result = new CombinedContext(element, interceptor);
                } else {
                    // Example: a job and a dispatcher in acc plus a name element give ((job,
                    // name), dispatcher).
                    result = new CombinedContext(new CombinedContext(folded, element), interceptor);
                }
            }
        }

        return result;
    }
}
