/*
 * Clickable text span that draws its text red and underlined and, when tapped, opens a fixed
 * agreement page in the app's web view screen from the activity it was built with.
 */
package unnamed;

import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.obnotro.pure.mvvm.activity.WebViewActivity;

public final class AgreementClickableSpan extends ClickableSpan {
    public final FragmentActivity activity;

    public AgreementClickableSpan(FragmentActivity activity2) {
        this.activity = activity2;
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        // Color and underline are set after the superclass call so they replace the default link
        // color it applies.
        ds.setColor(Color.parseColor("#FF3B51"));
        ds.setUnderlineText(true);
    }

    @Override
    public void onClick(View widget) {
        WebViewActivity.Companion.startPage(this.activity, "https://policy.service.example/agreement.html", "");
    }
}
