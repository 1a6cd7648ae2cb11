package unnamed

class StoreGoodsPriceUpdate(val updater: StoreGoodsUpdater) {
    fun updatePrices() {
        updater.goods.list.forEach {
            // A product with no loaded details gets a null gpPrice, clearing any old value.
            it.gpPrice = updater.viewModel.billingRepository.productDetails[it.pid]?.price
        }
    }
}
