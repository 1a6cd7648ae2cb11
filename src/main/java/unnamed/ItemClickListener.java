/*
 * Handles a list item click by position. A non-empty url containing Constants.PURE_DOMAIN is
 * parsed into an Intent and started, unless its checkLogin extra is true and nobody is logged in,
 * in which case login is requested instead. Any other url, empty ones included, opens in
 * WebViewActivity with the title at the same position. The urls and titles lists are read in
 * parallel, so each index must be valid in both.
 */
package unnamed;

import android.content.Intent;
import android.text.TextUtils;

import com.obnotro.pure.aop.login.LoginManager;
import com.obnotro.pure.mvvm.activity.WebViewActivity;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ItemClickListener implements ItemCountAdapter.OnItemClickListener {
    @Override
    public final void onItemClick(int pos) {
        String url = (String) this.urls.get(pos);
        if (!TextUtils.isEmpty(url) &&
            url.contains(Constants.PURE_DOMAIN)) {
            Intent itt = UriIntentParser.parseUri(this.host.getContext(), url);
            // A null Intent from the parser ends the click with nothing started.
            if (itt != null) {
                if (itt.getBooleanExtra("checkLogin", false) == true) {
                    LoginManager t = LoginManager.getInstance();
                    Intrinsics.checkNotNullExpressionValue(t, "LoginManager.getInstance()");
                    if (t.isLoggedIn() == false) {
                        LoginManager.getInstance().handleLoginRequired(1);
                        return;
                    }
                }
                this.host.startActivity(itt);
            }
        } else {
            WebViewActivity.Companion.startPage(this.host.getContext(), url, (String) this.titles.get(pos));
        }
    }

    public ItemClickListener(ActivityHost host, List urls, List titles) {
        this.host = host;
        this.urls = urls;
        this.titles = titles;
    }

    public final ActivityHost host;
    public final List titles;
    public final List urls;
}
