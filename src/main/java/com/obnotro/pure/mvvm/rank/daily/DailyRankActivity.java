/*
 * Shows the signed-in user's daily charm ranking screen. initData fills a header with the name,
 * avatar and today's value from UserInfo, then places a new RankingChildFragment into the fragment
 * container to show the list. Companion.startActivity launches the screen with no extras, because
 * everything shown comes from UserInfo or the fragment.
 */
package com.obnotro.pure.mvvm.rank.daily;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.obnotro.pure.R;
import com.obnotro.pure.core.UserInfo;

import unnamed.AppState;
import unnamed.BaseActivity;
import unnamed.DefaultConstructorMarker;
import unnamed.ImageRequest;
import unnamed.Intrinsics;
import unnamed.LoginManagerHolder;
import unnamed.RankingChildFragment;
import unnamed.ViewUtils;

public final class DailyRankActivity extends BaseActivity {

    public static final Companion Companion = new Companion(null);

    @Override
    public void initData(Bundle bundle) {
        setTitle(R.string.daily_charm_rank);
        // Shows the back arrow with the helper's default settings.
        BaseActivity.showArrowBackIcon$default(this, 0, 1, null);
        ViewUtils.setText((TextView) findViewById(R.id.tvName), UserInfo.INSTANCE.getName());
        Context context = this;
        ImageView backgroundImage = (ImageView) findViewById(R.id.iv_icon);
        // The head URL is cropped into the icon; if that load fails, the gender-specific icon from
        // AppState is shown instead.
        LoginManagerHolder.getInstance().loadImage(context, new ImageRequest.ImageRequestBuilder().setUrl(UserInfo.INSTANCE.getHeadUrl()).centerCrop().error(AppState.INSTANCE.getGenderIconRes(UserInfo.INSTANCE.getGender())).setImageView(backgroundImage).build());
        ViewUtils.setText((TextView) findViewById(R.id.tvCharmScore), String.valueOf(UserInfo.INSTANCE.getTodayCharge()));
        RankingChildFragment newInstance = RankingChildFragment.Companion.newInstance(1, "d", 2);
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "supportFragmentManager");
        FragmentTransaction beginTransaction = supportFragmentManager.beginTransaction();
        Intrinsics.checkNotNullExpressionValue(beginTransaction, "supportFragmentManager.beginTransaction()");
        // replace, not add, so any fragment already in the container is removed first and calling
        // initData again never stacks two lists.
        beginTransaction.replace(R.id.fragment_container, newInstance);
        // commit only schedules the transaction, so the fragment is attached on a later
        // main-thread pass, not before initData returns.
        beginTransaction.commit();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_daily_rank;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public Companion() {
        }

        public final void startActivity(Context context) {
            // A null context fails here before any Intent is built.
            Intrinsics.checkNotNullParameter(context, "context");
            context.startActivity(new Intent(context, DailyRankActivity.class));
        }
    }
}
