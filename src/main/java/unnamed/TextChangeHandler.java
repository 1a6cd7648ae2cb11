package unnamed;

public final class TextChangeHandler extends KotlinLambda implements Function1 {
    public final Block $callback;
    public final Integer $limit;
    public final boolean $skipCallback;
    public final ActionEvent $this_addInputListener;
    public final boolean emptyAllowed;

    public TextChangeHandler(ActionEvent actionEvent, boolean z, Integer num, boolean z2, Block block) {
        super(1);
        this.$this_addInputListener = actionEvent;
        this.emptyAllowed = z;
        this.$limit = num;
        this.$skipCallback = z2;
        this.$callback = block;
    }

    @Override
    public Object invoke(Object charSequence) {
        onTextChanged((CharSequence) charSequence);
        return VoidResult.INSTANCE;
    }

    /**
     * Steps run in order: button state, limit handling, then the callback, which gets the dialog
     * event and the new text.
     */
    public final void onTextChanged(CharSequence charSequence) {
        Intrinsics.checkParameterIsNotNull(charSequence, "it");
        // Unless empty text is allowed, the positive button is enabled only while the text has at
        // least one character.
        if (!this.emptyAllowed) {
            ButtonStates.setEnabled(this.$this_addInputListener, ButtonType.POSITIVE, charSequence.length() > 0);
        }
        Integer num = this.$limit;
        if (num != null) {
            num.intValue();
            ResourceReleaser2.release(this.$this_addInputListener, this.emptyAllowed);
        }
        if (!this.$skipCallback) {
            Block callback = this.$callback;
            if (callback != null) {
                callback.invoke(this.$this_addInputListener, charSequence);
            }
        }
    }
}
