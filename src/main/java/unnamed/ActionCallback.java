package unnamed;

/**
 * The interface Action callback.
 */
public interface ActionCallback {

    /**
     * Execute.
     */
    void execute();

}
