/*
 * Click handler bound to one fixed item position. On click it can finish the host's activity, and
 * then it reports the view and position to the shared listener held by ClickManager.
 */
package unnamed;

import android.view.View;

public class PositionClickListener3 implements View.OnClickListener {
    public final int position;
    public final ClickHost host;

    public PositionClickListener3(ClickHost host, int position) {
        this.host = host;
        this.position = position;
    }

    @Override
    public void onClick(final View view) {
        if (ClickManager.getInstance().shouldFinishActivity()) {
            // The finish runs before the listener call, so the listener receives an activity that
            // is already finishing.
            ClickHost.getActivity(host).finish();
        }

        // With no listener set, a click can at most finish the activity.
        if (ClickManager.getInstance().getClickListener() != null) {
            ClickManager.getInstance().getClickListener().onItemClick(ClickHost.getActivity(host), view, position);
        }
    }

}
