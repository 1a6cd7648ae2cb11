package unnamed

import androidx.lifecycle.viewModelScope
import com.obnotro.pure.model.response.DiamondGPStoreResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class StoreGoodsUpdater(
    @JvmField val viewModel: BaseViewModel,
    @JvmField val response: DiamondGPStoreResponse?
) {
    suspend fun update() {
        // Suspends until the price update has run on the main thread.
        withContext(Dispatchers.Main) { StoreGoodsPriceUpdate(this@StoreGoodsUpdater).updatePrices() }
    }

    /** Runs in the view model's scope, so the work is cancelled when the view model is cleared. */
    fun launch() = viewModel.viewModelScope.launch { update() }
}
