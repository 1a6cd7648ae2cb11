/*
 * Presents a full-screen recharge store: it asks the view model for Play Store diamond packages,
 * shows up to three of them, and on a tap opens a bottom sheet of payment methods allowed for that
 * package's currency. Goods and payment methods arrive together through the diamonds LiveData;
 * goods go to the adapter and methods to mPayInfos, which the sheet filters later. Billing and pay
 * results are passed to handler objects, a Mobikwik response opens a local HTML page, and
 * onPaySuccess updates the recharged total, the gold balance and the progress notice toward 2000.
 * Views and adapters are lateinit, so initView has to run before goods are loaded or the balance
 * is refreshed.
 */
package com.obnotro.pure.mvvm.store

import android.content.DialogInterface
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.TextAppearanceSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.obnotro.pure.R
import com.obnotro.pure.core.UserInfo
import com.obnotro.pure.model.PayInfo
import com.obnotro.pure.model.response.DiamondGPStoreResponse
import com.obnotro.pure.model.response.MobikwikResponse
import com.obnotro.pure.mvvm.activity.WebViewActivity
import com.obnotro.pure.ui.adapter.GPGoodsAdapter
import java.io.File
import unnamed.Analytics
import unnamed.AppState
import unnamed.BaseVmActivity
import unnamed.DensityUtils2
import unnamed.DialogHelper
import unnamed.GooglePayViewModel
import unnamed.ViewModelFactory
import unnamed.HeaderFooterDividerDecoration
import unnamed.PayInfoItemClickListener
import unnamed.RechargeGclidResponseHandler
import unnamed.RechargeResultHandler
import unnamed.ScreenUtils
import unnamed.ToastUtil
import unnamed.color
import unnamed.setSafeOnClickListener

class RechargeGclidDialogActivity : BaseVmActivity<GooglePayViewModel>() {
    /**
     * Created on the first init failure and kept, so later failures show the same dialog again
     * instead of building a new one.
     */
    private var payInitFailureDialog: DialogFragment? = null
    private lateinit var mAdapter: GPGoodsAdapter
    private lateinit var mGpStoreGoodsList: RecyclerView
    private lateinit var mTvBalanceGold: TextView
    private lateinit var mTvGet2000Notice: TextView
    private lateinit var mIvClose: ImageView
    private lateinit var mPayInfoList: RecyclerView
    private lateinit var mPayInfoAdapter: PayInfoAdapter

    /**
     * Filled in onGpGoodsLoaded and only read when a pay-type sheet is built; before the goods
     * arrive it is empty, so any sheet opened then lists nothing.
     */
    private val mPayInfos = mutableListOf<PayInfo>()

    override fun getViewModelClass(): Class<GooglePayViewModel> {
        return GooglePayViewModel::class.java
    }

    override fun createViewModel(): GooglePayViewModel {
        // The factory gets the application and a fixed string constant; the ViewModelProvider
        // returns the same view model for this activity across configuration changes.
        return ViewModelProvider(this,
            ViewModelFactory(
                application,
                "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAr7XpI5Yx/Qc9ApOjiaOQ7ZefHxrlWABNTNyeM8na8A4GSAB14cn0QrTTL/ZVLF6G5sDwCLw/Isuo8L1P0TvDrGjmY+aZkQjZR4CwODC1sPStsx++9FWMIEL13bKSOkCRG6fUzopQnkLOGbkn4q2PFWmEEkdbnDA1ngboCBYyFz0xTOO7uOwMMApvNbGUOTZm+Hx7LgkUSn7gUpt76R811aNWUDLpxkOGr8b0ihjgmf+wUTCo6/EYnxVCzGgI46GEWrREYddM7Fdwvx4AFqDKZZjm8SN85tLzlRjAsbCujp7hIk/xlQ5KqQTi9heC4Pd3B7TRpLfu5qssm99gS8a/xQIDAQAB"
            )
        ).get(GooglePayViewModel::class.java)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_recharge_gclid_dialog
    }


    override fun initData(savedInstanceState: Bundle?) {
        // Only starts the load; the result comes back through getDiamondsLiveData, which
        // observeData routes to onGpGoodsLoaded.
        viewModel.loadPlayStoreDiamonds()
    }


    override fun initView() {
        // The window is stretched to match parent in both directions, so the dialog-style layout
        // fills the screen.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

        mIvClose = findViewById<ImageView>(R.id.iv_close)!!
        mTvBalanceGold = findViewById<TextView>(R.id.balance_gold)!!
        mGpStoreGoodsList = findViewById<RecyclerView>(R.id.playstore_goods)!!
        mTvGet2000Notice = findViewById<TextView>(R.id.tv_title)!!

        mIvClose.setSafeOnClickListener {
            finish()
        }

        mAdapter = GPGoodsAdapter()
        mGpStoreGoodsList.adapter = mAdapter
        mGpStoreGoodsList.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        mGpStoreGoodsList.addItemDecoration(
            HeaderFooterDividerDecoration(
                color(R.color.transparent),
                1,
                ScreenUtils.dpToPx(14f),
                ScreenUtils.dpToPx(14f)
            )
        )
        // 选中商品后弹出支付方式列表
        mAdapter.setOnItemClickListener { _, _, position ->
            val goods = mAdapter.getItem(position) ?: return@setOnItemClickListener
            // The goods' currency selects which payment methods are listed, and pid is handed on
            // to the payment click handler.
            showPayTypeSheet(goods.currency, goods.pid)
        }

        refreshBalanceGold()
    }


