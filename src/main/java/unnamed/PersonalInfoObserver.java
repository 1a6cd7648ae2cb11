/*
 * One-argument Kotlin function bound to a MeFragment: invoke casts its argument to
 * PersonalInfoResponse, passes it through the Kotlin null check and hands it to the fragment's
 * bindPersonalInfo, returning Unit.
 */
package unnamed;

import com.obnotro.pure.model.response.PersonalInfoResponse;
import com.obnotro.pure.mvvm.me.MeFragment;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class PersonalInfoObserver extends Lambda implements Function1 {
    public final MeFragment this$0;

    public PersonalInfoObserver(MeFragment $receiver) {
        super(1);
        this.this$0 = $receiver;
    }

    public final void onPersonalInfo(PersonalInfoResponse it) {
        Intrinsics.checkNotNullParameter(it, "it");
        this.this$0.bindPersonalInfo(it);
    }

    @Override
    public Object invoke(Object obj) {
        onPersonalInfo((PersonalInfoResponse) obj);
        return Unit.INSTANCE;
    }
}
