/*
 * Supplies the colorPrimary theme color for the given context as a lazily called zero-argument
 * function.
 */
package unnamed;

import android.content.Context;

import com.afollestad.materialdialogs.utils.MDUtil;
import com.obnotro.pure.R;
import kotlin.jvm.internal.Lambda;

public final class PrimaryColorSupplier extends Lambda implements Function0 {
    public final Context context;

    public PrimaryColorSupplier(Context context) {
        super(0);
        this.context = context;
    }

    @Override
    public Object invoke() {
        // The int is boxed because the generic invoke must return an Object.
        return Integer.valueOf(getPrimaryColor());
    }

    public final int getPrimaryColor() {
        // Only the context and the attribute are given, and the two other arguments are left null
        // for MDUtil to handle.
        return MDUtil.INSTANCE.resolveColor(this.context, null, Integer.valueOf(R.attr.colorPrimary), null);
    }
}
