/*
 * Runs the premium membership purchase screen. initData asks the view model for the plans, the
 * user's info and the store goods, and observeData sends each of seven result streams to its own
 * handler class. premiumItems and checkedIndex are shared with those handlers through the static
 * accessors, and payInfos is filled from the goods response. access$update reads all three to
 * choose how the checked plan is paid. A verified purchase ends in access$trackPurchase, which
 * fetches the user's info again so the status text can change.
 */
package com.obnotro.pure.mvvm.premium;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.core.content.FileProvider;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obnotro.pure.R;
import com.obnotro.pure.model.PayInfo;
import com.obnotro.pure.model.PremiumItem;
import com.obnotro.pure.model.response.DiamondGPStoreResponse;
import com.obnotro.pure.model.response.MobikwikResponse;
import com.obnotro.pure.model.response.PersonalInfoResponse;
import com.obnotro.pure.mvvm.activity.WebViewActivity;
import com.obnotro.pure.mvvm.store.PayInfoAdapter;
import com.obnotro.pure.mvvm.store.StoreActivity;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.obnotro.pure.ui.adapter.PremiumItemAdapter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import unnamed.Analytics;
import unnamed.BaseActivity;
import unnamed.BaseVmActivity;
import unnamed.DialogHelper;
import unnamed.MobikwikResultAction;
import unnamed.PayInfoClickListener2;
import unnamed.PayResultAction;
import unnamed.PremiumDialogClickListener;
import unnamed.PremiumPayResultHandler;
import unnamed.PremiumResponseHandler;
import unnamed.PremiumStoreCallback;
import unnamed.ToastUtil;
import unnamed.PremiumBuyErrorHandler;
import unnamed.PremiumBuySuccessHandler;
import unnamed.PremiumItemClickListener;
import unnamed.PremiumMemberClickListener;
import unnamed.PremiumPersonalInfoObserver;
import unnamed.PremiumPriceCallback;
import unnamed.Resource2;
import unnamed.ResourceErrorReference;
import unnamed.ViewModelFactory;
import unnamed.ViewUtilsKt;
import com.obnotro.pure.core.UserInfo;

/**
 * The premium membership page: the user's premium state and the plans; the buy button buys the
 * checked plan.
 */
public final class PremiumMemberActivity extends BaseVmActivity<PremiumMemberViewModel> {
    public static final Companion Companion = new Companion();

    /**
     * The same list instance is handed to the adapter in initView, so the adapter shows whatever
     * is put here once it is notified.
     */
    private final List<PremiumItem> premiumItems = new ArrayList<>();
    /**
     * Starts at 1, so before any tap the second plan is the checked one; with fewer than two plans
     * loaded, access$update does nothing until another index is set.
     */
    private int checkedIndex = 1;
    private PremiumItemAdapter adapter;
    private TextView statusView;
    /**
     * Pay methods from the last goods response; while this is empty, a plan with a Play product
     * goes straight to the Play purchase flow.
     */
    private final List<PayInfo> payInfos = new ArrayList<>();
    /**
     * Kept after the first showing, so the not-supported dialog is built once and shown again
     * later under the same tag.
     */
    private DialogFragment dialogFragment;

    public static final class Companion {
        public final void startActivity(Context context) {
            context.startActivity(new Intent(context, PremiumMemberActivity.class));
        }
    }

    public static List<PremiumItem> getPremiumItems(PremiumMemberActivity activity) {
        return activity.premiumItems;
    }

    public static int getCheckedIndex(PremiumMemberActivity activity) {
        return activity.checkedIndex;
    }

    public static void setCheckedIndex(PremiumMemberActivity activity, int index) {
        activity.checkedIndex = index;
    }

    public static PremiumItemAdapter getAdapter(PremiumMemberActivity activity) {
        return activity.adapter;
    }

    public static PremiumMemberViewModel getViewModel(PremiumMemberActivity activity) {
        return activity.getViewModel();
    }

