/*
 * Creates a throwable through the no-argument constructor and attaches the given cause, giving
 * null if either step throws.
 */
package unnamed

import java.lang.reflect.Constructor

class ReflectiveCauseWrapper(private val reflectConstructor: Constructor<*>) : (Throwable) -> Throwable? {
    override fun invoke(cause: Throwable) = runCatching {
        (reflectConstructor.newInstance() as Throwable).apply {
            initCause(cause)
        }
    }.getOrNull()
}
