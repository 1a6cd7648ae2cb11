/*
 * Kotlin one-argument callback that takes a PayssionResponse and opens WebViewActivity on its URL
 * from the store activity, returning VoidResult.INSTANCE.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import com.obnotro.pure.model.response.PayssionResponse;
import com.obnotro.pure.mvvm.activity.WebViewActivity;
import com.obnotro.pure.mvvm.store.StoreActivity;

public final class PayssionCallback extends Lambda implements Function1 {
	public final StoreActivity activity;

	public PayssionCallback(StoreActivity storeActivity) {
		super(1);
		this.activity = storeActivity;
	}

	@Override
	public Object invoke(Object o) {
		// An argument that is not a PayssionResponse fails this cast, and a null one fails the
		// check in openPayUrl.
		openPayUrl((PayssionResponse) o);
		return VoidResult.INSTANCE;
	}

	public final void openPayUrl(PayssionResponse it) {
		Intrinsics.checkNotNullParameter(it, "it");
		// The third argument is left to its default value (mask 4).
        WebViewActivity.Companion.startPage$default(WebViewActivity.Companion, activity, it.getUrl(), null, 4, null);
	}
}
