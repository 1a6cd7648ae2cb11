/*
 * Click handler for a Kotlin Function1 that closes the recommend dialog, setting result 102 before
 * finish.
 */
package unnamed;

import kotlin.Unit;

import android.view.View;

import com.obnotro.pure.mvvm.home.recommend.AuRecommendDialog;
import kotlin.jvm.internal.Lambda;

/**
 * 关闭手动推荐通话
 */
public final class RecommendCloseClickHandler extends Lambda implements Function1 {
    public final AuRecommendDialog dialog;

    /**
     * Kotlin entry point: casts the argument to View, delegates, and returns Unit.INSTANCE.
     */
    @Override
    public Object invoke(Object o) {
        invoke((View) o);
        return Unit.INSTANCE;
    }

    public final void invoke(View it) {
        this.dialog.setResult(102);
        this.dialog.finish();
    }

    public RecommendCloseClickHandler(AuRecommendDialog dialog) {
        // The Lambda arity is 1, matching Function1.
        super(1);
        this.dialog = dialog;
    }
}
