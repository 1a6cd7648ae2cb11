/*
 * Drives the invite screen: it shows the user's invite code and invite link, two totals, and a
 * paged list of invite records from InviteViewModel. initView binds each view and sets up the
 * list, initData fills the link and asks the view model for the first page, and observeData routes
 * the view model's live data to callback objects. Those callbacks and the click handlers are
 * separate classes that receive the activity, and they use the static access$ methods to read or
 * set its state. View fields are assigned late, so the getters throw if they are called before
 * initView.
 */
package com.obnotro.pure.mvvm.invite;

import unnamed.ResourceErrorReference;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.obnotro.pure.R;
import com.obnotro.pure.core.UserInfo;
import com.obnotro.pure.widgets.WarningView;
import com.obnotro.pure.widgets.easyrecyclerview.EasyRecyclerView;

import java.util.Collection;
import java.util.Map;

import unnamed.AndroidParams;
import unnamed.BaseActivity;
import unnamed.BaseVmActivity;
import unnamed.DefaultConstructorMarker;
import unnamed.HeaderFooterDividerDecoration;
import unnamed.DynamicLinkBuilder;
import unnamed.InviteCodeCopyListener;
import unnamed.InviteCopyClick;
import unnamed.InviteHistoryCallback;
import unnamed.InviteItemClickHandler;
import unnamed.InviteLinkCompleteListener;
import unnamed.InviteLoadMoreListener;
import unnamed.InviteViewModel;
import unnamed.Intrinsics;
import unnamed.Logger;
import unnamed.PageParams;
import unnamed.ShareClick;
import unnamed.StatusBarConfig;
import unnamed.TrackingParams;
import unnamed.ViewUtilsKt;

public final class InviteActivity extends BaseVmActivity<InviteViewModel> {
    /**
     * Shared stateless launcher; the null marker only selects the constructor that delegates to
     * the no-argument one.
     */
    public static final Launcher Companion = new Launcher(null);
    public InviteAdapter mAdapter;
    public EasyRecyclerView recyclerView;
    public TextView mTvInviteCode;
    public TextView mTvInviteLink;
    public TextView mTvTotalFriends;
    public TextView mTvTotalGolds;
    public WarningView warningView;
    /**
     * Starts empty. updateInviteLink replaces it with the cached invite URL, and other classes can
     * set it through access$setInviteLink$p.
     */
    public String inviteLink = "";

    /**
     * Static bridges for classes that hold the activity. Each view or adapter accessor throws
     * through Intrinsics while its field is still null, which stays true until initView (or
     * initRecyclerView, for the adapter) has run.
     */
    public static final InviteViewModel access$requireViewModel(InviteActivity activity) {
        return activity.getViewModel();
    }

