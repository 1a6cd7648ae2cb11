/*
 * Runs the store on GooglePayViewModel, built with LICENSE_KEY through ViewModelFactory. initData
 * starts the goods and contact loads. observeData wires six streams: goods to onGoodsLoaded,
 * purchase results to StorePayResultHandler, contacts to StoreContactCallback with
 * ContactResultLambda on failure, Payssion and Mobikwik orders, and billing setup results to
 * showPayInitFailure. A goods tap goes to StoreItemClickListener, which reads the pay methods
 * through getPendingPurchases. purchaseItem shows those methods in a sheet. The lists
 * diamondStoreList and payInfos belong to this activity and are handed to the adapters and
 * listeners by reference.
 */
package com.obnotro.pure.mvvm.store;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.obnotro.pure.R;
import com.obnotro.pure.core.UserInfo;
import com.obnotro.pure.model.DiamondGPStoreListBean;
import com.obnotro.pure.model.PayInfo;
import com.obnotro.pure.model.response.ContactResponse;
import com.obnotro.pure.model.response.DiamondGPStoreResponse;
import com.obnotro.pure.model.response.MobikwikResponse;
import com.obnotro.pure.mvvm.activity.WebViewActivity;
import com.obnotro.pure.widgets.AutoLinkStyleTextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import unnamed.Analytics;
import unnamed.AppState;
import unnamed.BaseVmActivity;
import unnamed.ContactResultLambda;
import unnamed.DialogHelper;
import unnamed.DiamondStoreAdapter;
import unnamed.DismissClickListener;
import unnamed.GooglePayViewModel;
import unnamed.MailClickListener;
import unnamed.PayInfoClickListener;
import unnamed.PayResultHandler;
import unnamed.PayssionCallback;
import unnamed.PhoneClickListener;
import unnamed.Resource2;
import unnamed.ResourceErrorReference;
import unnamed.StoreContactCallback;
import unnamed.StoreItemClickListener;
import unnamed.StorePayResultHandler;
import unnamed.ToastUtil;
import unnamed.ViewModelFactory;

/**
 * The coin store: lists the backend's coin goods; a tap buys through Google Play, or offers the
 * other pay methods in a bottom sheet when the backend lists any. Customer contacts sit below.
 */
public final class StoreActivity extends BaseVmActivity<GooglePayViewModel> {
    /** The app's Play licence key, which every purchase's signature is checked against. */
    public static final String LICENSE_KEY = "MIIBIjANBgkqhkiG9w0OYTSNLLNWWL2TFRIGVkMXHFSGf8WtB8Hs/Tt0PoMffiTJ2RfzLaqlAKYAUYhoY1it3M0EERS30tg0EaVMN/MEPF6C8uLaRTh/Znot4I0Y2DuMwAynJ+nSbIzCO7YyYQW3kMQroj++0SMJHPD45dDBKdUON9kRlvsAonHLPuce5j6FAPuXQimixVM9wbodWMVoEg8dTMP5bHyLMEslKtDSFGUo+Nw9YviRGe1dJse72S549yGYKFXgloQWo1r1vsmrkv+uQKOn0/XCzjEDzSoK86CZXnAVTbiM4Wmeiv2HEyLQBFdg6EE88vYdsVaNfkCbop7jQq/wkH6XiNYk7jbH3Hn1B6NEpIac1pcmr37hL4b/iLZGFCUI";

    /**
     * The adapter's starting list; callbacks read it through getDiamondStoreList.
     */
    private final List<DiamondGPStoreListBean> diamondStoreList = new ArrayList<>();
    /**
     * Cleared and refilled in place by onGoodsLoaded and never replaced. Every PayInfoAdapter and
     * PayInfoClickListener built in purchaseItem therefore sees the current methods.
     */
    private final List<PayInfo> payInfos = new ArrayList<>();
    private DiamondStoreAdapter adapter;
    private TextView balanceView;
    /**
     * Null until the contact load succeeds; the phone and mail listeners receive the response
     * directly.
     */
    private ContactResponse contactResponse;
    /**
     * Kept after the first billing failure so the same dialog is shown again.
     */
    private DialogFragment dialogFragment;

    public static List<DiamondGPStoreListBean> getDiamondStoreList(StoreActivity activity) {
        return activity.diamondStoreList;
    }

    /** The other pay methods the backend offers; while there are none a tap buys through Google Play. */
    public static List<PayInfo> getPendingPurchases(StoreActivity activity) {
        return activity.payInfos;
    }

