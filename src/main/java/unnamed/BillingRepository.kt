/*
 * Connects to Google Play billing, keeps product details in memory and in a local database, and
 * acknowledges, consumes and reports purchases to one listener. A single instance per process
 * comes from getInstance, and one of the initialize methods must run before purchases are verified
 * or product details are stored. Purchases from the Play callback or from queries are verified
 * against the license key, acknowledged, then consumed in new IO coroutines, with each outcome
 * sent to the listener. Queries run right away when the client is ready; otherwise they run from
 * onSetupFinished once the connection is made.
 */
package unnamed

import android.app.Activity
import android.app.Application
import android.util.Log
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.android.billingclient.api.acknowledgePurchase
import com.android.billingclient.api.consumePurchase
import com.android.billingclient.api.querySkuDetails
import com.obnotro.pure.billing.billingrepo.localdb.LocalBillingDb
import com.obnotro.pure.core.UserInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 管理与 Google Play 结算服务的连接：
 *  - 查询已有购买和商品详情，并把商品详情缓存到 skuDetailsMap 和本地数据库
 *  - 校验、确认并消耗购买
 *  - 使用 launchBillingFlow 启动购买流程
 *  - 通过 BillingCallbacks 把结果通知给调用方
 */
class BillingRepository private constructor(private val application: Application) :
    PurchasesResponseListener, BillingClientStateListener {
  /**
   * Every callback is made through a safe call, so nothing is reported while no listener is set or
   * after clearListener.
   */
  private var mListener: BillingCallbacks? = null
  /**
   * Both lateinit fields are set only by initialize or initializeWithoutSetup; verifyPurchase and
   * querySkuDetailsAsync throw UninitializedPropertyAccessException if they run before either is
   * called.
   */
  private lateinit var mLicenseKey: String
  private lateinit var localCacheBillingClient: LocalBillingDb

  // 维护一个 SkuDetails 映射以使 SKU 具有最新状态
  val skuDetailsMap: MutableMap<String, ProductDetails> = LinkedHashMap()


  companion object {
    private const val TAG = "Billing"

    // Volatile makes a write to this field visible to other threads, so the unlocked first check
    // in getInstance sees a finished instance.
    @Volatile private var INSTANCE: BillingRepository? = null

    fun getInstance(application: Application): BillingRepository =
      INSTANCE ?: synchronized(this) {
        // The second check inside the lock stops two racing callers from each building an
        // instance; the Application from the first call is kept for good.
        INSTANCE ?: BillingRepository(application).also { INSTANCE = it }
      }
  }


  // 延迟创建 BillingClient，本类作为购买更新的监听器
  private val billingClient by lazy {
    // Nothing is built until billingClient is first used, and the lazy delegate's default lock
    // makes that happen only once.
    BillingClient.newBuilder(application.applicationContext)
      .setListener(this)
      .enablePendingPurchases()
      .build()
  }

  /**
   * 与计费服务的连接断开时调用
   */
  override fun onSessionReady() {
    // Reconnects straight away, and it does this each time the method is called.
    Log.d(TAG, "onBillingServiceDisconnected")
    // 尝试重新连接
    connectToPlayBillingService()
  }

  // 响应码 -1 表示服务已断开，0 表示成功
  fun isSubscriptionSupported2(): Boolean {
    val billingResult = billingClient.isFeatureSupported("subscriptions")
    // On -1 a reconnect starts, but the method still returns false, so the current caller goes on
    // without subscriptions.
    when (billingResult.responseCode) {
      -1 -> connectToPlayBillingService()
      0 -> return true
      else -> Log.w(TAG, "isSubscriptionSupported() error: ${billingResult.debugMessage}")
    }
    return false
  }

  /**
   * 初始化所有连接：保存许可证密钥，连接 Play Store，并打开本地缓存。
   * @param licenseKey 用于校验购买签名的密钥
   */
  fun initialize(licenseKey: String) {
    Log.d(TAG, "startDataSourceConnections")
    this.mLicenseKey = licenseKey
    // startSetup runs before the local database is assigned.
    startSetup()
    localCacheBillingClient = LocalBillingDb.getInstance(application)
  }

  /**
   * 与 initialize 相同，但不连接 Play Store。
   * @param licenseKey 用于校验购买签名的密钥
   */
  fun initializeWithoutSetup(licenseKey: String) {
    Log.d(TAG, "startDataSourceConnections")
    this.mLicenseKey = licenseKey
    localCacheBillingClient = LocalBillingDb.getInstance(application)
  }

  /**
   * 使用许可证密钥校验购买的签名。
   */
  private fun verifyPurchase(purchase: Purchase): Boolean {
    val base64Key = mLicenseKey
    val signedData = purchase.originalJson
    val signature = purchase.signature
    // The purchase's original JSON is the signed data, checked with its signature against the
    // stored key.
    return Security.verifyPurchase(base64Key, signedData, signature)
  }

  /**
   * 按 SKU 在 skuDetailsMap 中查找商品并启动购买流程；找不到时不做任何事。
   */
  fun launchBillingFlow(activity: Activity, sku: String) {
    // The map only has SKUs that an earlier querySkuDetailsAsync stored, keyed by SKU string.
    val augmentedSkuDetails = skuDetailsMap[sku]
    if (augmentedSkuDetails != null) {
      launchBillingFlow(activity, augmentedSkuDetails)
    } else {
      // Play has no details of this product, so no flow starts: it ends as an unavailable item (4).
      mListener?.onBillingError(BillingResult.newBuilder().setResponseCode(4).setDebugMessage("Item unavailable: $sku").build())
    }
  }

  fun launchBillingFlow(activity: Activity, augmentedSkuDetails: ProductDetails) {
    // Turns the cached original JSON back into a SkuDetails, so a ProductDetails must hold the
    // exact JSON that Play returned.
    val productDetails = SkuDetails(augmentedSkuDetails.originalJson)
    launchBillingFlow(activity, productDetails)
  }

  /**
   * 启动购买流程，账户和资料标识均为 "inapp:<sku>:<uid>"。
   * @param activity 发起购买的 Activity
   * @param skuDetails 要购买的商品
   */
  fun launchBillingFlow(activity: Activity, skuDetails: SkuDetails) {
    // For SKU "gold" and uid 7 this gives "inapp:gold:7", and the same string is passed as both
    // account ID and profile ID.
    val userIdentifier = "inapp" + ":" + skuDetails.sku + ":" + UserInfo.INSTANCE.uid
    val purchaseParams = BillingFlowParams.newBuilder()
      .addSkuDetails(skuDetails)
      .setAccountId(userIdentifier)
      .setObfuscatedProfileId(userIdentifier)
      .build()
    billingClient.launchBillingFlow(activity, purchaseParams)
  }

  /**
   * 与 Play Store 建立连接。已连接时直接查询购买和商品详情，
   * 否则这些查询在 onSetupFinished 中进行。
   */
  fun startSetup() {
    // A true result means a connection was just started, so the queries wait for onSetupFinished;
    // they run here only when the client is already ready.
    if (!connectToPlayBillingService()) {
      queryPurchasesByType("inapp")
      queryPurchasesByType("subs")
      queryPurchasesAsync()
      queryAvailableSkus()
    }
  }

  // 客户端未就绪时发起连接并返回 true
  fun connectToPlayBillingService(): Boolean {
    Log.d(TAG, "connectToPlayBillingService")
    if (!billingClient.isReady) {
      billingClient.startConnection(this)
      return true
    }
    return false
  }

  /**
   * 查询已有的应用内购买和（如支持）订阅，通知监听器数量并处理这些购买。
   */
  fun queryPurchasesAsync() {
    Log.d(TAG, "queryPurchasesAsync")
    // A set, so a purchase that appears in both the inapp and subs results is handled once.
    val purchases: MutableSet<Purchase> = HashSet()
    var result = billingClient.queryPurchases("inapp")
    Log.d(TAG, "queryPurchasesAsync INAPP results: " + result.purchasesList?.size)
    Analytics.getInstance()
        .trackEvent("query_purchase_async_" + result.purchasesList?.size)
    result.purchasesList?.let { purchases.addAll(it) }
    // Subscriptions are added only when supported; otherwise the count covers in-app purchases
    // alone.
    if (isSubscriptionSupported2()) {
      result = billingClient.queryPurchases("subs")
      result.purchasesList?.let { purchases.addAll(it) }
      Log.d(TAG, "queryPurchasesAsync SUBS results: " + result.purchasesList?.size)
    }
    // Reports the combined count with true, while queryPurchasesByType reports each type alone
    // with false.
    mListener?.onConnectionChanged(purchases.size, true)
    if (purchases.isNotEmpty()) {
      handlePurchases(purchases)
    }
  }

  /**
   * 在后台消耗购买
   */
  fun consumePurchase(purchase: Purchase): Job {
    // Each call makes its own scope that nothing here cancels, so the returned Job is the only way
    // to wait for or cancel the work.
    val coroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    return coroutineScope.launch { handleConsumablePurchases(listOf(purchase)) }
  }

  /**
   * 在后台确认购买
   */
  fun acknowledgePurchase(purchase: Purchase): Job {
    val coroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    return coroutineScope.launch {
      acknowledgeNonConsumablePurchases(listOf(purchase))
    }
  }

  fun setListener(listener: BillingCallbacks) {
    mListener = listener
  }

  /**
   * 移除回调监听器
   */
  fun clearListener() {
    mListener = null
  }

  /**
   * 如果 BillingClient 已连接，则查询购买和商品详情
   */
  fun queryPurchasesIfConnected() {
    if (!connectToPlayBillingService()) {
      queryPurchasesAsync()
      queryAvailableSkus()
    }
  }

  /**
   * 在后台校验并处理购买
   * @param purchases 从 BillingClient 获得的购买
   */
  private fun handlePurchases(purchases: Set<Purchase>): Job {
    val coroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    return coroutineScope.launch {
      // Purchases whose signature fails are dropped without a report.
      acknowledgeNonConsumablePurchases(purchases.filter { verifyPurchase(it) })
    }
  }

  /**
   * 在后台查询指定类型的购买并通知监听器
   */
  private fun queryPurchasesByType(skuType: String) {
    val coroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    coroutineScope.launch {
      val result = billingClient.queryPurchases(skuType)
      // A null purchase list counts as 0.
      mListener?.onConnectionChanged(result.purchasesList?.size ?: 0, false)
    }
  }

  /**
   * 查询商品详情，写入 skuDetailsMap 和本地缓存；失败时在主线程通知监听器。
   */
  suspend fun querySkuDetailsAsync(skuType: String, skuList: List<String>) {
    // queryAvailableSkus passes the map's keys, so while the map is empty no query is made and the
    // map stays empty.
    if (skuList.isEmpty()) {
      return
    }
    val params = SkuDetailsParams.newBuilder()
      .setSkusList(skuList)
      .setType(skuType)
      .build()
    Log.d(
      TAG,
      "querySkuDetailsAsync for " + skuType + "," + "size:" + skuList.size + "," + " current thread:" + Thread.currentThread().name
    )
    val skuDetailsResult = billingClient.querySkuDetails(params)
    val responseCode = skuDetailsResult.billingResult.responseCode
    if (responseCode == 0) {
      if (skuDetailsResult.skuDetailsList.orEmpty().isNotEmpty()) {
        // Each result replaces the map entry for the same SKU and is also inserted into the local
        // cache.
        skuDetailsResult.skuDetailsList?.forEach { skuDetails ->
          val detail = ProductDetails(
            skuDetails.sku,
            skuDetails.type,
            skuDetails.price,
            skuDetails.priceCurrencyCode,
            skuDetails.title,
            skuDetails.priceAmountMicros,
            skuDetails.description,
            skuDetails.originalJson
          )
          this.skuDetailsMap[skuDetails.sku] = detail
          localCacheBillingClient.skuDetailsDao().insertSkuDetails(skuDetails)
        }
      }
    } else {
      // Errors go to the listener on the main thread; a success with an empty list updates
      // nothing.
      withContext(Dispatchers.Main) { mListener?.onBillingError(skuDetailsResult.billingResult) }
      Log.e(TAG, skuDetailsResult.billingResult.debugMessage)
    }
  }

  /**
   * 在后台刷新已知商品的详情。
   */
  fun queryAvailableSkus() {
    val coroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    // Only SKUs already in the map are refreshed, and all of them as the inapp type.
    coroutineScope.launch { querySkuDetailsAsync("inapp", skuDetailsMap.keys.toList()) }
  }

  // 逐个确认购买，确认成功后消耗该购买
  suspend fun acknowledgeNonConsumablePurchases(purchases: List<Purchase>) {
    // Purchases are handled one after another; a failed acknowledgement is only logged and is not
    // retried.
    for (purchase in purchases) {
      val acknowledgePurchaseParams = PurchaseParams.newBuilder()
        .setToken(purchase.purchaseToken)
        .build()
      val ackPurchaseResult = billingClient.acknowledgePurchase(acknowledgePurchaseParams)
      val ackResponse = ackPurchaseResult.responseCode
      if (ackResponse != 0) {
        Log.d(TAG, "acknowledgeNonConsumablePurchasesAsync response is " + ackPurchaseResult.debugMessage)
      } else {
        // Consumption runs in a separate coroutine that this loop does not wait for, so the
        // listener hears of a purchase only after both acknowledge and consume succeed.
        consumePurchase(purchase)
      }
    }
  }

  // 逐个消耗购买；响应码 0 为成功，8 为商品未拥有
  suspend fun handleConsumablePurchases(purchases: List<Purchase>) {
    Log.d(TAG, "handleConsumablePurchasesAsync called")
    for (purchase in purchases) {
      Log.d(TAG, "handleConsumablePurchasesAsync foreach it is $purchase")
      val params = ConsumeParams.newBuilder()
        .setPurchaseToken(purchase.purchaseToken)
        .build()
      val consumeResult = billingClient.consumePurchase(params)
      Log.d(TAG, "consumeResult ${consumeResult.billingResult}")
      when (consumeResult.billingResult.responseCode) {
        0 -> withContext(Dispatchers.Main) { mListener?.onPurchaseUpdated(purchase) }
        // A not-owned result makes the repository query purchases again on the main thread, not
        // report an error.
        8 -> withContext(Dispatchers.Main) { queryPurchasesAsync() }
        else -> withContext(Dispatchers.Main) { mListener?.onBillingError(consumeResult.billingResult) }
      }
    }
  }

  /**
   * 连接建立完成时调用；成功时查询购买和商品详情。
   */
  override fun onSetupFinished(billingResult: BillingResult) {
    if (billingResult.responseCode != 0) {
      // An error is reported unless the code is 5 with a different message; for example, code 5
      // with the message "Client is already in the process of connecting to billing service." is
      // reported, but code 5 with any other text is only logged.
      if (billingResult.responseCode != 5 ||
        billingResult.debugMessage == "Client is already in the process of connecting to billing service."
      ) {
        mListener?.onBillingError(billingResult)
      }
      Log.d(TAG, billingResult.debugMessage)
    } else {
      Log.d(TAG, "onBillingSetupFinished successfully")
      // The same four queries as startSetup, run once the connection exists.
      queryPurchasesByType("inapp")
      queryPurchasesByType("subs")
      queryPurchasesAsync()
      queryAvailableSkus()
    }
  }

  /**
   * 购买状态更新时调用。响应码 -1 为服务断开，0 为成功，7 为商品已拥有。
   */
  override fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?) {
    val responseCode = billingResult.responseCode
    when (responseCode) {
      -1 -> {
        // The error is reported first, then a reconnect starts; purchases in this update are not
        // processed.
        mListener?.onBillingError(billingResult)
        connectToPlayBillingService()
      }
      0 -> {
        Analytics.getInstance().trackEvent("gp_purchase_success")
        if (purchases != null) {
          val purchaseList: Set<Purchase> = purchases.toSet()
          // onBillingCleared fires if at least one purchase verifies, while handlePurchases still
          // gets the whole set and filters it again.
          if (purchaseList.any { verifyPurchase(it) }) {
            mListener?.onBillingCleared()
          }
          handlePurchases(purchaseList)
        }
      }
      7 -> {
        mListener?.onBillingError(billingResult)
        Log.d(TAG, billingResult.debugMessage)
        // For an item already owned, purchases are queried again, so the owned purchase is
        // verified, acknowledged and consumed through queryPurchasesAsync.
        queryPurchasesAsync()
      }
      else -> {
        Log.i(TAG, billingResult.debugMessage)
        mListener?.onBillingError(billingResult)
      }
    }
  }
}
