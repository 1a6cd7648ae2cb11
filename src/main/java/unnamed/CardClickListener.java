/*
 * Click handler in the form of a one-argument Kotlin function. The generic invoke casts its
 * argument to View, so any other type throws ClassCastException, then returns Unit. The typed
 * invoke ignores the view and passes the fragment's context, null once the fragment is detached,
 * to LoginManager's toBlockRecord.
 */
package unnamed;

import android.view.View;

import com.obnotro.pure.aop.login.LoginManager;
import com.obnotro.pure.mvvm.me.MeFragment;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

/**
 * Click on the block list card of the Me page: opens the blocked users list.
 */
public final class CardClickListener extends Lambda implements Function1 {
    public final MeFragment fragment;

    public CardClickListener(MeFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object obj) {
        invoke((View) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(View view) {
        LoginManager.getInstance().toBlockRecord(this.fragment.getContext());
    }
}
