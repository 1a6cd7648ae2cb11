/*
 * Kotlin one-argument callback that takes a translation resource and asks CustomerCareActivity to
 * send the translated message by its id.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import com.obnotro.pure.model.response.TranslateTextResponse;
import com.obnotro.pure.mvvm.msg.customer.CustomerCareActivity;

public final class TranslateCallback2 extends Lambda implements Function1 {
	public final CustomerCareActivity activity;

	public TranslateCallback2(CustomerCareActivity customerCareActivity) {
		super(1);
		this.activity = customerCareActivity;
	}

	@Override
	public Object invoke(Object o) {
		onTranslated((Resource2) o);
		return VoidResult.INSTANCE;
	}

	public final void onTranslated(Resource2<TranslateTextResponse> it) {
		Intrinsics.checkNotNullParameter(it, "it");
		CustomerCareActivity activity = TranslateCallback2.this.activity;
        TranslateTextResponse data = it.getData();
		String msgId;
		// A missing data object and a null msgId both fall back to an empty id, so the send call
		// always receives a non-null string.
		if (data == null || (msgId = data.msgId) == null)
			msgId = "";
		CustomerCareActivity.sendTranslatedMessage(activity, msgId);
	}
}
