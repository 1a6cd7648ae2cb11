package unnamed;

/**
 * Function reference to BaseViewModelFragment.onError; receiver is the fragment passed to the
 * constructor.
 */
public final class ErrorHandler extends ExtensionDescriptor implements Function1 {
    public ErrorHandler(BaseViewModelFragment baseViewModelFragment) {
        super(1, baseViewModelFragment, BaseViewModelFragment.class, "onError", "onError(Lcom/obnotro/pure/mvvm/base/Resource;)V", 0);
    }

    @Override
    public Object invoke(Object resource) {
        forwardError((Resource) resource);
        return Unit.INSTANCE;
    }

    public final void forwardError(Resource p1) {
        // A null resource throws here, before it reaches the fragment.
        Intrinsics.checkNotNullParameter(p1, "p1");
        ((BaseViewModelFragment) this.receiver).onError(p1);
    }
}
