package unnamed

import kotlinx.coroutines.CoroutineScope

class OnEventCoroutine(
    val activity: BaseActivity
) {
    suspend fun invoke(scope: CoroutineScope) {
        // handleEvent runs only after awaitEvent resumes; cancellation skips it.
        activity.awaitEvent()
        BaseActivity.handleEvent(activity)
    }
}
