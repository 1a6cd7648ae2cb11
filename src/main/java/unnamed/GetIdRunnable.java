/*
 * Runnable that, when run, calls the static ResultLoader.getIdAction with the loader it captured;
 * create is a plain factory for it.
 */
package unnamed;

public final class GetIdRunnable implements Runnable {

    public final ResultLoader loader;

    public GetIdRunnable(ResultLoader loader) {
        this.loader = loader;
    }

    public static Runnable create(ResultLoader loader) {
        return new GetIdRunnable(loader);
    }

    @Override
    public void run() {
        ResultLoader.getIdAction(loader);
    }
}
