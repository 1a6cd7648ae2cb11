package unnamed;

import android.view.View;

public final class WidthMeasureAction extends KotlinLambda implements KotlinFunction1 {
    public final boolean forceRefresh;
    public final ActionEvent owner;

    /**
     * Measured width is 0 until the view has been through a measure pass.
     */
    public final void invoke(View view) {
        KotlinIntrinsics.checkNotNullParameter(view, "$receiver");
        ActionEvent.dispatch(this.owner, null, Integer.valueOf(view.getMeasuredWidth()), 1, (Object) null);
    }

    /**
     * Any argument that is not a View fails the cast. The result is always Unit.
     */
    @Override
    public Object invoke(Object p1) {
        invoke((View) p1);
        return KotlinUnit.INSTANCE;
    }

    public WidthMeasureAction(ActionEvent actionEvent, boolean bl) {
        super(1);
        this.owner = actionEvent;
        this.forceRefresh = bl;
    }
}
