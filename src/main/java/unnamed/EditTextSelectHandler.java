/*
 * Callback bound to a UserInfoEditActivity that ignores the View it is given. It enables the
 * activity's EditText, places the cursor at the end of its text and opens the soft keyboard for
 * it.
 */
package unnamed;

import kotlin.Unit;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import com.obnotro.pure.mvvm.info.UserInfoEditActivity;
import kotlin.jvm.internal.Lambda;

public final class EditTextSelectHandler extends Lambda implements Function1 {
    public final UserInfoEditActivity this$0;

    public EditTextSelectHandler(UserInfoEditActivity $this) {
        super(1);
        this.this$0 = $this;
    }

    @Override
    public Object invoke(Object obj) {
        invoke((View) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(View it) {
        Intrinsics.checkNotNullParameter(it, "it");
        UserInfoEditActivity.getEditText(this.this$0).setEnabled(true);
        EditText editText = UserInfoEditActivity.getEditText(this.this$0);
        Editable text = UserInfoEditActivity.getEditText(this.this$0).getText();
        // Null text gives position 0; text "abc" gives 3, which puts the cursor after the last
        // character.
        editText.setSelection(text != null ? text.length() : 0);
        InputMethodHelper.showSoftInput(UserInfoEditActivity.getEditText(this.this$0));
    }
}
