/*
 * Fills each good's gpPrice from the SKU details, matched by pid; a pid with no match gets null.
 */
package unnamed

class StoreGoodsPriceUpdate(val updater: StoreGoodsUpdater) {
    fun updatePrices() {
        updater.response?.list?.forEach {
            it.gpPrice = updater.viewModel.getRepository().skuDetailsMap[it.pid]?.price
        }
    }
}
