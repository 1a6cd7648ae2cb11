package unnamed

import kotlinx.coroutines.CoroutineScope

class UpdateLocalSkuDetailCoroutine(val viewModel: PremiumMemberViewModel2) {
    suspend fun invoke(scope: CoroutineScope) {
        //将查询到的订阅项pids同步到本地
        viewModel.result.list.map { it.pid }.run {
            // Passes every pid in result.list, in order, duplicates kept; an empty list is still
            // synced.
            viewModel.owner.syncSkuIds(this)
        }
    }
}
