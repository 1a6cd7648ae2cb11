/*
 * Returns Kotlin's COROUTINE_SUSPENDED marker, which a suspend function returns to signal that it
 * suspended instead of finishing.
 */
package unnamed;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

/** The coroutine intrinsics that the compiled suspend code reads: Kotlin's own suspension marker. */
public class IntrinsicsJvmBase {
    public static Object getCOROUTINE_SUSPENDED() {
        return IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }
}