    private fun refreshBalanceGold() {
        // Shows the gold held in UserInfo as plain digits and then rebuilds the 2000 notice, so
        // both always reflect the same stored values.
        mTvBalanceGold.text = Integer.valueOf(UserInfo.INSTANCE.gold).toString()
        updateGet2000Notice()
    }

    override fun observeData() {
        // Each stream has one consumer: goods and payment methods, billing results, pay results
        // and Mobikwik page data.
        observe(viewModel.getDiamondsLiveData(), { onGpGoodsLoaded(it) })
        observe(viewModel.getBillingResultLiveData(), { RechargeGclidResponseHandler(this).handleResult(it) })
        observe(viewModel.getPayResultLiveData(), { RechargeResultHandler(this).invoke(it) })
        observe(viewModel.getMobikwikLiveData(), { openMobikwikPage(it) })

    }


    /**
     * 支付初始化失败的dialog
     */
    fun showPayInitFailure() {
        Analytics.getInstance().trackEvent("gp_sdk_init_failed")
        val googleApiAvailability = GoogleApiAvailability.getInstance()
        val mGoogleApiAvailability =
            googleApiAvailability.isGooglePlayServicesAvailable(this)
        // The message depends on whether Google Play services are available on the device: the
        // first string when they are not, the third-variant string when they are.
        val errorToastId = if (mGoogleApiAvailability != ConnectionResult.SUCCESS) {
            R.string.store_gppay_init_failure
        } else {
            R.string.store_gppay_init_failure3
        }
        // The dialog's only button finishes the activity; the reused instance is shown again under
        // the same fragment tag.
        if (payInitFailureDialog == null) {
            payInitFailureDialog = DialogHelper.showChoiceDialogWithTag(
                this,
                arrayOf(DialogInterface.OnClickListener { _, _ -> finish() }),
                arrayOf(getString(android.R.string.ok)),
                getString(R.string.warm_tips),
                getString(errorToastId),
                true,
                "payInitFailureDialog"
            )
        } else {
            payInitFailureDialog?.show(supportFragmentManager, "payInitFailureDialog")
        }


    }

    fun showPayErrorToast() {
        ToastUtil.showToast(R.string.play_store_service_error)
    }

    /**
     * 弹出支付方式的BottomSheet列表页面
     */
    private fun showPayTypeSheet(currency: String, pid: String) {
        Analytics.getInstance().trackEvent("recharge_show_paytype_dialog")
        // A new sheet and adapter are built on every call, and mPayInfoList and mPayInfoAdapter
        // are overwritten each time.
        val bottomSheetDialog = BottomSheetDialog(this)
        val contentView =
            LayoutInflater.from(this).inflate(R.layout.layout_recharge_pay_type_sheet, null)
        mPayInfoList = contentView.findViewById<RecyclerView>(R.id.premium_list)!!
        // A method is kept only if its limit list is non-null, non-empty and contains the
        // currency, and url_type is neither 1 nor 6; for example a method with limit ["INR"] is
        // hidden for a USD package.
        val newPayInfosList = mPayInfos.filter {
            it.limit != null && it.limit.size > 0 && it.limit.contains(currency) && it.url_type != 1 && it.url_type != 6
        }.toMutableList()

        mPayInfoAdapter = PayInfoAdapter(newPayInfosList)
        mPayInfoList.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        val decoration = HeaderFooterDividerDecoration(
            Color.parseColor("#362E45"),
            1,
            DensityUtils2.dpToPx(this, 16.0),
            DensityUtils2.dpToPx(this, 16.0)
        )
        decoration.setShowHeaderFooter(false)
        decoration.setShowLastDivider(false)
        mPayInfoList.addItemDecoration(decoration)
        mPayInfoList.adapter = mPayInfoAdapter
        mPayInfoAdapter.setOnItemClickListener { adapter, view, position ->
            if (position >= newPayInfosList.size) {
                return@setOnItemClickListener
            }
            val payInfo = newPayInfosList[position];
            // 添加分析数据
            var url = ""
            payInfo.url?.let {
                url += it
            }
            payInfo.url2?.let {
                url += it
            }

            Analytics.getInstance().trackEventWithContext(this, "pay_type_" + payInfo.url_type, currency, url)

            // The chosen pay type starts its payment and dismisses the sheet.
            PayInfoItemClickListener(this, newPayInfosList, bottomSheetDialog, pid).onItemClick(adapter, view, position)
        }
        bottomSheetDialog.setContentView(contentView)
        bottomSheetDialog.show()
    }

