package com.obnotro.pure.mvvm.activity;

import com.afollestad.materialdialogs.MaterialDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.obnotro.pure.R;
import com.obnotro.pure.aop.login.LoginManager;

import unnamed.BaseActivity;
import unnamed.Constants;
import unnamed.DefaultConstructorMarker;
import unnamed.Intrinsics;
import unnamed.SslCancelLambda;
import unnamed.SslProceedHandler;
import unnamed.StatusBarConfig;
import unnamed.ToastUtil;
import unnamed.UriIntentParser;
import unnamed.VoidResult;
import unnamed.ViewUtilsKt;

public final class WebViewActivity extends BaseActivity {

    public WebView webView;
    public ProgressBar progressBar;
    /**
     * An empty mTitle means no caller title, which lets onReceivedTitle use the page's own title
     * instead.
     */
    public String mTitle = "";

    public static final Launcher Companion = new Launcher(null);

    public static final class Launcher {

        public final void startPage(Context context, String url, String title) {
            Intrinsics.IlIIIIllllIlIll(title, "title");
            // A null context skips the launch without any error.
            if (context != null) {
                Intent intent = new Intent(context, WebViewActivity.class);
                intent.putExtra("url", url);
                intent.putExtra("title", title);
                VoidResult unit = VoidResult.INSTANCE;
                context.startActivity(intent);
            }
        }

        // Default-argument bridge: the title falls back to "" when bit 4 of the mask is set
        public static void startPage$default(Launcher launcher, Context context, String url, String title, int mask, Object marker) {
            if ((mask & 4) != 0) {
                title = "";
            }

            launcher.startPage(context, url, title);
        }

        public Launcher() {
        }

        public Launcher(DefaultConstructorMarker marker) {
            this();
        }
    }

    @Override
    public int getLayoutId() {
        return 2131492955;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        webView = this.findViewById(R.id.wv_web);
        progressBar = this.findViewById(R.id.pgb_web_);
        StatusBarConfig statusBar = StatusBarConfig.with(this);
        statusBar.fitsSystemWindows(true);
        statusBar.statusBarDarkFont(true);
        statusBar.keyboardEnable(true);
        statusBar.statusBarColor(2131099716);
        statusBar.init();
        // getStringExtra returns null when the extra is absent, so null is folded into "" and the
        // later isEmpty checks treat a missing and an empty title alike.
        this.mTitle = getIntent().getStringExtra("title");
        if (this.mTitle == null) {
            this.mTitle = "";
        }

        if (!TextUtils.isEmpty(this.mTitle)) {
            this.setTitle(this.mTitle);
        }

        BaseActivity.showArrowBackIcon$default(this, 0, 1, null);

        // Both clients are attached before loadUrl below, so the first navigation already reports
        // progress and goes through the routing rules.
        webView.setWebViewClient(new WebViewActivity.WebClient());

        webView.setWebChromeClient(new WebViewActivity.ChromeClient());

        webView.getSettings().setSupportZoom(false);

        Intrinsics.IllIlIIlIIll(webView.getSettings(), "mWebView.settings");
        webView.getSettings().setBuiltInZoomControls(false);
        Intrinsics.IllIlIIlIIll(webView.getSettings(), "mWebView.settings");
        webView.getSettings().setJavaScriptEnabled(true);
        Intrinsics.IllIlIIlIIll(webView.getSettings(), "mWebView.settings");
        webView.getSettings().setDomStorageEnabled(true);
        Intrinsics.IllIlIIlIIll(webView.getSettings(), "mWebView.settings");
        // Together with overview mode, the wide viewport makes the page fit the screen width on
        // first load.
        webView.getSettings().setUseWideViewPort(true);
        Intrinsics.IllIlIIlIIll(webView.getSettings(), "mWebView.settings");
        webView.getSettings().setLoadWithOverviewMode(true);
        final String visitUrl = getIntent().getStringExtra("url");
        // A missing or empty url leaves the WebView blank.
        if (!TextUtils.isEmpty(visitUrl)) {
            webView.loadUrl(visitUrl);
        }
    }

