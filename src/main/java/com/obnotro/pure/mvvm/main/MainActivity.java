/*
 * Hosts the main screen: a ViewPager of tab fragments and a RadioGroup bar built from the same
 * lists. Button ids are page index + 1, and each side updates the other: a checked button moves
 * the pager, and a selected page checks its button. The starting tab comes from the intent's
 * "position" through tabOf. EventBus events reload the unread count or switch the tab. The view
 * model's LiveData drive the profile, the update dialog, the unread badge, the unclaimed-task
 * count and purchase results.
 */
package com.obnotro.pure.mvvm.main;

import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.core.content.ContextCompat;
import androidx.core.content.pm.PackageInfoCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.iid.FirebaseInstanceId;
import com.obnotro.pure.R;
import com.obnotro.pure.core.UserInfo;
import com.obnotro.pure.model.PayResult;
import com.obnotro.pure.model.UpdateInfo;
import com.obnotro.pure.mvvm.match.MatchTabFragment;
import com.obnotro.pure.mvvm.me.MeFragment;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import q.rorbin.badgeview.QBadgeView;
import unnamed.Analytics;
import unnamed.AppState;
import unnamed.BadgeFactory;
import unnamed.BaseVmActivity;
import unnamed.ChatMessageEvent;
import unnamed.DailyRewardClickListener4;
import unnamed.DeeplinkSuccessListener2;
import unnamed.DialogHelper;
import unnamed.DiscoverTabFragment;
import unnamed.FcmTokenListener;
import unnamed.MainActivityUpdateHandler;
import unnamed.MainInfoCallback;
import unnamed.MainPageChangeListener;
import unnamed.MessageFragment;
import unnamed.PayResultCallback;
import unnamed.PayResultHandler2;
import unnamed.PositionHolder;
import unnamed.RankingFragment;
import unnamed.RateAppClickListener3;
import unnamed.Resource2;
import unnamed.ResourceErrorReference;
import unnamed.ToastUtil;
import unnamed.UnreadMessageInfo;
import unnamed.ViewUtilsKt;

/**
 * The main screen: the tabs in a pager over a bottom tab bar. On opening it loads the profile (a
 * profile without a language gets the stored one, no stored language sends the user to login),
 * the offered version (a newer one asks to update), the unread count (on the Messages tab) and the
 * unclaimed tasks (for the Me tab), and it uploads the device's push token. A purchase that the
 * billing repository consumes meanwhile is verified here as in the store.
 */
public final class MainActivity extends BaseVmActivity<MainViewModel> {
    /**
     * Kept in step with tabTitles by addTab: index i in both lists is the same tab, and its button
     * has id i + 1.
     */
    public final List<Fragment> tabs = new ArrayList<>();
    public final List<String> tabTitles = new ArrayList<>();
    public ViewPager viewPager;
    public RadioGroup tabBar;
    /** The Messages tab's button (the one before the last): the page listener checks it, the unread badge sits on it. */
    public RadioButton tabButton;
    /**
     * Created on the first unread answer, once tabButton is known; until then no badge exists.
     */
    public QBadgeView unreadBadge;

    public static final RadioButton access$getTabButton$p(MainActivity activity) {
        return activity.tabButton;
    }

    public static final MainViewModel getPresenter(MainActivity activity) {
        return activity.getViewModel();
    }

    /** A failed verification: the server's message, as in the store. */
    public static final void onPayResult(MainActivity activity, Resource2<PayResult> result) {
        activity.onError(result);
    }

    /** A verified purchase: the first-recharge flag, the purchase event and the new balance, as in the store. */
    public final void handlePayResult(boolean isFirstRecharge, String currency, String price, String fbPrice, int gold) {
        // The flag is cleared after any verified purchase; isFirstRecharge, the server's flag for
        // this purchase, goes only to analytics.
        UserInfo.INSTANCE.setFirstRecharge(false);
        Analytics.trackPurchase(this, isFirstRecharge, currency, fbPrice, price);
        ToastUtil.showToast(R.string.recharge_success);
        AppState.INSTANCE.setGold(gold);
    }

