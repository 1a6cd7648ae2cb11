package unnamed

import com.obnotro.pure.model.response.DiamondGPStoreResponse

class StoreGoodsUpdater(
    @JvmField val viewModel: StoreViewModel,
    @JvmField val response: DiamondGPStoreResponse?
) {
    suspend fun update() {
        // Suspends until the price update has run on the main thread.
        withContext(Dispatchers.Main, StoreGoodsPriceUpdate(this, null))
    }
}
