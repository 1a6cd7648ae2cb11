/*
 * Adapts a generic one-argument callback to a premium membership activity: invoke casts its
 * argument to a personal info response and passes it to the activity's static applyPersonalInfo,
 * returning Unit.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import com.obnotro.pure.model.response.PersonalInfoResponse;
import com.obnotro.pure.mvvm.premium.PremiumMemberActivity;

public final class PremiumPersonalInfoObserver extends Lambda implements Function1 {
    public final PremiumMemberActivity activity;

    public PremiumPersonalInfoObserver(PremiumMemberActivity premiumMemberActivity) {
        super(1);
        this.activity = premiumMemberActivity;
    }

    @Override
    public Object invoke(Object obj) {
        onPersonalInfo((PersonalInfoResponse) obj);
        return Unit.INSTANCE;
    }

    public final void onPersonalInfo(PersonalInfoResponse personalInfoResponse) {
        // A null response throws here, so applyPersonalInfo is reached only with a non-null value.
        Intrinsics.checkNotNullParameter(personalInfoResponse, "it");
        PremiumMemberActivity.applyPersonalInfo(this.activity, personalInfoResponse);
    }
}
