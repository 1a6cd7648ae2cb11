/*
 * Runs the purchase flow: createViewModel builds GooglePayViewModel with StoreActivity's licence
 * key, initData loads the goods, and a row tap calls startPurchase with the goods pid. Three
 * LiveData streams are observed, one each for goods, pay results and billing setup, through
 * RechargeStoreCallback, RechargeResultHandler2 and RechargeResultHandler3. All of their failures
 * go to ResourceErrorReference. The static helpers give those callback classes the adapter, the
 * balance view, the failure dialog and the toasts.
 */
package com.obnotro.pure.mvvm.store;

import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obnotro.pure.R;
import com.obnotro.pure.core.UserInfo;
import com.obnotro.pure.model.DiamondGPStoreListBean;
import com.obnotro.pure.model.response.DiamondGPStoreResponse;
import com.obnotro.pure.ui.adapter.GPGoodsAdapter;

import unnamed.Analytics;
import unnamed.BaseVmActivity;
import unnamed.DialogHelper;
import unnamed.GooglePayViewModel;
import unnamed.RechargeDialogDismissListener;
import unnamed.RechargeResultHandler2;
import unnamed.RechargeResultHandler3;
import unnamed.RechargeStoreCallback;
import unnamed.ResourceErrorReference;
import unnamed.ToastUtil;
import unnamed.ViewModelFactory;

/**
 * The recharge dialog that a too-low balance opens: the backend's coin goods, each bought through
 * Google Play, and the balance.
 */
public final class RechargeDialogActivity extends BaseVmActivity<GooglePayViewModel> {
    private GPGoodsAdapter goodsAdapter;
    private TextView moneyText;
    /**
     * Created on the first billing failure and kept, so later failures show the same dialog again
     * instead of building a new one.
     */
    private DialogFragment failureDialog;

    public static DialogFragment failureDialogOf(RechargeDialogActivity activity) {
        return activity.failureDialog;
    }

    public static TextView moneyTextOf(RechargeDialogActivity activity) {
        return activity.moneyText;
    }

    public static void renderGoodsOf(RechargeDialogActivity activity, DiamondGPStoreResponse response) {
        // Replaces any rows shown so far with the response's goods.
        activity.goodsAdapter.setNewData(response.list);
    }

    public static void invokePaySuccess(RechargeDialogActivity activity, boolean isFirstRecharge, String currency, String price, String fbPrice, int gold) {
        // The flag is cleared before tracking, but the value passed in still tells the purchase
        // event whether this was the first recharge.
        UserInfo.INSTANCE.setFirstRecharge(false);
        Analytics.trackPurchase(activity, isFirstRecharge, currency, price, fbPrice);
        ToastUtil.showToast(R.string.recharge_success);
    }

    public static void invokeShowToast(RechargeDialogActivity activity) {
        ToastUtil.showToast(R.string.play_store_service_error);
    }

    /** Google Play billing could not start: a dialog says so. */
    public static void invokeShowGpInitFailure(RechargeDialogActivity activity) {
        if (activity.failureDialog == null) {
            // Builds a one-button dialog under the tag payInitFailureDialog; its OK button is
            // wired to RechargeDialogDismissListener.
            activity.failureDialog = DialogHelper.showChoiceDialogWithTag(activity,
                    new DialogInterface.OnClickListener[]{new RechargeDialogDismissListener(activity)},
                    new String[]{activity.getString(android.R.string.ok)}, activity.getString(R.string.warm_tips),
                    activity.getString(R.string.store_gppay_init_failure3), true, "payInitFailureDialog");
        } else {
            // Shows the kept dialog again under the same tag.
            activity.failureDialog.show(activity.getSupportFragmentManager(), "payInitFailureDialog");
        }
    }

    @Override
    public Class<GooglePayViewModel> getViewModelClass() {
        return GooglePayViewModel.class;
    }

    @Override
    public GooglePayViewModel createViewModel() {
        // A custom factory is needed because the view model takes the licence key in its
        // constructor.
        return new ViewModelProvider(this, new ViewModelFactory(getApplication(), StoreActivity.LICENSE_KEY)).get(GooglePayViewModel.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_recharge_dialog;
    }

    @Override
    public void initView() {
        findViewById(R.id.iv_close).setOnClickListener(v -> finish());
        moneyText = findViewById(R.id.balance_gold);
        // Shows the gold held by UserInfo when the dialog opens.
        moneyText.setText(String.valueOf(UserInfo.INSTANCE.getGold()));
        RecyclerView list = findViewById(R.id.playstore_goods);
        goodsAdapter = new GPGoodsAdapter();
        list.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        list.setAdapter(goodsAdapter);
        goodsAdapter.setOnItemClickListener((adapter, view, position) -> {
            DiamondGPStoreListBean goods = goodsAdapter.getItem(position);
            // getItem gives null for a position outside the data, so such a tap does nothing.
            if (goods != null) {
                // The activity is passed because Google Play billing needs an Activity to show its
                // purchase sheet.
                getViewModel().startPurchase(this, goods.pid);
            }
        });
    }

    @Override
    public void initData(Bundle bundle) {
        getViewModel().loadPlayStoreDiamonds();
    }

    @Override
    public void observeData() {
        observe(getViewModel().getDiamondsLiveData(), new RechargeStoreCallback(this), new ResourceErrorReference(this), true);
        observe(getViewModel().getPayResultLiveData(), new RechargeResultHandler2(this), new ResourceErrorReference(this), true);
        // Billing setup results reach RechargeResultHandler3, which leads to the failure dialog
        // through invokeShowGpInitFailure.
        observe(getViewModel().getBillingResultLiveData(), new RechargeResultHandler3(this), new ResourceErrorReference(this), false);
    }
}