    /** The stored user can't go on: it is signed out and the login screen opens. */
    public static final void openLogin(MainActivity activity) {
        // The app's state is cleared before the activity's own logout opens the login screen.
        AppState.INSTANCE.logout();
        activity.logout();
    }

    /** Offers the update when the backend's version is newer than this app's; a forced one can't be put off. */
    public static final void handleUpdateInfo(MainActivity activity, UpdateInfo info) {
        long versionCode;
        try {
            versionCode = PackageInfoCompat.getLongVersionCode(activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0));
        } catch (PackageManager.NameNotFoundException e) {
            return;
        }
        // The same or an older version offers nothing.
        if (info.version <= versionCode) return;
        DialogInterface.OnClickListener update = new RateAppClickListener3(activity);
        // A tag of its own: the screen's tag is the loading dialog's, which would drop this one or close it.
        if (info.force == 1) {
            // Only an update button is given, so the update can't be put off; the listener array
            // lines up with the labels.
            DialogHelper.showChoiceDialogWithTag(activity, new DialogInterface.OnClickListener[]{update},
                    new String[]{activity.getString(R.string.update_now)}, activity.getString(R.string.update_title), info.content, false, "update");
        } else {
            // Later has no listener of its own; Update now gets the same listener as in the forced
            // case.
            DialogHelper.showChoiceDialogWithTag(activity, new DialogInterface.OnClickListener[]{null, update},
                    new String[]{activity.getString(R.string.update_later), activity.getString(R.string.update_now)}, activity.getString(R.string.update_title), info.content, false, "update");
        }
    }

    /** The Messages tab deleted conversations or read one (UnreadMessageInfo): the badge's unread count is read again. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UnreadMessageInfo info) {
        getViewModel().loadUnread();
    }

    /** A chat message arrived over the socket: the badge's unread count is read again. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ChatMessageEvent event) {
        getViewModel().loadUnread();
    }

    @Override
    public Class<MainViewModel> getViewModelClass() {
        return MainViewModel.class;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    /** The tabs, in their order (Match, Discover, Rank, Message, Me). */
    public final void createTabs() {
        addTab(new MatchTabFragment(), R.string.tab_match);
        addTab(DiscoverTabFragment.Companion.newInstance(), R.string.tab_discover);
        addTab(RankingFragment.Companion.newInstance(), R.string.tab_rank);
        addTab(new MessageFragment(), R.string.tab_message);
        addTab(MeFragment.Companion.newInstance(), R.string.tab_me);
    }

    /**
     * The tab that a "position" extra names: links and notices (UriIntentParser, IntentBuilder) number
     * the tabs of the four-tab bar (video chat, rank, messages, me); this bar has Discover after Match.
     */
    public final int tabOf(int position) {
        // Example with five tabs: position 1 (rank) gives 2 (Rank), and 3 (me) gives 4 (Me); 0
        // (video chat) stays 0 (Match). With any other tab count the position is used as it is.
        return tabs.size() == 5 && position >= 1 ? position + 1 : position;
    }

    public final void addTab(Fragment fragment, int title) {
        tabs.add(fragment);
        tabTitles.add(getString(title));
    }

    @Override
    public void initView() {
        createTabs();
        viewPager = findViewById(R.id.viewpager);
        tabBar = findViewById(R.id.bottom_tab);
        // A limit equal to the tab count keeps every tab's fragment alive while the user moves
        // between pages.
        viewPager.setOffscreenPageLimit(tabs.size());
        // With this behaviour only the visible tab's fragment is resumed; the others stop at
        // STARTED.
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public Fragment getItem(int position) {
                return tabs.get(position);
            }

            @Override
            public int getCount() {
                return tabs.size();
            }
        });
        for (int i = 0; i < tabs.size(); i++) {
            RadioButton button = new RadioButton(this);
            // Ids start at 1, so checkedId - 1 is the page index and the checkedId > 0 test rules
            // out the group's cleared state of -1.
            button.setId(i + 1);
            button.setText(tabTitles.get(i));
            // Removes the radio circle, so only the text shows.
            button.setButtonDrawable(null);
            button.setGravity(android.view.Gravity.CENTER);
            button.setTextColor(ContextCompat.getColor(this, R.color.tab_text_unchecked));
            tabBar.addView(button, new RadioGroup.LayoutParams(0, RadioGroup.LayoutParams.MATCH_PARENT, 1f));
            // the group hears only its direct children: the badge's frame takes the Messages button out of them
            button.setOnClickListener(v -> tabBar.check(v.getId()));
        }
        // Read before any badge exists, while the buttons are still direct children; with five
        // tabs, child 3 is Messages. With fewer than two tabs it is null and no badge is made.
        tabButton = tabs.size() > 1 ? (RadioButton) tabBar.getChildAt(tabs.size() - 2) : null;
        tabBar.setOnCheckedChangeListener((group, checkedId) -> {
            // by id: the unread badge wraps the Messages button in a frame of its own
            for (int i = 0; i < tabs.size(); i++) {
                RadioButton button = group.findViewById(i + 1);
                button.setTextColor(ContextCompat.getColor(this, button.getId() == checkedId ? R.color.tab_text_checked : R.color.tab_text_unchecked));
            }
            // The page listener then checks the same id again, which RadioGroup ignores, so the
            // two listeners don't loop.
            if (checkedId > 0) viewPager.setCurrentItem(checkedId - 1, false);
        });
        viewPager.addOnPageChangeListener(new MainPageChangeListener(this, tabs));
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                tabBar.check(position + 1);
            }
        });
        // Clamped to the last tab: a position of 4 becomes 5 through tabOf and then 4 (Me). A
        // missing extra opens tab 0.
        int position = Math.min(tabOf(getIntent().getIntExtra("position", 0)), Math.max(tabs.size() - 1, 0));
        if (!tabs.isEmpty()) {
            tabBar.check(position + 1);
            viewPager.setCurrentItem(position, false);
        }
        // Daily rewards for a host; a recharge offer (or the store) for the others.
        ViewUtilsKt.setSafeOnClickListener(findViewById(R.id.recharge_main), new DailyRewardClickListener4(this));
    }

    /** A daily task's Go: the tab where the task is done, numbered as in the four-tab bar (tabOf). */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PositionHolder holder) {
        // Clamped to the last tab; the page listener then checks the matching button.
        viewPager.setCurrentItem(Math.min(tabOf(holder.pos), tabs.size() - 1), false);
    }

    @Override
    public void initData(Bundle bundle) {
        // These requests don't depend on each other: each posts to its own LiveData.
        getViewModel().fetchMyInfo();
        getViewModel().checkUpdate();
        getViewModel().loadUnread();
        getViewModel().loadTaskStatus();
        FirebaseInstanceId.getInstance().getInstanceId().addOnSuccessListener(new FcmTokenListener<>(this));
        FirebaseDynamicLinks.getInstance().getDynamicLink(getIntent()).addOnSuccessListener(this, new DeeplinkSuccessListener2<>(this, this));
    }

    @Override
    public void observeData() {
        observe(getViewModel().getUserInfoLiveData(), new MainInfoCallback(this), new ResourceErrorReference(this), false);
        observe(getViewModel().getCheckUpdateLiveData(), new MainActivityUpdateHandler(this), new ResourceErrorReference(this), false);
        // The unread count shows on the Messages tab's button.
        observe(getViewModel().getUnreadLiveData(), it -> {
            // Built once the first answer arrives; from then on the Messages button sits inside
            // the badge's frame, which is why the tab bar finds buttons by id.
            if (unreadBadge == null && tabButton != null) unreadBadge = BadgeFactory.createBadge(this, tabButton, null);
            if (unreadBadge != null) unreadBadge.setBadgeNumber(it.unread);
            return Unit.INSTANCE;
        }, new ResourceErrorReference(this), false);
        // The unclaimed task rewards show on the Me tab.
        observe(getViewModel().getUngetLiveData(), it -> {
            // The Me tab reads the sum of both kinds of unclaimed tasks from UserInfo.
            UserInfo.INSTANCE.setUnget(it.coinsTaskUnget + it.dollarTaskUnget);
            return Unit.INSTANCE;
        }, new ResourceErrorReference(this), false);
        observe(getViewModel().getPayResultLiveData(), new PayResultCallback(this), new PayResultHandler2(this), true);
    }
}
