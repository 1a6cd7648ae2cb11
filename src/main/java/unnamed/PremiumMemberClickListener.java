/*
 * Kotlin click function that asks PremiumMemberActivity to update whenever a view is clicked. The
 * clicked view is only checked for null.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import android.view.View;

import com.obnotro.pure.mvvm.premium.PremiumMemberActivity;

public final class PremiumMemberClickListener extends Lambda implements Function1 
{
	public final PremiumMemberActivity activity;

	public PremiumMemberClickListener(PremiumMemberActivity activity) 
	{
		super(1);
		this.activity = activity;
	}

	@Override
	public Object invoke(Object o) {
		// This is the generic Function1 bridge: it casts to View and returns Unit.
		invoke((View) o);
		return Unit.INSTANCE;
	}

	public final void invoke(View it) {
		Intrinsics.checkNotNullParameter(it, "it");
		PremiumMemberActivity.access$update(activity);
	}
}
