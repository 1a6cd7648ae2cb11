/*
 * Builds a settings screen whose rows come from a string array resource, filtered by the current
 * AppState and UserInfo and shown in a RecyclerView through SettingsAdapter. Row taps are
 * dispatched by comparing the tapped row's title with string resources, which opens another
 * activity, a store page, a single-choice dialog or a confirm dialog. initAdapter uses
 * mRecyclerView, which initView assigns, so initView has to run first. Two SettingsViewModel
 * LiveData streams are observed, and the Rx chains in clearCache and logoutLocal are handed to the
 * view model through addDisposable.
 */
package com.obnotro.pure.mvvm.settings

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.widget.Button
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.common.GoogleApiAvailability
import com.obnotro.pure.core.UserInfo
import com.obnotro.pure.model.SettingsListBean
import com.obnotro.pure.mvvm.activity.AboutActivity
import com.obnotro.pure.mvvm.feedback.FeedbackActivity
import com.obnotro.pure.mvvm.search.SearchActivity
import com.obnotro.pure.ui.adapter.SettingsAdapter
import com.zenbetec.environmentswitcher.EnvironmentSwitchActivity
import com.zenbetec.environmentswitcher.EnvironmentSwitcher
import java.util.concurrent.TimeUnit
import android.view.View
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.list.listItemsSingleChoice
import io.reactivex.Observable
import unnamed.ActionResponse
import unnamed.Analytics
import unnamed.AppState
import unnamed.BaseVmActivity
import unnamed.CacheClearSource
import unnamed.ClearCacheErrorConsumer
import unnamed.LogoutConsumer
import unnamed.EnvironmentChangeListener
import unnamed.LoginStatusObserver
import unnamed.LogoutClickListener
import unnamed.LogoutConfirmListener
import unnamed.LogoutErrorConsumer
import unnamed.LogoutSubscriber
import unnamed.LogoutSuccessConsumer
import unnamed.PackageUtils
import unnamed.RxSchedulers
import unnamed.SelectionDialogCallback
import unnamed.SettingsActionLambda
import unnamed.SettingsAdapterListener
import unnamed.SettingsViewModel
import unnamed.StatusBarConfig
import unnamed.setSafeOnClickListener
import unnamed.setStatusBarMode

class SettingsActivity : BaseVmActivity<SettingsViewModel>() {
    lateinit var mRecyclerView: RecyclerView

    override fun getLayoutId(): Int {
        return 2131492943
    }

    override fun getViewModelClass(): Class<SettingsViewModel> {
        return SettingsViewModel::class.java
    }

    override fun initView() {
        this.setTitle(2131820591)
        StatusBarConfig.with(this)
            .transparentStatusBar(true)
            .statusBarDarkFont(true)
            .statusBarColor(2131099716)
            .fitsSystemWindows(true)
            .init()

        setStatusBarMode(this)

        // The !! throws if the layout lacks this view, so mRecyclerView is never left unassigned
        // before initAdapter reads it.
        mRecyclerView = findViewById<RecyclerView>(2131297229)!!
        EnvironmentSwitcher.addOnEnvironmentChangeListener(EnvironmentChangeListener(this))
        // The safe call means a layout without this button gets no logout handler and raises no
        // error.
        findViewById<Button>(2131296973)?.setSafeOnClickListener(LogoutClickListener(this) as (View) -> Unit)
    }

    lateinit var adapter: SettingsAdapter

    override fun initAdapter(state: Bundle?) {
        adapter = SettingsAdapter()
        val data = mutableListOf<SettingsListBean>()
        val array = resources.getStringArray(2130903041)
        // type keeps the index in the full array, not the position after filtering. For example,
        // if the second title is skipped, the third title keeps type 2 but sits at adapter
        // position 1.
        for ((i, title) in array.withIndex()) {
            val item = SettingsListBean().apply {
                this.title = title
                type = i
            }
            // Rows hidden depending on the current user state
            if (TextUtils.equals(item.title, getString(2131820588))) continue
            // This row is hidden when isFemale is true. Otherwise the same title becomes the
            // switch row below.
            if (AppState.INSTANCE.isFemale() && TextUtils.equals(item.title, getString(2131820575))) continue
            // Hidden for logged-out users. It shares its title with the logout branch in
            // onSettingItemClick.
            if (!AppState.INSTANCE.isLoggedIn() && TextUtils.equals(
                    item.title,
                    getString(2131820779)
                )
            ) continue
            if (TextUtils.equals(item.title, getString(2131820575))) {
                item.hasSwitch = true
                // The switch starts from the stored isAcceptCall value. Toggles are reported
                // through SettingsAdapterListener, not through the item click handler.
                item.isCheck = UserInfo.INSTANCE.isAcceptCall
            }
            data.add(item)
        }
        adapter.setNewData(data)
        // position indexes the filtered data list, so onSettingItemClick reads the title from
        // adapter.data rather than from the array.
        adapter.setOnItemClickListener { _, _, position -> onSettingItemClick(position) }

        adapter.setListener(SettingsAdapterListener(this))

        mRecyclerView.layoutManager = LinearLayoutManager(this)
        mRecyclerView.adapter = adapter
    }

