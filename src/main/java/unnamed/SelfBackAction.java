package unnamed;

/**
 * Handles the self-back action by asking the video chat manager to navigate, tagged "self_back".
 */
public class SelfBackAction implements lIllIIlllIlII<ActionEvent, VoidResult> {
    public final BaseVideoChatActivity activity;

    public SelfBackAction(BaseVideoChatActivity baseVideoChatActivity) {
        this.activity = baseVideoChatActivity;
    }

    @Override
    public VoidResult invoke(ActionEvent actionEvent) {
        NavigationController navigationController = this.activity.videoChatManager;
        // Passes 0 when isSelfBack() is true and 12 otherwise; both flags are always true here.
        navigationController.navigate(true, true, navigationController.isSelfBack() ? 0 : 12, "self_back");
        return null;
    }
}
