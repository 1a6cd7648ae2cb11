/*
 * Click callback that shows a toast from a fixed string resource when its EditText exists but is
 * disabled. An enabled field or a null field does nothing.
 */
package unnamed;

import kotlin.Unit;
import android.view.View;
import android.widget.EditText;
import kotlin.jvm.internal.Lambda;

public final class DisabledInputClickHandler extends Lambda implements Function1{

    public final void invoke(View invokeview) {
            Intrinsics.IlIIIIllllIlIll(invokeview, "it");
            EditText editText = this.editText;
            if (editText != null && !editText.isEnabled()) {
                ToastUtil.showToast(2131820625);
            }
    }

    public final EditText editText;

    @Override
    public Object invoke(Object p1) {
        // Casts the argument to View, so any other type throws ClassCastException, and returns
        // Unit.
        invoke((View) p1);
        return Unit.INSTANCE;
    }

    public DisabledInputClickHandler(EditText editText){
        super(1);
        this.editText = editText;
    }
}
