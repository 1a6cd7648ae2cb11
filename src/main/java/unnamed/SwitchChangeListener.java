/*
 * Bridges an iOS-style SwitchView toggle to the follow presenter, updating its stored relation
 * flag and sending a relation request only when the switch state really changes.
 */
package unnamed;

import vn.luongvo.widget.iosswitchview.SwitchView;

public final class SwitchChangeListener implements SwitchView.lllIlllIIIIlllI {
    public final FollowPresenter presenter;

    public SwitchChangeListener(FollowPresenter followPresenter) {
        this.presenter = followPresenter;
    }

    @Override
    public final void lllIlllIIIIlllI(SwitchView switchView, boolean z) {
        // The XOR is true only when the new state differs from the stored flag, so re-reporting
        // the same state sends nothing.
        if (FollowPresenter.access$getMRelationCheck$p(this.presenter) ^ z) {
            FollowPresenter.access$setMRelationCheck$p(this.presenter, z);
            FollowPresenter.access$addRelation(this.presenter);
        }
    }
}