    public static GooglePayViewModel getGooglePayViewModel(StoreActivity activity) {
        return activity.getViewModel();
    }

    public static ContactResponse getContactResponse(StoreActivity activity) {
        return activity.contactResponse;
    }

    public static DialogFragment accessDialogFragment(StoreActivity activity) {
        return activity.dialogFragment;
    }

    /** Offers the pay methods for the goods pid in a bottom sheet. */
    public static void purchaseItem(StoreActivity activity, String pid) {
        // Each tap builds a new sheet and adapter over the shared payInfos. The click listener
        // also gets the goods pid and the sheet itself.
        BottomSheetDialog dialog = new BottomSheetDialog(activity);
        View content = activity.getLayoutInflater().inflate(R.layout.layout_recharge_pay_type_sheet, null);
        RecyclerView list = content.findViewById(R.id.premium_list);
        PayInfoAdapter payInfoAdapter = new PayInfoAdapter(activity.payInfos);
        list.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.VERTICAL, false));
        list.setAdapter(payInfoAdapter);
        payInfoAdapter.setOnItemClickListener(new PayInfoClickListener(activity, activity.payInfos, pid, dialog));
        dialog.setContentView(content);
        dialog.show();
    }

    public static void handlePayResult(StoreActivity activity, Resource2<?> result) {
        // A failed pay result goes as a whole to the base class's onError.
        activity.onError(result);
    }

    public static void onContactResponse(StoreActivity activity, ContactResponse response) {
        activity.contactResponse = response;
        AutoLinkStyleTextView phone = activity.findViewById(R.id.store_contact_phone);
        AutoLinkStyleTextView mail = activity.findViewById(R.id.store_contact_mail);
        // A contact the backend leaves empty stays hidden.
        phone.setVisibility(TextUtils.isEmpty(response.phone) ? View.GONE : View.VISIBLE);
        // The text is built even for an empty phone, leaving only the label and colon, but that
        // line is hidden.
        phone.setText(activity.getString(R.string.store_contact_phone) + ": " + response.phone);
        phone.setOnClickCallBack(new PhoneClickListener(activity, response));
        mail.setVisibility(TextUtils.isEmpty(response.email) ? View.GONE : View.VISIBLE);
        mail.setText(activity.getString(R.string.store_contact_mail) + ": " + response.email);
        mail.setOnClickCallBack(new MailClickListener(activity, response));
    }

    /** Without contacts the contact lines stay hidden. */
    public static void handleContactResult(StoreActivity activity) {
        // The failure path of the contact load hides both lines, as an empty response does.
        activity.findViewById(R.id.store_contact_phone).setVisibility(View.GONE);
        activity.findViewById(R.id.store_contact_mail).setVisibility(View.GONE);
    }

    public static void dialPhone(StoreActivity activity, String phone) {
        // ACTION_DIAL only opens the dialer with the number filled in, so no call permission is
        // needed.
        activity.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
    }

    @Override
    public Class<GooglePayViewModel> getViewModelClass() {
        return GooglePayViewModel.class;
    }

    @Override
    public GooglePayViewModel createViewModel() {
        // Same factory and key as the recharge dialog, so both screens verify purchases alike.
        return new ViewModelProvider(this, new ViewModelFactory(getApplication(), LICENSE_KEY)).get(GooglePayViewModel.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_store;
    }

    @Override
    public void initView() {
        setTitle(R.string.store_title);
        balanceView = findViewById(R.id.store_balance_gold);
        RecyclerView list = findViewById(R.id.store_list);
        adapter = new DiamondStoreAdapter(diamondStoreList);
        adapter.setListener(new StoreItemClickListener(this));
        list.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        list.setAdapter(adapter);
        // balanceView must be assigned before this call, which reads it.
        refreshBalance();
    }

    @Override
    public void initData(Bundle bundle) {
        // Two independent requests whose answers may arrive in either order.
        getViewModel().loadPlayStoreDiamonds();
        getViewModel().loadContact();
    }

    @Override
    public void observeData() {
        observe(getViewModel().getDiamondsLiveData(), new StoreGoodsHandler(this), new ResourceErrorReference(this), true);
        observe(getViewModel().getPayResultLiveData(), new StorePayResultHandler(this), new PayResultHandler(this), true);
        observe(getViewModel().getContactLiveData(), new StoreContactCallback(this), new ContactResultLambda(this), false);
        observe(getViewModel().getPayssionLiveData(), new PayssionCallback(this), new ResourceErrorReference(this), true);
        observe(getViewModel().getMobikwikLiveData(), response -> {
            openMobikwikPage(response);
            return kotlin.Unit.INSTANCE;
        }, new ResourceErrorReference(this), true);
        // Observed directly instead of through observe(), so only the data matters. A result with
        // data whose response code is anything but 1 opens the failure dialog, and a result
        // without data is ignored.
        getViewModel().getBillingResultLiveData().observe(this, result -> {
            if (result.getData() != null && result.getData().getResponseCode() != 1) {
                showPayInitFailure();
            }
        });
    }

    /** Shows the goods and keeps the pay methods for the bottom sheet. */
    public void onGoodsLoaded(DiamondGPStoreResponse response) {
        // A null goods list leaves the shown goods untouched; otherwise the adapter gets a copy of
        // the list.
        if (response.list != null) {
            adapter.setData(new ArrayList<>(response.list));
        }
        // Cleared even when mPayInfos is null, so a response without pay methods leaves the list
        // empty.
        payInfos.clear();
        if (response.mPayInfos != null) {
            payInfos.addAll(response.mPayInfos);
        }
    }

    /** A verified purchase: the first-recharge flag, the purchase event and the new balance. */
    public void handlePurchase(boolean isFirstRecharge, String currency, String price, String fbPrice, int gold) {
        UserInfo.INSTANCE.setFirstRecharge(false);
        Analytics.trackPurchase(this, isFirstRecharge, currency, fbPrice, price);
        ToastUtil.showToast(R.string.recharge_success);
        // The gold from the verified purchase is stored in AppState before the balance label is
        // redrawn.
        AppState.INSTANCE.setGold(gold);
        refreshBalance();
    }

    /** The Mobikwik order's payment page, written to files/pay/pay.html, opens in the web view. */
    public void openMobikwikPage(MobikwikResponse response) {
        Analytics.getInstance().trackEvent("mobikwik_open");
        File pay = new File(getFilesDir(), "pay");
        File html = new File(pay, "pay.html");
        // Creates files/pay if it is missing; if that fails, the write below throws IOException.
        pay.mkdirs();
        // Each order overwrites the previous pay.html, and try-with-resources closes the stream on
        // both paths.
        try (FileOutputStream out = new FileOutputStream(html)) {
            out.write(response.toHtml().getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            e.printStackTrace();
            // When the write fails, no page is opened.
            return;
        }
        // The file is handed over as a FileProvider content URI string instead of a path. The
        // authority must match a provider the app declares.
        WebViewActivity.Companion.startPage(this, FileProvider.getUriForFile(this, "com.purechat.new.FileProvider", html).toString(), "");
    }

    private void refreshBalance() {
        // Example: gold 120 shows as the store_balance text followed by ": 120".
        balanceView.setText(getString(R.string.store_balance) + ": " + UserInfo.INSTANCE.getGold());
    }

    /** Google Play billing could not start or failed: a dialog says so. */
    public void showPayInitFailure() {
        // Builds the dialog under the tag payInitFailureDialog on first use, then shows the same
        // instance again.
        if (dialogFragment == null) {
            dialogFragment = DialogHelper.showChoiceDialogWithTag(this,
                    new DialogInterface.OnClickListener[]{new DismissClickListener(this)},
                    new String[]{getString(android.R.string.ok)}, getString(R.string.warm_tips),
                    getString(R.string.store_gppay_init_failure3), true, "payInitFailureDialog");
        } else {
            dialogFragment.show(getSupportFragmentManager(), "payInitFailureDialog");
        }
    }

    /** The store's goods handed to the screen. */
    public static final class StoreGoodsHandler extends kotlin.jvm.internal.Lambda<kotlin.Unit>
            implements kotlin.jvm.functions.Function1<DiamondGPStoreResponse, kotlin.Unit> {
        public final StoreActivity activity;

        public StoreGoodsHandler(StoreActivity activity) {
            // Gives the Kotlin Lambda base its arity of one parameter, matching Function1.
            super(1);
            this.activity = activity;
        }

        @Override
        public kotlin.Unit invoke(DiamondGPStoreResponse response) {
            // Returns Unit because the observe helper takes Kotlin functions.
            activity.onGoodsLoaded(response);
            return kotlin.Unit.INSTANCE;
        }
    }
}
