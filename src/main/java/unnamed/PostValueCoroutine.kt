/*
 * Posts an ApiResult to LiveData from the IO dispatcher; postValue then hands it to observers on
 * the main thread.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun <T> CoroutineScope.postValue(liveData: MutableLiveData<ApiResult<T>>, result: ApiResult<T>) {
    withContext(Dispatchers.IO) {
        liveData.postValue(result)
    }
}
