/*
 * Two-argument fold step over coroutine context elements that counts ThreadContextElement entries
 * in an Integer accumulator.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.ThreadContextElement;
import kotlin.jvm.internal.Lambda;

public final class IntegerCountingFold extends Lambda<Object>
		implements Block<Object, CoroutineContext.Element, Object> {
	public static final IntegerCountingFold INSTANCE = new IntegerCountingFold();

	public IntegerCountingFold() {
		super(2);
	}

	@Override
	public final Object invoke(Object i, CoroutineContext.Element element) {
		Intrinsics.checkParameterIsNotNull(element, "element");
		// Elements of any other type leave the accumulator unchanged.
		if (element instanceof ThreadContextElement) {
			// a non-integer accumulator counts as 1; a zero count yields the element itself
			Integer num = (Integer) (!(i instanceof Integer) ? null : i);

			int currentIndex = num != null ? num : 1;
			// Example: an accumulator of 2 gives 3, and a non-Integer accumulator gives 2.
			return currentIndex != 0 ? Integer.valueOf(currentIndex + 1) : element;
		}
		return i;
	}
}
