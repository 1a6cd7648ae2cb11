/*
 * A ClickableSpan set on the agreement text. It restyles its run of text and, when tapped, opens
 * the privacy policy page in WebViewActivity.
 */
package unnamed;

import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.obnotro.pure.mvvm.activity.WebViewActivity;

/** The privacy-policy link in the agreement dialog, drawn like AgreementClickableSpan. */
public final class PrivacySpan extends ClickableSpan {
    public final FragmentActivity activity;

    public PrivacySpan(FragmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // super applies the default link look first; the colour and underline are then set over
        // it.
        super.updateDrawState(ds);
        ds.setColor(Color.parseColor("#FF3B51"));
        ds.setUnderlineText(true);
    }

    @Override
    public void onClick(View widget) {
        // Opens a fixed policy address in the in-app web view, with an empty title argument.
        WebViewActivity.Companion.startPage(this.activity, "https://policy.service.example/policy.html", "");
    }
}
