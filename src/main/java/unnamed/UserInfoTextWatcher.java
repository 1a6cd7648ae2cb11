/*
 * Keeps a character counter on the user info edit screen in step with its edit field. Only
 * afterTextChanged does any work: it reads the field's whole text and shows its length over 20,
 * for example "7/20" for seven characters.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.obnotro.pure.mvvm.info.UserInfoEditActivity;

public final class UserInfoTextWatcher implements TextWatcher {
    public final UserInfoEditActivity activity;

    public UserInfoTextWatcher(UserInfoEditActivity activity2) {
        this.activity = activity2;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // This callback and onTextChanged only assert that the text is non-null.
        Intrinsics.checkNotNullParameter(s, "s");
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        Intrinsics.checkNotNullParameter(s, "s");
    }

    @Override
    public void afterTextChanged(Editable s) {
        Intrinsics.checkNotNullParameter(s, "s");
        // The length is taken from the whole field rather than the changed range, so typing,
        // pasting and deleting all update the count the same way.
        UserInfoEditActivity.getCounterView(this.activity).setText(String.valueOf(UserInfoEditActivity.getEditText(this.activity).getText().toString().length()) + "/20");
    }
}
