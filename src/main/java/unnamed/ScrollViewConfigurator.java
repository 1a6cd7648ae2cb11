/*
 * Stateless one-argument function, shared through INSTANCE, that runs two setup calls on a
 * material dialog scroll view.
 */
package unnamed;

import com.afollestad.materialdialogs.internal.main.DialogScrollView;
import kotlin.jvm.internal.Lambda;

public final class ScrollViewConfigurator extends Lambda implements Function1 {
    public static final ScrollViewConfigurator INSTANCE;

    public final void configure(DialogScrollView scrollView) {
            // The receiver must be non-null; both calls then run in the order shown.
            Intrinsics.checkParameterIsNotNull(scrollView, "$receiver");
            scrollView.llIlllllllIIIIl();
            DialogScrollView.lllIlllIIIIlllI(scrollView);
    }

    public ScrollViewConfigurator() {
        super(1);
    }

    static {
        ScrollViewConfigurator scrollViewConfigurator = new ScrollViewConfigurator();
        INSTANCE = scrollViewConfigurator;
    }

    @Override
    public Object invoke(Object p1) {
        // Any argument that is not a DialogScrollView fails the cast with ClassCastException.
        configure((DialogScrollView)p1);

        return VoidResult.INSTANCE;
    }
}
