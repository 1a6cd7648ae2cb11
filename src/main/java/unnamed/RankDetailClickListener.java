package unnamed;

import android.widget.PopupWindow;

import com.obnotro.pure.core.App;

/**
 * A tap on the notice of a message that came in: the notice closes and the messages tab opens, as
 * the message's system notification does.
 */
public final class RankDetailClickListener extends KotlinLambda implements Function1 {
    public final App app;
    public final PopupWindow popupWindow;
    public final ReceiveGiftPushItem event;

    public RankDetailClickListener(App app, PopupWindow popupWindow, ReceiveGiftPushItem event) {
        super(1);
        this.app = app;
        this.popupWindow = popupWindow;
        this.event = event;
    }

    @Override
    public Object invoke(Object view) {
        popupWindow.dismiss();
        app.startActivity(new IntentBuilder(app).buildMainIntent(2));
        return VoidResult.INSTANCE;
    }
}
