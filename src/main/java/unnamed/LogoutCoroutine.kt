/*
 * Two coroutine bodies, each shaped as a suspend lambda that takes a CoroutineScope.
 * LogoutCoroutine starts a suspend block that runs OnEventCoroutine for the activity under the
 * given continuation. DeletePushTokenBlock runs the token deletion straight through and returns
 * Unit.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * The forced logout of BaseActivity, in its lifecycle scope: the push token is deleted (on the IO
 * dispatcher), then the error dialog tells the user, whose OK leads to the login screen.
 */
class LogoutCoroutine(private val activity: BaseActivity, completion: Continuation<*>?) : (CoroutineScope, Continuation<Unit>) -> Any? {
    /**
     * startCoroutineUninterceptedOrReturn runs the block on the current thread. It returns
     * COROUTINE_SUSPENDED if the block suspends, and the block's result otherwise.
     */
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        suspend { OnEventCoroutine(activity).invoke(scope) }.startCoroutineUninterceptedOrReturn(completion)
}

/** The IO part of BaseActivity.deletePushToken. */
class DeletePushTokenBlock : (CoroutineScope, Continuation<Unit>) -> Any? {
    /**
     * This finishes without suspending: the result is returned directly, and completion is not
     * called.
     */
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? {
        DeletePushTokenCoroutine().deletePushToken()
        return Unit
    }
}
