package unnamed

import kotlinx.coroutines.CoroutineScope

class OnEventCoroutine(
    val activity: BaseActivity
) {
    suspend fun invoke(scope: CoroutineScope) {
        // The error dialog is shown only after deletePushToken resumes; cancellation skips it.
        activity.deletePushToken()
        BaseActivity.`access$showErrorDialog`(activity)
    }
}