    public static void applyPersonalInfo(PremiumMemberActivity activity, PersonalInfoResponse info) {
        // isPremium alone picks one of the two status strings.
        activity.statusView.setText(info.isPremium ? R.string.premium_status_member : R.string.premium_status_none);
    }

    public static void handleBuyError(PremiumMemberActivity activity, Resource2<?> result) {
        activity.onError(result);
    }

    public static DialogFragment getDialogFragment(PremiumMemberActivity activity) {
        return activity.dialogFragment;
    }

    /** The goods response also carries the pay methods that the pay sheet offers. */
    public static void handleStoreResponse(PremiumMemberActivity activity, DiamondGPStoreResponse response) {
        // Cleared first, so a response without pay methods leaves the list empty rather than
        // keeping an older set, and later purchases then go through Play.
        activity.payInfos.clear();
        if (response.mPayInfos != null) {
            activity.payInfos.addAll(response.mPayInfos);
        }
    }

    public static void handlePayResult(PremiumMemberActivity activity, Resource2<?> result) {
        activity.onError(result);
    }

    /** A verified purchase: its purchase event, a notice and the premium state again. */
    public static void access$trackPurchase(PremiumMemberActivity activity, boolean isFirstRecharge, String currency, String price, String fbPrice, int gold) {
        // The stored first-recharge flag is turned off before tracking, while the isFirstRecharge
        // argument keeps the caller's value, so the event can still report a first purchase.
        UserInfo.INSTANCE.setFirstRecharge(false);
        Analytics.trackPurchase(activity, isFirstRecharge, currency, price, fbPrice);
        ToastUtil.showToast(R.string.premium_buy_success);
        // Fetches the user's info again; its observer then updates the status text.
        activity.getViewModel().getMyInfo();
    }

