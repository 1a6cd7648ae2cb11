package unnamed;

public final class DispatcherHolder {

    /**
     * Always the DefaultScheduler instance.
     */
    public static final Dispatcher dispatcher = DefaultScheduler.INSTANCE;

    public static final Dispatcher getDefault() {
        return dispatcher;
    }

}
