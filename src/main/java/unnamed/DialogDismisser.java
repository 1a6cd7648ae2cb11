package unnamed;

/**
 * Shared stateless Function1 that dismisses the ActionEvent it receives and returns Unit; a null
 * argument throws.
 */
public final class DialogDismisser extends KotlinLambda implements Function1 {
    public static final DialogDismisser INSTANCE = new DialogDismisser();


    @Override
    public Object invoke(Object obj) {
        dismissDialog((ActionEvent) obj);
        return Unit.INSTANCE;
    }

    public final void dismissDialog(ActionEvent dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        dialog.dismiss();
    }

    public DialogDismisser() {
        super(1);
    }

}