    /** The Mobikwik order's payment page, written to files/pay/pay.html, opens in the web view. */
    public static void access$onMobikwikResponse(PremiumMemberActivity activity, MobikwikResponse response) {
        // The page is kept under the app's private files directory and is overwritten by each
        // order.
        File pay = new File(activity.getFilesDir(), "pay");
        File html = new File(pay, "pay.html");
        // The folder must exist before the stream opens; if it does not, FileOutputStream throws
        // and the method returns without opening the page.
        pay.mkdirs();
        try (FileOutputStream out = new FileOutputStream(html)) {
            out.write(response.toHtml().getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            e.printStackTrace();
            // On a write failure the stack trace is printed and the web view is not opened.
            return;
        }
        // A FileProvider content URI is passed instead of the raw path; the authority string has
        // to match the provider declared in the manifest, or getUriForFile throws.
        WebViewActivity.Companion.startPage(activity, FileProvider.getUriForFile(activity, "com.purechat.new.FileProvider", html).toString(), "");
    }

    /** Google Play billing is not supported here: a dialog says so. */
    public static void onFeatureNotSupported(PremiumMemberActivity activity) {
        // The first call builds and shows the dialog and keeps its fragment; later calls show that
        // same fragment again with the same tag.
        if (activity.dialogFragment == null) {
            activity.dialogFragment = DialogHelper.showChoiceDialogWithTag(activity,
                    new DialogInterface.OnClickListener[]{new PremiumDialogClickListener(activity)},
                    new String[]{activity.getString(android.R.string.ok)}, activity.getString(R.string.warm_tips),
                    activity.getString(R.string.store_gppay_init_failure3), true, "payInitFailureDialog");
        } else {
            activity.dialogFragment.show(activity.getSupportFragmentManager(), "payInitFailureDialog");
        }
    }

    public static void onUserCanceled(PremiumMemberActivity activity) {
        Analytics.getInstance().trackEvent("premium_purchase_canceled");
    }

    /**
     * The buy button: a plan without a Play product is bought with coins; one with a product
     * through the backend's pay methods in a sheet, or through Google Play when there are none.
     */
    public static void access$update(PremiumMemberActivity activity) {
        // Guards an index past the end of the list, for example checkedIndex 1 with only one plan
        // loaded; the tap then does nothing, and no click event is tracked.
        if (activity.checkedIndex >= activity.premiumItems.size()) {
            return;
        }
        PremiumItem item = activity.premiumItems.get(activity.checkedIndex);
        Analytics.getInstance().trackEvent("premium_buy_click");
        // A null or empty productId means the plan has no Play product, so it is bought by pid
        // through buyPremium.
        if (TextUtils.isEmpty(item.productId)) {
            activity.getViewModel().buyPremium(item.pid);
        } else if (activity.payInfos.isEmpty()) {
            // With no backend pay methods, the Play purchase flow runs with both the product id
            // and the pid.
            activity.getViewModel().startPurchaseFlow(activity, item.productId, item.pid);
        } else {
            // Otherwise a bottom sheet lists the pay methods; the click listener receives the
            // sheet and both ids, so the chosen method buys this plan.
            BottomSheetDialog dialog = new BottomSheetDialog(activity);
            // Inflated with no parent, because setContentView places the view in the sheet's own
            // container.
            View content = activity.getLayoutInflater().inflate(R.layout.layout_recharge_pay_type_sheet, null);
            RecyclerView list = content.findViewById(R.id.premium_list);
            PayInfoAdapter payInfoAdapter = new PayInfoAdapter(activity.payInfos);
            list.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.VERTICAL, false));
            list.setAdapter(payInfoAdapter);
            payInfoAdapter.setOnItemClickListener(new PayInfoClickListener2(activity, activity.payInfos, dialog, item.productId, item.pid));
            dialog.setContentView(content);
            dialog.show();
        }
    }

    @Override
    public Class<PremiumMemberViewModel> getViewModelClass() {
        return PremiumMemberViewModel.class;
    }

    @Override
    public PremiumMemberViewModel createViewModel() {
        // The view model is built by ViewModelFactory from the application and
        // StoreActivity.LICENSE_KEY, which is why plain creation is overridden here.
        return new ViewModelProvider(this, new ViewModelFactory(getApplication(), StoreActivity.LICENSE_KEY)).get(PremiumMemberViewModel.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_premium_member;
    }

    @Override
    public void initView() {
        setTitle(R.string.premium_title);
        BaseActivity.showArrowBackIcon$default(this, 0, 1, null);
        statusView = findViewById(R.id.premium_status);
        RecyclerView list = findViewById(R.id.premium_list);
        adapter = new PremiumItemAdapter(premiumItems);
        adapter.setOnItemClickListener(new PremiumItemClickListener(this));
        list.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        list.setAdapter(adapter);
        ViewUtilsKt.setSafeOnClickListener(findViewById(R.id.premium_buy), new PremiumMemberClickListener(this));
    }

    @Override
    public void initData(Bundle bundle) {
        // Three separate requests; until handleStoreResponse has filled payInfos, a buy tap on a
        // plan with a Play product takes the Play flow, because the list starts empty.
        getViewModel().queryPremiumItems();
        getViewModel().getMyInfo();
        getViewModel().queryPlayStoreItems();
    }

    @Override
    public void observeData() {
        // Each stream pairs a success handler with an error handler; the buy and pay-result
        // streams have their own error handlers, and the rest fall back to ResourceErrorReference.
        observe(getViewModel().getPremiumItemLiveData(), new PremiumPriceCallback(this), new ResourceErrorReference(this), true);
        observe(getViewModel().getPersonalInfoLiveData(), new PremiumPersonalInfoObserver(this), new ResourceErrorReference(this), false);
        observe(getViewModel().getBuyPremiumLiveData(), new PremiumBuySuccessHandler(this), new PremiumBuyErrorHandler(this), true);
        observe(getViewModel().getDiamondStoreLiveData(), new PremiumStoreCallback(this), new ResourceErrorReference(this), false);
        observe(getViewModel().getPayResultLiveData(), new PayResultAction(this), new PremiumPayResultHandler(this), true);
        observe(getViewModel().getMobikwikLiveData(), new MobikwikResultAction(this), new ResourceErrorReference(this), true);
        observe(getViewModel().getBillingResultLiveData(), new PremiumResponseHandler(this), new ResourceErrorReference(this), false);
    }
}