    @Override
    public void onBackPressed() {
        // Back walks the page history first and only leaves the activity when there is nothing
        // left to go back to.
        if (this.webView.canGoBack()) {
            this.webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.webView.destroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.IlIIIIllllIlIll(item, "item");
        // The toolbar arrow mirrors the back key, but it calls finish directly instead of
        // super.onBackPressed.
        if (item.getItemId() == android.R.id.home) {
            if (webView.canGoBack()) {
                this.webView.goBack();
            } else {
                this.finish();
            }

            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    private final class ChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            Intrinsics.IlIIIIllllIlIll(view, "view");
            // At 100 the bar is hidden, and any lower value shows it again. For example, values of
            // 30 and then 100 show the bar at 30 and then hide it, and a later navigation
            // reporting 10 brings it back.
            if (newProgress == 100) {
                ViewUtilsKt.setGone(progressBar);
            } else {
                if (!ViewUtilsKt.isVisible(progressBar)) {
                    progressBar.setVisibility(View.VISIBLE);
                }

                progressBar.setProgress(newProgress);
            }

            super.onProgressChanged(view, newProgress);
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            Intrinsics.IlIIIIllllIlIll(view, "view");
            Intrinsics.IlIIIIllllIlIll(title, "title");
            super.onReceivedTitle(view, title);
            if (!TextUtils.isEmpty(title)) {
                // A caller title such as "Help" is kept, and a page title only fills in when none
                // was passed.
                if (TextUtils.isEmpty(mTitle)) {
                    WebViewActivity.this.setTitle(title);
                }

            }
        }


    }

    public final class WebClient extends WebViewClient {

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // The SSL handler is passed to both button callbacks, and the user's choice there
            // decides whether the load goes on.
            MaterialDialog dialog = new MaterialDialog(WebViewActivity.this, MaterialDialog.getDEFAULT_BEHAVIOR());
            dialog.title(2131821129, null);
            dialog.message(2131821128, null, null);
            dialog.positiveButton(2131820651, null, new SslProceedHandler(handler));
            dialog.negativeButton(2131820668, null, new SslCancelLambda(handler));
            dialog.show();
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            Intrinsics.IlIIIIllllIlIll(view, "view");
            Intrinsics.IlIIIIllllIlIll(url, "url");


            // The host comparison ignores case. A URL without a host gives null here, which never
            // matches, so such URLs fall through to the later branches.
            if (!TextUtils.isEmpty(url) && Constants.PURE_DOMAIN.equalsIgnoreCase(Uri.parse(url).getHost())) {
                Intent intent = UriIntentParser.parseUri(WebViewActivity.this, url);
                if (intent != null) {
                    // Intents flagged "checkLogin" are not started while the user is logged out;
                    // the tap is consumed after handleLoginRequired is called.
                    if (intent.getBooleanExtra("checkLogin", false)) {

                        if (!LoginManager.getInstance().isLoggedIn()) {
                            LoginManager.getInstance().handleLoginRequired(1);
                            return true;
                        }
                    }

                    WebViewActivity.this.startActivity(intent);
                }

                // True is returned even when parseUri yields null, so a same-domain link that
                // cannot be turned into an intent is not loaded in the WebView.
                return true;
            } else if (url.contains("upi://pay")) {
                //去支付
                ToastUtil.showToast(url);
                // The link is handed to whatever app handles VIEW for its scheme instead of being
                // loaded in the WebView.
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setData(Uri.parse(url));
                WebViewActivity.this.startActivity(intent);
                return true;
            } else {
                // Other URLs are loaded explicitly in this same WebView, and returning true stops
                // the default handling from loading them a second time.
                view.loadUrl(url);
                return true;
            }
        }
    }

}
