/*
 * Makes a span of login-screen text act as a white, underlined link that opens the policy page in
 * WebViewActivity.
 */
package unnamed;

import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.obnotro.pure.mvvm.activity.WebViewActivity;
import com.obnotro.pure.mvvm.login.LoginActivity;

public final class PolicyClickSpan extends ClickableSpan {
    public final LoginActivity activity;

    public PolicyClickSpan(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View textView) {
        WebViewActivity.Launcher.startPage$default(WebViewActivity.Companion, this.activity, "https://policy.example/policy.html", null, 4, null);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        // Applied after the superclass call, so white and underline replace the default link
        // styling.
        ds.setColor(Color.parseColor("#FFFFFF"));
        ds.setUnderlineText(true);
    }
}
