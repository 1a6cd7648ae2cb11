/*
 * Consumer of an ActionResponse that holds a VideoCallPresenter but ignores every value it
 * receives.
 */
package unnamed;

public class EmptyResultConsumer implements Consumer<ActionResponse> {

    public final VideoCallPresenter presenter;

    public EmptyResultConsumer(VideoCallPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(ActionResponse actionResponse) throws Exception {
        // The result is ignored.
    }
}
