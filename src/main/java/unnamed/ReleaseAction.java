package unnamed;

public final class ReleaseAction extends  KotlinLambda implements Function1 {
    public final ActionEvent target;

    public ReleaseAction(ActionEvent actionEvent) {
        super(1);
        this.target = actionEvent;
    }

    /**
     * The argument is only null-checked. What gets released is always the event captured in the
     * constructor, not the argument.
     */
    public final void invokeRelease(ActionEvent it) {
        Intrinsics.checkNotNullParameter(it, "it");
        ResourceReleaser2.release(this.target);
    }

    @Override
    public Object invoke(Object actionEvent) {
        // An argument that is not an ActionEvent fails here with ClassCastException.
        invokeRelease((ActionEvent) actionEvent);
        return VoidResult.INSTANCE;
    }
}
