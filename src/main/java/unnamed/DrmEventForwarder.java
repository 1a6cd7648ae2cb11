/*
 * Adapts MediaDrm event callbacks to a provisioning listener, forwarding every argument unchanged
 * except the MediaDrm. The MediaDrm is replaced by the stored helper.
 */
package unnamed;

import android.media.MediaDrm;

public class DrmEventForwarder implements MediaDrm.OnEventListener {
    public final DrmProvisionHelper helper;
    public final DrmProvisionSource.ProvisionListener listener;

    public DrmEventForwarder(DrmProvisionHelper helper2, DrmProvisionSource.ProvisionListener listener2) {
        this.helper = helper2;
        this.listener = listener2;
    }

    @Override
    public void onEvent(MediaDrm md, byte[] sessionId, int event, int extra, byte[] data) {
        this.listener.onEvent(this.helper, sessionId, event, extra, data);
    }
}
