/*
 * Holds an UpdateHost reference and listens for updates, taking no action on each one.
 */
package unnamed;

public class OuterRefListener implements UpdateNotifier.Listener {
    public final UpdateHost outer;

    public OuterRefListener(UpdateHost outer) {
        this.outer = outer;
    }

    @Override
    public void onUpdate() {

    }
}