    private fun updateGet2000Notice() {
        // Remaining amount toward 2000: a recharged total of 500 gives 1500, and 2500 gives -500,
        // which is shown as 0.
        val show = (2000 - UserInfo.INSTANCE.rechargedTotal)
        val totalStr = if (show >= 0) show else 0.toString()
        val targetStr = "2000"
        val template = getString(R.string.get_2000_notice, totalStr, targetStr)
        val textColor = ColorStateList.valueOf(Color.parseColor("#FDFE33"))
        val spannable = SpannableStringBuilder(template)
        // With nothing recharged yet, every occurrence of "2000" in the formatted text is enlarged
        // to 20sp and coloured; fromIndex moves past each match so the loop ends.
        if (UserInfo.INSTANCE.rechargedTotal == 0) {
            var fromIndex = 0
            while (true) {
                val idx = template.indexOf(targetStr, fromIndex, ignoreCase = false)
                if (idx == -1) {
                    break
                } else {
                    spannable.setSpan(
                        TextAppearanceSpan(null, Typeface.NORMAL, ScreenUtils.spToPx(20f), textColor, null),
                        idx, idx + targetStr.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    fromIndex = idx + targetStr.length
                }
            }
        } else {
            // Otherwise only the first occurrence of the remaining amount (for example "1500") and
            // the first "2000" are styled.
            var defaultTargetStr = (if (show >= 0) show.toString() else "0").toString()

            var findIdx = template.indexOf(defaultTargetStr, 0, ignoreCase = false);
            if (findIdx != -1) {
                spannable.setSpan(
                    TextAppearanceSpan(null, Typeface.NORMAL, ScreenUtils.spToPx(20f), textColor, null),
                    findIdx, findIdx + defaultTargetStr.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            findIdx = template.indexOf(targetStr, 0, ignoreCase = false);
            if (findIdx != -1) {
                spannable.setSpan(
                    TextAppearanceSpan(null, Typeface.NORMAL, ScreenUtils.spToPx(20f), textColor, null),
                    findIdx, findIdx + targetStr.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
        mTvGet2000Notice.text = spannable
    }

    fun onGpGoodsLoaded(diamondStoreResponse: DiamondGPStoreResponse) {
        Analytics.getInstance().trackEvent("gp_goods_init_success")
        for (it in diamondStoreResponse.list) {
            // Builds the display price as currency, a literal dollar sign, then default_price; for
            // example "USD" and "4.99" give "USD$4.99".
            it.gpPrice = "${it.currency}$${it.default_price}"
        }
        // At most the first three packages are shown; a list of five yields items 0 to 2, and a
        // list of two is shown whole.
        mAdapter.setNewData(diamondStoreResponse.list.subList(0, diamondStoreResponse.list.size.coerceAtMost(3)))
        mPayInfos.clear()
        // The previous payment methods are replaced, not merged, on each load.
        mPayInfos.addAll(diamondStoreResponse.mPayInfos.subList(0, diamondStoreResponse.mPayInfos.size))

    }

    fun onPaySuccess(zero: Boolean, currency: String?, AdUnionId: String?, defaultPrice: String?, rawDiamond: Int) {
        UserInfo.INSTANCE.setFirstRecharge(false);
        Analytics.getInstance().trackEvent("gp_success")
        Analytics.trackPurchase(this, zero, currency, AdUnionId, defaultPrice)
        ToastUtil.showToast(R.string.recharge_success)
        // Adds the difference between the new balance and the current UserInfo gold; for example,
        // a total of 100, gold 50 and rawDiamond 350 give a new total of 400.
        UserInfo.INSTANCE.setRechargedTotal(UserInfo.INSTANCE.rechargedTotal + rawDiamond - UserInfo.INSTANCE.gold)
        // The balance is set to rawDiamond rather than incremented, and the views are then redrawn
        // from UserInfo.
        AppState.INSTANCE.setGold(rawDiamond)
        refreshBalanceGold()
    }

    fun openMobikwikPage(response: MobikwikResponse) {
        Analytics.getInstance().trackEvent("mobikwik_open")
        // The page lives in filesDir/pay/pay.html; the folder is created when it is missing and
        // the file is overwritten on every call.
        val pay = File(filesDir, "pay")
        val html = File(pay, "pay.html")
        if (!pay.exists()) {
            pay.mkdirs()
        }
        val contentHtml = response.toHtml()
        val contentBytes = contentHtml.toByteArray(Charsets.UTF_8)
        // The HTML is written as UTF-8 before a content URI is made for it.
        html.writeBytes(contentBytes)
        val authority = "com.purechat.new.FileProvider"
        // FileProvider throws IllegalArgumentException if this authority or the file's directory
        // is not declared for it; the resulting content URI is opened in WebViewActivity with an
        // empty second argument.
        val uri = FileProvider.getUriForFile(this, authority, html)
        WebViewActivity.Companion.startPage(this, uri.toString(), "")
    }

}
