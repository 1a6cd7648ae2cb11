/*
 * Runs on viewModelScope, so the work is cancelled when the view model is cleared and resumes on
 * the main thread after the IO step.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import com.obnotro.pure.model.response.DiamondGPStoreResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** Loads the Play details of the store's goods, then puts their Play prices on the goods. */
class DiamondStoreProcessTask(
    private val viewModel: BaseViewModel,
    private val response: DiamondGPStoreResponse
) {
    fun launch() = viewModel.viewModelScope.launch {
        // The lookup writes the local billing cache, which Room keeps off the main thread.
        withContext(Dispatchers.IO) {
            // A null goods list gives an empty id list; the ids are the goods' pid values.
            viewModel.getRepository().querySkuDetailsAsync("inapp", response.list.orEmpty().map { it.pid })
        }
        // Runs only after the lookup returns, back on the scope's dispatcher.
        StoreGoodsUpdater(viewModel, response).update()
    }
}
