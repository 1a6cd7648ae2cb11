/*
 * Clickable text span that runs a supplied callback when tapped and draws its text underlined in a
 * color given as a string.
 */
package unnamed;

import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

public final class ClickSpanVariant extends ClickableSpan {
    public final kotlin.jvm.functions.Function0 action;
    public final String colorHex;

    public ClickSpanVariant(kotlin.jvm.functions.Function0 action, String colorHex) {
        this.action = action;
        this.colorHex = colorHex;
    }

    @Override // android.text.style.ClickableSpan
    public void onClick(View textView) {
        Intrinsics.checkNotNullParameter(textView, "textView");
        this.action.invoke();
    }

    @Override // android.text.style.ClickableSpan, android.text.style.CharacterStyle
    public void updateDrawState(TextPaint ds) {
        Intrinsics.checkNotNullParameter(ds, "ds");
        // The base call goes first so the color and underline set below override the link styling
        // it applies.
        super.updateDrawState(ds);
        // Color.parseColor runs on every redraw and throws IllegalArgumentException for a string
        // it cannot parse, for example one not in a form like "#RRGGBB".
        ds.setColor(Color.parseColor(this.colorHex));
        ds.setUnderlineText(true);
    }
}
