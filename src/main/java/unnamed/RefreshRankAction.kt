package unnamed

import androidx.viewpager.widget.ViewPager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

/** kotlinx's withContext as a plain function of (context, block, continuation), for the state machine below. */
private val withContextSuspend: suspend (CoroutineContext, suspend CoroutineScope.() -> Unit) -> Unit = { c, b -> withContext(c, b) }

@Suppress("UNCHECKED_CAST")
private val withContextCall = withContextSuspend as (CoroutineContext, Any?, Continuation<Any?>) -> Any?

class RefreshRankAction(
    @JvmField val `this$0`: RankFragment,
    completion: Continuation<*>?
) : SuspendLambda(
    2,
    completion
), Function2<Any?, Any?, Any?> {

    @JvmField
    var `L$0`: Any? = null

    @JvmField
    var label: Int = 0

    @JvmField
    var `p$`: CoroutineScope? = null

    override fun invokeSuspend(result: Any?): Any? {
        val coroutine_suspended = CoroutineIntrinsics.getCoroutineSuspended()
        when (this.label) {
            0 -> {
                Result.throwOnFailure(result)
                val scope = this.`p$`
                val dispatcher = Dispatchers.IO
                val it = RankingArgsSuspendLambda(null)
                this.`L$0` = scope
                this.label = 1
                if (withContextCall(dispatcher, it, this) === coroutine_suspended) {
                    return coroutine_suspended
                }
            }

            1 -> Result.throwOnFailure(result)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        val viewPager: ViewPager? = RankFragment.`access$getMViewPager$p`(`this$0`)

        if (viewPager != null) viewPager.setCurrentItem(RankFragment.`access$getMNow$p`(`this$0`))

        return kotlin.Unit
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val settingActivity = RefreshRankAction(`this$0`, completion)
        settingActivity.`p$` = value as CoroutineScope?
        @Suppress("UNCHECKED_CAST")
        return settingActivity as Continuation<Unit>
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1, p2 as Continuation<*>) as RefreshRankAction).invokeSuspend(Unit)
    }

}
