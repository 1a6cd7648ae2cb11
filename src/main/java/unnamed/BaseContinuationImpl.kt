/*
 * Runs coroutine steps in a loop. Each step's invokeSuspend gets the previous outcome as a raw
 * value, either a plain value or a failure, and its own outcome becomes the next step's input. The
 * loop stops when a step suspends, or when it reaches a completion that is not a step; that
 * completion then gets the outcome wrapped as a kotlin.Result.
 */
package unnamed

import java.io.Serializable
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * The base of the compiled coroutine steps (ContinuationImpl, SuspendLambda): resumeWith runs
 * invokeSuspend and, when a step finishes instead of suspending, hands its outcome on to its
 * completion, looping up the chain of steps rather than recursing. Kotlin, so that Kotlin steps
 * (RefreshRankAction, ...) see resumeWith as Continuation's.
 */
abstract class BaseContinuationImpl(completion: Continuation<*>?) : Continuation<Any?>, Serializable {
    @Suppress("UNCHECKED_CAST")
    val completion: Continuation<Any?>? = completion as Continuation<Any?>?

    // the steps take a result as its raw value: the value itself, or a Result.Failure (ResultKt.throwOnFailure)
    final override fun resumeWith(result: kotlin.Result<Any?>) {
        var current = this
        var param: Any? = result.getOrElse { ResultKt.createFailure(it) }
        while (true) {
            // A step with no completion fails here with a NullPointerException once it finishes.
            val next = current.completion!!
            val outcome: Any? = try {
                val value = current.invokeSuspend(param)
                // Returning here leaves the remaining steps to a later resumeWith.
                if (value === COROUTINE_SUSPENDED) return
                value
            } catch (exception: Throwable) {
                ResultKt.createFailure(exception)
            }
            current.releaseIntercepted()
            // Example: steps A and B end in a plain continuation C. A returns 5, B gets 5 and
            // returns 6, and C receives success(6).
            if (next !is BaseContinuationImpl) {
                next.resumeWith(if (outcome is Result.Failure) kotlin.Result.failure(outcome.exception) else kotlin.Result.success(outcome))
                return
            }
            current = next
            param = outcome
        }
    }

    abstract fun invokeSuspend(result: Any?): Any?

    open fun releaseIntercepted() {
    }

    open fun create(completion: Continuation<*>): Continuation<Unit> =
        throw UnsupportedOperationException("create(Continuation) has not been overridden")

    open fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        throw UnsupportedOperationException("create(Any?;Continuation) has not been overridden")

    override fun toString(): String = "Continuation at " + javaClass.name
}
