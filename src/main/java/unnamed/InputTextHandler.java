package unnamed;

public final class InputTextHandler extends KotlinLambda implements Function1 {
    public final Block callback;
    public final ActionEvent inputView;

    public final void submitText(ActionEvent it) {
            Intrinsics.checkParameterIsNotNull(it, "it");
            // Text comes from the EditText inside inputView, not from the event argument; null
            // text becomes "" so the callback never receives null.
            Object text = InputUtils.findEditText(this.inputView).getText();
            this.callback.invoke(this.inputView, text == null ? "" : text);
    }

    public InputTextHandler(ActionEvent inputView, Block callback) {
        super(1);
        this.inputView = inputView;
        this.callback = callback;
    }

    @Override
    public Object invoke(Object p1) {
        submitText((ActionEvent) p1);

        return VoidResult.INSTANCE;
    }
}
