/*
 * Handles S3 transfer callbacks for uploads tracked in the view model's bannerBeans map, which is
 * keyed by transfer id. When a transfer completes, it stores the uploaded object's bucket/key path
 * on the matching banner bean, posts that bean to headerLiveData and drops the transfer's observer
 * from mObservers. Failures and cancellations only drop the observer. After a handled state change
 * or an error, it calls prepareUpload with the same UploadInfo. Progress callbacks are ignored.
 */
package unnamed

import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState
import com.obnotro.pure.model.UploadInfo

/**
 * Each listener is bound to one UploadInfo, and the id passed to each callback selects the banner
 * bean and the observer.
 */
class UploadStatusListener(private val viewModel: UploadViewModel, val uploadInfo: UploadInfo) :
        TransferListener {

    override fun onStateChanged(id: Int, state: TransferState) {
        // Ids missing from bannerBeans are ignored entirely, and prepareUpload is not called; this
        // check is also what lets the later bannerBeans[id]!! lookups succeed.
        if (!viewModel.bannerBeans.containsKey(id)) {
            return
        }
        // If no observer exists for this id, the callback also ends here, before prepareUpload.
        val observer = viewModel.findObserver(id) ?: return
        // The String, Collection and Map branches differ from the else branch only in one way:
        // they return early, skipping prepareUpload, when the value is empty. Every branch applies
        // the same handling for each state.
        when (val subject: Any = observer) {
            is String -> {
                if (subject.isEmpty()) {
                    return
                }
                Logger.d("upload", "upload video status status=$state")
                when (state) {
                    TransferState.COMPLETED -> {
                        // The URL joins bucket and key with a slash; for example, bucket "media"
                        // and key "v1.mp4" give "media/v1.mp4".
                        val url = observer.bucket + "/" + observer.key
                        Logger.d("upload", "upload video status success=" + url)
                        // After completion the bean keeps only the remote URL, and imagePath is
                        // emptied before the bean is posted.
                        viewModel.bannerBeans[id]!!.imagePath = ""
                        viewModel.bannerBeans[id]!!.imageUrl = url
                        // The bean is posted before the observer is removed, so headerLiveData
                        // observers receive it first.
                        viewModel.postSuccess(
                                viewModel.headerLiveData, viewModel.bannerBeans[id]!!
                        )
                        viewModel.mObservers.remove(observer)
                    }
                    // Failure and cancellation leave the bean unchanged; they only look the
                    // observer up again by id and remove it.
                    TransferState.FAILED -> {
                        viewModel.mObservers.remove(viewModel.findObserver(id))
                    }
                    TransferState.CANCELED -> {
                        viewModel.mObservers.remove(viewModel.findObserver(id))
                    }
                    else -> {
                    }
                }
            }
            is Collection<*> -> {
                if (subject.isEmpty()) {
                    return
                }
                Logger.d("upload", "upload video status status=$state")
                when (state) {
                    TransferState.COMPLETED -> {
                        val url = observer.bucket + "/" + observer.key
                        Logger.d("upload", "upload video status success=" + url)
                        viewModel.bannerBeans[id]!!.imagePath = ""
                        viewModel.bannerBeans[id]!!.imageUrl = url
                        viewModel.postSuccess(
                                viewModel.headerLiveData, viewModel.bannerBeans[id]!!
                        )
                        viewModel.mObservers.remove(observer)
                    }
                    TransferState.FAILED -> {
                        viewModel.mObservers.remove(viewModel.findObserver(id))
                    }
                    TransferState.CANCELED -> {
                        viewModel.mObservers.remove(viewModel.findObserver(id))
                    }
                    else -> {
                    }
                }
            }
            is Map<*, *> -> {
                if (subject.isEmpty()) {
                    return
                }
                Logger.d("upload", "upload video status status=$state")
                when (state) {
                    TransferState.COMPLETED -> {
                        val url = observer.bucket + "/" + observer.key
                        Logger.d("upload", "upload video status success=" + url)
                        viewModel.bannerBeans[id]!!.imagePath = ""
                        viewModel.bannerBeans[id]!!.imageUrl = url
                        viewModel.postSuccess(
                                viewModel.headerLiveData, viewModel.bannerBeans[id]!!
                        )
                        viewModel.mObservers.remove(observer)
                    }
                    TransferState.FAILED -> {
                        viewModel.mObservers.remove(viewModel.findObserver(id))
                    }
                    TransferState.CANCELED -> {
                        viewModel.mObservers.remove(viewModel.findObserver(id))
                    }
                    else -> {
                    }
                }
            }
            else -> {
                Logger.d("upload", "upload video status status=$state")
                when (state) {
                    TransferState.COMPLETED -> {
                        val url = observer.bucket + "/" + observer.key
                        Logger.d("upload", "upload video status success=" + url)
                        viewModel.bannerBeans[id]!!.imagePath = ""
                        viewModel.bannerBeans[id]!!.imageUrl = url
                        viewModel.postSuccess(
                                viewModel.headerLiveData, viewModel.bannerBeans[id]!!
                        )
                        viewModel.mObservers.remove(observer)
                    }
                    TransferState.FAILED -> {
                        viewModel.mObservers.remove(viewModel.findObserver(id))
                    }
                    TransferState.CANCELED -> {
                        viewModel.mObservers.remove(viewModel.findObserver(id))
                    }
                    else -> {
                    }
                }
            }
        }
        // Runs after every state change that got past the early returns, including states that the
        // when leaves unhandled.
        viewModel.prepareUpload(uploadInfo)
    }

    override fun onProgressChanged(id: Int, bytesCurrent: Long, bytesTotal: Long) {
    }

    /**
     * Errors skip the bannerBeans and observer checks: the result of findObserver for the id is
     * removed and prepareUpload runs regardless.
     */
    override fun onError(id: Int, ex: Exception) {
        Logger.e("upload", "upload video error ex=$ex")
        viewModel.mObservers.remove(viewModel.findObserver(id))
        viewModel.prepareUpload(uploadInfo)
    }
}
