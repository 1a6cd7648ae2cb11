package unnamed;

import android.view.View;

/**
 * Posts a switch event on the default event hub when a view is clicked.
 */
public final class ViewClickEventPoster extends ArityLambda implements OneArgFunction {

    public static final ViewClickEventPoster INSTANCE;

    @Override
    public Object invoke(Object view) {
        invoke((View) view);
        return UnitValue.INSTANCE;
    }

    public final void invoke(View it) {
        // Throws on a null view before anything is posted.
        NullChecks.checkParameterNotNull(it, "it");
        // The clicked view is not used, so every click posts the same event.
        EventHub.getDefault().post(new SwitchEvent(1, 1));
    }

    public ViewClickEventPoster() {
        super(1);
    }

    static {
        ViewClickEventPoster viewClickEventPoster = new ViewClickEventPoster();
        INSTANCE = viewClickEventPoster;
    }
}