    public static final TextView access$getMTvInviteLink$p(InviteActivity activity) {
        TextView textView = activity.mTvInviteLink;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mTvInviteLink");
            throw null;
        }
        return textView;
    }

    public static final String access$getInviteLink$p(InviteActivity activity) {
        return activity.inviteLink;
    }

    public static final WarningView access$getWarningView$p(InviteActivity activity) {
        WarningView view = activity.warningView;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("warningView");
            throw null;
        }
        return view;
    }

    /**
     * Lets another class rerun the full link lookup, including the asynchronous short-link build
     * when no cached link exists.
     */
    public static final void access$updateInviteLink(InviteActivity activity) {
        activity.updateInviteLink();
    }

    public static final InviteAdapter access$getMAdapter$p(InviteActivity activity) {
        InviteAdapter adapter = activity.mAdapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
            throw null;
        }
        return adapter;
    }

    public static final void access$shareText(InviteActivity activity, String str) {
        activity.shareText(str);
    }

    public static final void access$setInviteLink$p(InviteActivity activity, String str) {
        activity.inviteLink = str;
    }

    @Override
    public Class<InviteViewModel> getViewModelClass() {
        return InviteViewModel.class;
    }

    @Override
    public int getLayoutId() {
        // layout of the invite screen
        return 2131492925;
    }

    @Override
    public void initView() {
        StatusBarConfig statusBar = StatusBarConfig.with(this);
        statusBar.statusBarDarkFont(true);
        statusBar.fullScreen(true);
        statusBar.statusBarColor(2131099716);
        statusBar.fitsSystemWindows(true);
        statusBar.init();
        BaseActivity.showArrowBackIcon$default(this, 0, 1, null);
        setTitle(2131820943);
        View findViewById = findViewById(R.id.invite_link);
        Intrinsics.checkExpressionValueIsNotNull(findViewById, "findViewById(R.id.invite_link)");
        this.mTvInviteLink = (TextView) findViewById;
        View findViewById2 = findViewById(R.id.invite_people_num);
        Intrinsics.checkExpressionValueIsNotNull(findViewById2, "findViewById(R.id.invite_people_num)");
        this.mTvTotalFriends = (TextView) findViewById2;
        View findViewById3 = findViewById(R.id.invite_people_gold);
        Intrinsics.checkExpressionValueIsNotNull(findViewById3, "findViewById(R.id.invite_people_gold)");
        this.mTvTotalGolds = (TextView) findViewById3;
        View findViewById4 = findViewById(R.id.recyclerview);
        Intrinsics.checkExpressionValueIsNotNull(findViewById4, "findViewById(R.id.recyclerview)");
        this.recyclerView = (EasyRecyclerView) findViewById4;
        View findViewById5 = findViewById(R.id.warningview);
        Intrinsics.checkExpressionValueIsNotNull(findViewById5, "findViewById(R.id.warningview)");
        this.warningView = (WarningView) findViewById5;
        View findViewById6 = findViewById(R.id.invite_code);
        Intrinsics.checkExpressionValueIsNotNull(findViewById6, "findViewById(R.id.invite_code)");
        this.mTvInviteCode = (TextView) findViewById6;
        initRecyclerView();
        // This check always passes because the field was just assigned a non-null view. Each of
        // the three click handlers receives this activity.
        TextView textView = this.mTvInviteCode;
        if (textView != null) {
            textView.setText(UserInfo.INSTANCE.getInviteCode());
            View findViewById7 = findViewById(R.id.btn_share);
            Intrinsics.checkExpressionValueIsNotNull(findViewById7, "findViewById<TextView>(R.id.btn_share)");
            ViewUtilsKt.setSafeOnClickListener(findViewById7, new ShareClick(this));
            View findViewById8 = findViewById(R.id.invite_link_copy);
            Intrinsics.checkExpressionValueIsNotNull(findViewById8, "findViewById<TextView>(R.id.invite_link_copy)");
            ViewUtilsKt.setSafeOnClickListener(findViewById8, new InviteCopyClick(this));
            View findViewById9 = findViewById(R.id.invite_code_copy);
            Intrinsics.checkExpressionValueIsNotNull(findViewById9, "findViewById<TextView>(R.id.invite_code_copy)");
            ViewUtilsKt.setSafeOnClickListener(findViewById9, new InviteCodeCopyListener(this));
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mTvInviteCode");
        throw null;
    }

    @Override
    public void initData(Bundle bundle) {
        // The link is filled first, which may start the asynchronous short-link build. The history
        // request then passes true, and its results arrive through observeData rather than as a
        // return value.
        updateInviteLink();
        getViewModel().loadInviteHistory(true);
    }

    @Override
    public void observeData() {
        // InviteHistoryCallback and ResourceErrorReference both receive this activity. Which one
        // handles data and which handles errors is decided inside observe, which also gets the
        // flag true.
        observe(getViewModel().getLiveData(), new InviteHistoryCallback(this), new ResourceErrorReference(this), true);
    }

    /**
     * Checked getters for the two total views; they throw instead of returning null when called
     * before initView.
     */
    public final TextView getTvTotalGolds() {
        TextView textView = this.mTvTotalGolds;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mTvTotalGolds");
            throw null;
        }
        return textView;
    }

    public final TextView getTvTotalFriends() {
        TextView textView = this.mTvTotalFriends;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mTvTotalFriends");
            throw null;
        }
        return textView;
    }

    public final void shareText(String str) {
        // Null or empty text is ignored. Otherwise the text is logged and offered through the
        // system chooser as a plain-text ACTION_SEND, with the chooser title taken from a string
        // resource.
        if (!TextUtils.isEmpty(str)) {
            Logger.d("Deeplink", String.valueOf(str));
            Intent intent = new Intent("android.intent.action.SEND");
            intent.setType("text/plain");
            intent.putExtra("android.intent.extra.TEXT", String.valueOf(str));
            startActivity(Intent.createChooser(intent, getString(2131821324)));
        }
    }

    public final void updateInviteLink() {
        // The field is overwritten even when the cached URL is empty. In that case it stays empty
        // until the short-link build completes and some caller sets it.
        this.inviteLink = UserInfo.INSTANCE.getInviteUrl();
        if (!TextUtils.isEmpty(this.inviteLink)) {
            TextView textView = this.mTvInviteLink;
            if (textView != null) {
                textView.setText(this.inviteLink);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("mTvInviteLink");
                throw null;
            }
        } else {
            // no cached link yet: build a short link and show it once it is ready
            BaseActivity.showLoading$default(this, null, 1, null);
            // Both query parameters carry the user's uid; for example, uid 42 gives aid=42 and
            // MainPageuid=42.
            Uri parse = Uri.parse("https://app.example/homepage?aid=" + UserInfo.INSTANCE.getUid() + "&MainPageuid=" + UserInfo.INSTANCE.getUid());
            DynamicLinkBuilder createLinkBuilder = new DynamicLinkBuilder();
            createLinkBuilder.setLink(parse);
            createLinkBuilder.setDomainUriPrefix("https://links.example");
            createLinkBuilder.setPageParams(new PageParams.Builder("YOUR_PACKAGE_NAME").build());
            AndroidParams.Builder builder = new AndroidParams.Builder("YOUR_BUNDLE_ID");
            builder.setMinimumVersion("YOUR_STORE_APP_ID");
            createLinkBuilder.setAndroidParams(builder.build());
            TrackingParams.TrackingParamsBuilder builder2 = new TrackingParams.TrackingParamsBuilder();
            // The UTM source is the user's rid after an invite= prefix; for example, rid 7 gives
            // invite=7.
            builder2.putUtmSource("invite=" + UserInfo.INSTANCE.getRid());
            createLinkBuilder.setTrackingParams(builder2.build());
            // The build runs asynchronously, and this method returns at once. The loading
            // indicator shown above is not hidden here. The result goes to
            // InviteLinkCompleteListener, which is registered with this activity.
            createLinkBuilder.buildShortLink().addOnCompleteListener(this, new InviteLinkCompleteListener(this));
        }
    }

    public final void initRecyclerView() {
        // This must run after recyclerView is bound. Each later null check reads a field again and
        // throws if it is unset; for mAdapter that cannot happen, because it is assigned here.
        this.mAdapter = new InviteAdapter();
        InviteAdapter inviteAdapter = this.mAdapter;
        if (inviteAdapter != null) {
            inviteAdapter.setOnItemClickListener(new InviteItemClickHandler(this));
            InviteAdapter inviteAdapter2 = this.mAdapter;
            if (inviteAdapter2 != null) {
                InviteLoadMoreListener loadMoreListener = new InviteLoadMoreListener(this);
                EasyRecyclerView easyRecyclerView = this.recyclerView;
                if (easyRecyclerView != null) {
                    // The load-more listener is attached to the inner RecyclerView of the
                    // EasyRecyclerView wrapper, not to the wrapper itself.
                    inviteAdapter2.setOnLoadMoreListener(loadMoreListener, easyRecyclerView.getRecyclerView());
                    EasyRecyclerView easyRecyclerView2 = this.recyclerView;
                    if (easyRecyclerView2 != null) {
                        easyRecyclerView2.setLayoutManager(new LinearLayoutManager(this));
                        EasyRecyclerView easyRecyclerView3 = this.recyclerView;
                        if (easyRecyclerView3 != null) {
                            InviteAdapter inviteAdapter3 = this.mAdapter;
                            if (inviteAdapter3 != null) {
                                // The adapter is set only after its item-click and load-more
                                // listeners are in place, and the divider decoration is added
                                // last.
                                easyRecyclerView3.setAdapter(inviteAdapter3);
                                EasyRecyclerView easyRecyclerView4 = this.recyclerView;
                                if (easyRecyclerView4 != null) {
                                    easyRecyclerView4.addItemDecoration(new HeaderFooterDividerDecoration(Color.parseColor("#E8E8E8"), 1));
                                    return;
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
            throw null;
        }
    }

    /**
     * Holds no state; callers reach it through the static Companion field.
     */
    public static final class Launcher {
        public Launcher() {
        }

        public final void startActivity(Context context) {
            // A null context does nothing. Otherwise InviteActivity is started from the given
            // context with no extras.
            if (context != null) {
                if ((Object) context instanceof String ? ((CharSequence) context).length() == 0 : context instanceof Collection ? ((Collection) context).isEmpty() : context instanceof Map ? ((Map) context).isEmpty() : false) {
                    return;
                }
                Intent intent = new Intent(context, InviteActivity.class);
                context.startActivity(intent);
            }
        }

        public Launcher(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
