/*
 * Shows the About screen: it styles the status bar, sets the title and back arrow, and fills in
 * the app name and version label. The three link rows share this activity as their single click
 * handler through Function1. The handler maps the clicked row's id to a title string and page
 * address and opens them in WebViewActivity.
 */
package com.obnotro.pure.mvvm.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.obnotro.pure.R;

import java.util.Locale;

import kotlin.Unit;

import unnamed.BaseActivity;
import unnamed.Function1;
import unnamed.StatusBarConfig;
import unnamed.ViewUtilsKt;

public final class AboutActivity extends BaseActivity implements Function1 {

    public TextView versionNameView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_about;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        StatusBarConfig.with(this)
                .transparentStatusBar(true)
                .fullScreen(true)
                .statusBarDarkFont(true)
                .statusBarColor(R.color.white)
                .init();
        setTitle(R.string.title_about);
        // The mask 1 selects the default value for the first parameter, so the 0 passed here is
        // not used.
        BaseActivity.showArrowBackIcon$default(this, 0, 1, null);

        View relative_about_privacy = findViewById(R.id.relative_about_privacy);
        // The activity itself is the Function1 listener, so every row ends up in invoke(View).
        ViewUtilsKt.setSafeOnClickListener(relative_about_privacy, this);
        View relative_about_agreement = findViewById(R.id.relative_about_agreement);
        ViewUtilsKt.setSafeOnClickListener(relative_about_agreement, this);
        View relative_about_comm = findViewById(R.id.relative_about_comm);
        ViewUtilsKt.setSafeOnClickListener(relative_about_comm, this);
        versionNameView = findViewById(R.id.txt_about_versionname);
        versionNameView.setText(String.format(Locale.ENGLISH, getResources().getString(R.string.app_name) + " V2.3.5"));


    }

    @Override
    public Object invoke(Object view) {
        invoke((View) view);
        return Unit.INSTANCE;
    }

    public void invoke(View view) {
        int titleResId;
        String url;

        // Only agreement and community have their own cases; the privacy row, and any other id,
        // falls to the default branch.
        switch (view.getId()) {
            case R.id.relative_about_agreement:
                titleResId = R.string.personal_agreement;
                url = "https://policy.app-site.example/agreement.html";
                break;
            case R.id.relative_about_comm:
                titleResId = R.string.personal_commnunity_rule;
                url = "https://policy.app-site.example/community.html";
                break;
            default:
                titleResId = R.string.privacy_policy;
                url = "https://policy.app-site.example/policy.html";
        }

        // WebViewActivity receives the already-resolved title text and the page address as the
        // extras "title" and "url".
        Intent intent = new Intent(this, WebViewActivity.class);
        intent.putExtra("title", getResources().getString(titleResId));
        intent.putExtra("url", url);
        startActivity(intent);
    }
}
