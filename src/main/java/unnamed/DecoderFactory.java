/*
 * Creator that wraps an overlay permission base in an OverlayPermissionRequest builder.
 */
package unnamed;

public class DecoderFactory implements PermissionFactory.Creator {
    @Override
    public PermissionBuilder create(OverlayPermissionBase overlayPermissionBase) {
        return new OverlayPermissionRequest(overlayPermissionBase);
    }
}
