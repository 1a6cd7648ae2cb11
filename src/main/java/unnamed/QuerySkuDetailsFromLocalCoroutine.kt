/*
 * Reads the stored sku list for one skuType from the local database and passes it to
 * saveSkuDetails. It then loads all stored sku details, of every type, into detailsMap by
 * productId.
 */
package unnamed

import android.util.Log
import kotlinx.coroutines.CoroutineScope

/**
 * 从本地缓存中获取订阅项
 * keep sku details in memory
 */
class QuerySkuDetailsFromLocalCoroutine(
    val repository: BillingRepository,
    val skuType: String
) {
    suspend fun invoke(scope: CoroutineScope) {
        //从本地获取
        val ids = repository.localSource.skuDetailsDao().getSkuList(skuType)
        Log.d(
            "Billing",
            "query All Sku from local skuType:$skuType,skuList size:${ids.size}," +
                    "current thread:${Thread.currentThread().name}"
        )
        //存储列表
        repository.saveSkuDetails(skuType, ids)
        //然后取出列表，放到内存detailsMap中
        repository.localSource.skuDetailsDao().allSkuDetails().forEach {
            // A repeated productId overwrites the earlier entry, and entries already in the map
            // are kept.
            repository.detailsMap[it.productId] = it
        }
    }
}
