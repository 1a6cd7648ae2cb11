/*
 * Shows the user's coin balance and a grid of gift packs, and reacts to payment results. initView,
 * initData and observeData are hooks of BaseVmActivity. initView binds the views and click
 * handlers, initData asks the view model for gift prices and hands it the launch intent, and
 * observeData connects three view-model streams to observer objects built with this activity. The
 * balance label is refilled from UserInfo on every resume and set directly from the paid amount
 * after a successful payment. A main-thread EventBus subscriber copies money-change events into
 * UserInfo's gold.
 */
package com.obnotro.pure.mvvm.wallet;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obnotro.pure.R;
import com.obnotro.pure.core.UserInfo;
import com.obnotro.pure.model.GiftSystemBean;
import com.obnotro.pure.model.response.GiftSystemResponse;
import com.obnotro.pure.mvvm.statement.CoinsStatementActivity;
import com.obnotro.pure.ui.adapter.GiftPackAdapter;

import java.util.Arrays;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.AppState;
import unnamed.LuckySpinClickListener;
import unnamed.RechargeClickListener;
import unnamed.WalletViewModel;
import unnamed.WalletGiftObserver;
import unnamed.SpaceItemDecoration;
import unnamed.Analytics;
import unnamed.ToastUtil;
import unnamed.ViewUtilsKt;
import unnamed.StatusBarConfig;
import unnamed.PayEvent;
import unnamed.WalletGoldUpdater;
import unnamed.WalletBalanceObserver;
import unnamed.CustomerCareClickListener;
import unnamed.MoneyChangeEvent;
import unnamed.ScreenUtils;
import unnamed.BaseActivity;
import unnamed.BaseVmActivity;
import unnamed.ResourceErrorReference;

public final class WalletActivity extends BaseVmActivity<WalletViewModel> {

    /**
     * Balance label; it stays null until initView has run, so getTvMoneyNums and onResume rely on
     * that order.
     */
    public TextView tvMoneyNums;
    public RecyclerView recyclerview;
    public ImageView ivCustomerCare;

    @Override
    public Class<WalletViewModel> getViewModelClass() {
        return WalletViewModel.class;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The launch intent is passed on here, and later intents in onNewIntent, so a payment
        // result is handled whether it starts the activity or reaches one already running.
        getViewModel().fetchGiftPrices();
        getViewModel().handlePayIntent(getIntent());
    }

    @Override
    public void initView() {
        Analytics.getInstance().trackEvent("wallet_enter");
        StatusBarConfig statusBarConfig = StatusBarConfig.with(this);
        statusBarConfig.transparentStatusBar(true);
        statusBarConfig.statusBarDarkFont(true);
        statusBarConfig.statusBarColor(2131099716);
        statusBarConfig.fitsSystemWindows(true);
        statusBarConfig.init();
        setTitle(getString(2131820576));

        // The Kotlin default-argument bridge uses mask 1 to take the default for its int
        // parameter, so the 0 passed here is not used.
        BaseActivity.showArrowBackIcon$default(this, 0, 1, null);

        // R.id.txt_wallet_money
        tvMoneyNums = findViewById(2131297574);
        // R.id.recyclerview
        recyclerview = findViewById(2131297229);

        ivCustomerCare = findViewById(R.id.custom);
        ViewUtilsKt.setSafeOnClickListener(ivCustomerCare, new CustomerCareClickListener(this));

        // R.id.recharge
        View viewRecharge = findViewById(2131297222);
        ViewUtilsKt.setSafeOnClickListener(viewRecharge, new RechargeClickListener(this));

        // R.id.layout_lucky_spin
        if (AppState.INSTANCE.isFemale()) {
            findViewById(2131296929).setVisibility(View.GONE);
        } else {
            findViewById(2131296929).setVisibility(View.VISIBLE);
            ViewUtilsKt.setSafeOnClickListener(findViewById(2131296929), new LuckySpinClickListener(this));
        }

    }

