/*
 * Kotlin one-argument function that takes a WheelConfigResponse and updates the lucky-wheel
 * screen. It first applies the config to the activity, then shows the last spin's gold and the
 * start cost as HTML-formatted text, and finally initialises the wheel.
 */
package unnamed;
import kotlin.Unit;
import com.obnotro.pure.R;
import kotlin.jvm.internal.Lambda;

import androidx.core.text.HtmlCompat;

import com.obnotro.pure.model.response.WheelConfigResponse;
import com.obnotro.pure.mvvm.luckyspin.LuckyWheelActivity;

public final class LuckyWheelConfigHandler extends Lambda implements Function1 {
	public final LuckyWheelActivity activity;

	public LuckyWheelConfigHandler(LuckyWheelActivity activity) {
		super(1);
		this.activity = activity;
	}

	@Override
	public Object invoke(Object o) {
		// This is the generic Function1 entry point: it casts its argument and returns Unit as
		// Kotlin expects.
		handleConfig((WheelConfigResponse) o);
		return Unit.INSTANCE;
	}

	public final void handleConfig(WheelConfigResponse it) {
		Intrinsics.checkNotNullParameter(it, "it");
		LuckyWheelActivity.applyConfig(this.activity, it);
		
		LuckyWheelActivity.getLastSpinGoldView(this.activity).setText( String.valueOf(it.getLastSpinGold()) );
		// The start cost is put into the str_rechargeable format string before the result is
		// parsed as HTML.
		LuckyWheelActivity.getStartCostView(this.activity).setText(
			HtmlCompat.fromHtml(
				this.activity.getString(R.string.str_rechargeable, 
				new Object[]{String.valueOf(it.getStartCost())}),
				256
			)
		);
		// Runs last, after the config and labels have been set.
		LuckyWheelActivity.initWheel(activity);
	}
}
