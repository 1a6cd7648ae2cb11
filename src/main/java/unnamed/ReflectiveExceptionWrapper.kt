/*
 * Rewraps a throwable as a new instance of the constructor's class, keeping its message and using
 * it as the cause.
 */
package unnamed

import java.lang.reflect.Constructor
import kotlin.jvm.internal.Lambda

class ReflectiveExceptionWrapper(
    @JvmField val exceptionConstructor: Constructor<*>
) : Lambda<Throwable?>(1), Function1<Throwable, Throwable?> {
    override fun invoke(e: Throwable): Throwable? {
        return try {
            exceptionConstructor.newInstance(e.message, e) as Throwable
        } catch (e: Throwable) {
            // A constructor that can't take (message, cause), or that fails, yields null.
            null
        }
    }
}