    @Override
    public void observeData() {
        // The gift pack (with the balance), a payment result from the deep link and a Payssion
        // order's verification; errors go to the default handler, each shows the loading dialog.
        observe(getViewModel().getLiveData(), new WalletGoldUpdater(this), new ResourceErrorReference(this), true);
        observe(getViewModel().getPayResultLiveData(), new WalletBalanceObserver(this), new ResourceErrorReference(this), true);
        observe(getViewModel().getPayssionResult(), new WalletGiftObserver(this), new ResourceErrorReference(this), true);
    }

    /**
     * Takes the gift-pack response: an empty list shows the no-gift view and returns before any
     * layout manager or adapter is set, otherwise that view is hidden and the list is shown.
     */
    public final void showGifts(GiftSystemResponse giftSystemResponse) {

        // R.id.no_gift
        if (giftSystemResponse.list.isEmpty()){
            ViewUtilsKt.setVisible(findViewById(2131297120));
            return;
        }else {
            ViewUtilsKt.setInvisible(findViewById(2131297120));
        }

        // Each call builds a fresh three-column layout manager and adapter, so the grid shows only
        // the latest list; 8 dp is converted to pixels for the gap between cells.
        recyclerview.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerview.addItemDecoration(new SpaceItemDecoration(ScreenUtils.dpToPx(8.0F)));
        BaseQuickAdapter<GiftSystemBean, BaseViewHolder> adapter = new GiftPackAdapter();
        recyclerview.setAdapter(adapter);
        adapter.setNewData(giftSystemResponse.list);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates the menu whose one handled item is checked in onOptionsItemSelected.
        getMenuInflater().inflate(2131558402, menu);
        return true;
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        getViewModel().handlePayIntent(intent);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // This menu item opens the coin statement screen and consumes the click; any other item
        // goes to the default handling.
        if (item.getItemId() == 2131296322) {
            startActivity(new Intent(this, CoinsStatementActivity.class));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onReceiveUpdateMoney(MoneyChangeEvent event) {
        ToastUtil.showToast("gold=" + event.gold +
                ",changeGold=" + event.changeGold + ",reason=" + event.reason);
        UserInfo.INSTANCE.setGold(event.gold);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every return to the screen, picking up gold that changed while the activity was
        // paused.
        tvMoneyNums.setText(String.valueOf(UserInfo.INSTANCE.getGold()));
    }

    /**
     * Takes a completed payment's details: clears the first-recharge flag, shows gold as the new
     * balance, posts a PayEvent with code 2 and gold for other subscribers, and reports the
     * purchase with currency, price and fbPrice.
     */
    public final void onPaySuccess(
            int gold,
            boolean isFirstPay,
            String currency,
            String price,
            String fbPrice,
            String type
    ) {
        UserInfo.INSTANCE.setFirstRecharge(false);
        tvMoneyNums.setText(String.valueOf(gold));

        // 更新本地保存的gold
        AppState.INSTANCE.setGold(gold);

        EventBus.getDefault().post(new PayEvent(2, gold));

        // 充值成功
        ToastUtil.showToast(2131821334);

        // paySuccess 事件上报
        Analytics.trackPurchase(this, isFirstPay, currency, price, fbPrice);

        // Builds two event names from type; with type "card" they are "pay_success_card" and
        // "pay_success_card_again".
        String format = "pay_success_%s";
        Object[] formatArgs = new Object[]{type};
        formatArgs = Arrays.copyOf(formatArgs, formatArgs.length);
        String format_first = String.format(format, formatArgs);

        format = "pay_success_%s_again";
        formatArgs = new Object[]{type};
        formatArgs = Arrays.copyOf(formatArgs, formatArgs.length);
        String format_again = String.format(format, formatArgs);

        // A first payment reports the plain name, any later one the _again name, each sent with
        // currency and price.
        String finally_format = (isFirstPay? format_first : format_again);

        Analytics.getInstance().trackEventWithContext(this, finally_format, currency, price);
    }

    @Override
    public int getLayoutId() {
        return 2131492953;
    }

    /**
     * Static accessor for another class to reach the balance label of a given activity; it returns
     * null if initView has not run.
     */
    public static TextView getTvMoneyNums(WalletActivity activity) {
        return activity.tvMoneyNums;
    }
}
