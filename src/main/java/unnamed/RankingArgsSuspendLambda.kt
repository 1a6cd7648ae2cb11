package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * RefreshRankAction's step on the IO dispatcher: it only hands the coroutine over to IO and back,
 * so the rank page is selected after the tab switch that asked for it has been laid out.
 */
class RankingArgsSuspendLambda(completion: Continuation<*>?) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    @JvmField
    var label: Int = 0

    @JvmField
    var `p$`: CoroutineScope? = null

    override fun invokeSuspend(result: Any?): Any? {
        Result.throwOnFailure(result)
        return kotlin.Unit
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<kotlin.Unit> {
        val lambda = RankingArgsSuspendLambda(completion)
        lambda.`p$` = value as CoroutineScope?
        @Suppress("UNCHECKED_CAST")
        return lambda as Continuation<kotlin.Unit>
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1, p2 as Continuation<*>) as RankingArgsSuspendLambda).invokeSuspend(kotlin.Unit)
    }
}
