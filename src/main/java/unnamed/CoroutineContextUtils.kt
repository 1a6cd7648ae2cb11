/*
 * Saves and restores per-thread state for the ThreadContextElements of a coroutine context,
 * through two calls that must be paired. prepareContext returns one of three shapes: ZERO when
 * there are none, the single element's own saved value, or an AppendableState filled by folding
 * the context. updateContext receives that result and restores according to its shape.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

/**
 * Marker returned by prepareContext when the context holds no thread context elements, so
 * updateContext does nothing.
 */
@JvmField
val ZERO = Symbol("ZERO")

/** Counts thread context elements; a single one is returned itself instead of a count. */
@JvmField
val countAll: (Any?, CoroutineContext.Element) -> Any? = { count: Any?, element: CoroutineContext.Element ->
    if (element is ThreadContextElement<*>) {
        val current = count as? Int ?: 1
        // Worked fold: with no elements the count stays 0, and with one it becomes that element. A
        // second element sees a non-Int, treats it as 1 and yields 2.
        if (current == 0) element else current + 1
    } else {
        count
    }
}

@JvmField
val threadStateFactory: (AppendableState, CoroutineContext.Element) -> AppendableState = { state: AppendableState, element: CoroutineContext.Element ->
    if (element is ThreadContextElement<*>) {
        state.append(element.updateThreadContext(state.context))
    }
    state
}

@JvmField
val updateThreadContext: (ThreadContextElement<*>?, CoroutineContext.Element) -> ThreadContextElement<*>? = { oldState: ThreadContextElement<*>?, element: CoroutineContext.Element ->
    oldState ?: element as? ThreadContextElement<*>
}

/**
 * This needs take() to hand back values in the order threadStateFactory appended them, because the
 * context is folded in the same order both times.
 */
@Suppress("UNCHECKED_CAST")
@JvmField
val restoreThreadState: (AppendableState, CoroutineContext.Element) -> AppendableState = { state: AppendableState, element: CoroutineContext.Element ->
    if (element is ThreadContextElement<*>) {
        (element as ThreadContextElement<Any?>).restoreThreadContext(state.context, state.take())
    }
    state
}

fun CoroutineContext.countCoroutineElements(): Any =
    fold<Any?>(
            initial = 0,
            operation = countAll
        )!!

/** Restores the thread state saved by [prepareContext]. */
@Suppress("UNCHECKED_CAST")
fun CoroutineContext.updateContext(oldState: Any?) {
    when {
        (oldState === ZERO) -> Unit
        (oldState is AppendableState) -> oldState.start()
            .also {
                fold(
                    initial = oldState,
                    operation = restoreThreadState
                )
            }
        else -> (fold(
            initial = null,
            operation = updateThreadContext
        ) as ThreadContextElement<Any?>)
            .restoreThreadContext(this, oldState)
    }
}

@Suppress("UNCHECKED_CAST")
fun CoroutineContext.prepareContext(context: Any?): Any? {
    // A non-null argument is a result already computed by countCoroutineElements, which spares a
    // second fold.
    val count = context ?: countCoroutineElements()
    return when {
        (count === 0) -> ZERO
        (count is Int) -> fold(
            initial = AppendableState(this, count),
            operation = threadStateFactory
        )
        else -> (count as ThreadContextElement<Any?>).updateThreadContext(context = this)
    }
}
