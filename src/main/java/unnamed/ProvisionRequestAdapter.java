/*
 * Wraps a MediaDrm.ProvisionRequest as a DrmProvisionSource.ProvisionCallback, passing its data
 * and default URL straight through; the helper is stored but not read here.
 */
package unnamed;

import android.media.MediaDrm;

public class ProvisionRequestAdapter implements DrmProvisionSource.ProvisionCallback {
    public final DrmProvisionHelper helper;
    public final MediaDrm.ProvisionRequest request;

    public ProvisionRequestAdapter(DrmProvisionHelper helper, MediaDrm.ProvisionRequest request) {
        this.helper = helper;
        this.request = request;
    }

    @Override
    public byte[] getData() {
        return request.getData();
    }

    @Override
    public String getDefaultUrl() {
        return request.getDefaultUrl();
    }
}
