/*
 * Each call stores the given element at the array slot named by the shared counter and then
 * advances the counter, so successive calls fill the array upward from the counter's starting
 * value.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ArrayAppendAction extends Lambda implements Function2 {
    public final IntHolder index;
    public final CoroutineContext[] elements;

    public ArrayAppendAction(CoroutineContext[] elements, IntHolder index) {
        super(2);
        this.elements = elements;
        this.index = index;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        appendElement((VoidResult) p1, (CoroutineContext.Element) p2);
        return VoidResult.INSTANCE;
    }

    public final void appendElement(VoidResult ignored, CoroutineContext.Element element) {
        Intrinsics.checkNotNullParameter(ignored, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(element, "element");
        CoroutineContext[] array = this.elements;
        IntHolder counter = this.index;
        // The counter is read and then incremented. With a value of 2, the element lands at index
        // 2 and the counter becomes 3. The array needs room for every call, or the store throws
        // ArrayIndexOutOfBoundsException.
        int i = counter.value;
        counter.value = i + 1;
        array[i] = element;
    }
}
