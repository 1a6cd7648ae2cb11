package unnamed;

import android.view.View;

import org.greenrobot.eventbus.EventBus;
import kotlin.jvm.internal.Lambda;

/**
 * Posts a switch event (a TabSelectEvent) on the default event bus when a view is clicked.
 */
public final class ViewClickEventPoster extends Lambda implements Function1 {

    public static final ViewClickEventPoster INSTANCE;

    @Override
    public Object invoke(Object view) {
        invoke((View) view);
        return VoidResult.INSTANCE;
    }

    public final void invoke(View it) {
        // Throws on a null view before anything is posted.
        Intrinsics.checkNotNullParameter(it, "it");
        // The clicked view is not used, so every click posts the same event.
        EventBus.getDefault().post(new TabSelectEvent(1, 1));
    }

    public ViewClickEventPoster() {
        super(1);
    }

    static {
        ViewClickEventPoster viewClickEventPoster = new ViewClickEventPoster();
        INSTANCE = viewClickEventPoster;
    }
}
