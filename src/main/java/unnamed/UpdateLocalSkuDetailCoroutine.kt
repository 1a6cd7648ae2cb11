/*
 * Starts a coroutine in the view model's scope that sends a premium-item response's product ids to
 * the repository's in-app sku query on the IO dispatcher.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import com.obnotro.pure.model.PremiumItemResponse
import com.obnotro.pure.mvvm.premium.PremiumMemberViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class UpdateLocalSkuDetailCoroutine(val viewModel: PremiumMemberViewModel, val result: PremiumItemResponse) {
    fun launch() = viewModel.viewModelScope.launch {
        //将查询到的订阅项pids同步到本地
        // Every plan's Play product, in order; an empty list queries nothing.
        withContext(Dispatchers.IO) {
            // orEmpty turns a null product list into an empty id list.
            viewModel.getRepository().querySkuDetailsAsync("inapp", result.product.orEmpty().map { it.productId })
        }
    }
}