    fun onSettingItemClick(position: Int) {
        // Dispatch goes by title text. A title that matches no branch does nothing, and if two
        // branches matched the same text, only the first would run.
        val title = (adapter.data[position] as SettingsListBean).title
        if (title == getString(2131820590)) {
            val availability = GoogleApiAvailability.getInstance()
            // Any result other than 0 (success) shows the library's error dialog with request code
            // 11111 instead of opening the store. The analytics event is tracked in both cases.
            if (availability.isGooglePlayServicesAvailable(this) != 0) {
                availability.getErrorDialog(this, 11111, 2040).show()
            } else {
                openMarket(this, packageName)
            }
            Analytics.getInstance().trackEvent("appsettings_rateus_click")
        } else if (title == getString(2131820587)) {
            startActivity(Intent(this, AboutActivity::class.java))
            Analytics.getInstance().trackEvent("appsettings_about_click")
        } else if (title == getString(2131820588)) {
            EnvironmentSwitchActivity.launch(this)
        } else if (title == getString(2131820673)) {
            // preSelect is passed both as the initial selection and to the callback, so the
            // callback can compare the new choice with the old one.
            val preSelect = UserInfo.INSTANCE.appLanguageSelect
            val dialog = MaterialDialog(this)
            dialog.title(2131820683)
            dialog.listItemsSingleChoice(
                2130903055,
                initialSelection = preSelect,
                selection = SelectionDialogCallback(dialog, this, preSelect)
            )
            dialog.positiveButton(2131821335)
            dialog.show()
        } else if (title == getString(2131820779)) {
            val dialog = MaterialDialog(this)
                .title(2131820779)
                .message(2131820780)
                .positiveButton(2131820778, null, LogoutConfirmListener(this) as (MaterialDialog) -> Unit)
                .negativeButton(2131820668)
            dialog.show()
        } else if (title == getString(2131821299)) {
             Analytics.getInstance().trackEvent("main_enter_search")
             SearchActivity.startActivity(this)
        } else if (title == getString(2131820832)) {
            Analytics.getInstance().trackEvent("nav_feedback_click")
             startActivity(Intent(this, FeedbackActivity::class.java))
        }
    }

    override fun observeData() {
        observe(viewModel.acceptHostLiveData, LoginStatusObserver(this) as (ActionResponse?) -> Unit)
        observe(viewModel.logoutLiveData, SettingsActionLambda(this) as (ActionResponse?) -> Unit)
    }

    fun clearCache() {
        // timeout turns silence from CacheClearSource into an error: if nothing is emitted within
        // five seconds, ClearCacheErrorConsumer receives a TimeoutException.
        viewModel.addDisposable(
            Observable.create(CacheClearSource.INSTANCE)
                .timeout(5L, TimeUnit.SECONDS)
                .compose(RxSchedulers.ioToMainTransformer())
                .subscribe(LogoutConsumer<Boolean>(this), ClearCacheErrorConsumer<Throwable>(this))
        )
    }

    fun logoutLocal() {
         // Unlike clearCache, this chain has no timeout, so it waits as long as LogoutSubscriber
         // takes.
         viewModel.addDisposable(Observable.create(LogoutSubscriber.INSTANCE)
             .compose(RxSchedulers.ioToMainTransformer())
             .subscribe(LogoutSuccessConsumer(this), LogoutErrorConsumer<Throwable>(this))
         )
    }

    override fun onDestroy() {
        super.onDestroy()
        // The call is not given a listener, so it is not limited to the EnvironmentChangeListener
        // that initView added.
        EnvironmentSwitcher.removeAllOnEnvironmentChangeListener()
    }

    companion object {
        fun openMarket(context: Context, packageName: String) {
            val uri = Uri.parse("market://details?id=$packageName")
            val goToMarket = Intent(Intent.ACTION_VIEW, uri)
            // The store package is set only when it is installed. Otherwise any app that handles
            // market URIs may resolve the intent.
            if (PackageUtils.isAppInstalled(context, "com.android.vending")) {
                goToMarket.setPackage("com.android.vending")
            }
            // If no activity handles the URI, the exception is only printed, so tapping the rate
            // row never crashes the screen.
            try {
                context.startActivity(goToMarket)
            } catch (e: ActivityNotFoundException) {
                e.printStackTrace()
            }
        }
    }
}
