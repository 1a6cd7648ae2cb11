/*
 * Mutable holder for one permission request. The source is fixed by the constructor, while the
 * permission array, an int type and a completion callback are set later. Until their setters run,
 * permissions and callback are null and type is 0.
 */
package unnamed;

public final class PermissionRequest {
    public String[] mPermissions;
    public int mType;
    public final OverlayPermissionBase mSource;
    public Callback2 mCallback;

    public PermissionRequest(OverlayPermissionBase source) {
        this.mSource = source;
    }

    public Callback2 getCallback() {
        return this.mCallback;
    }

    public String[] getPermissions() {
        return this.mPermissions;
    }

    public OverlayPermissionBase getSource() {
        return this.mSource;
    }

    public int getType() {
        return this.mType;
    }

    public void setCallback(Callback2 callback) {
        this.mCallback = callback;
    }

    public void setPermissions(String[] permissions) {
        this.mPermissions = permissions;
    }

    public void setType(int type) {
        this.mType = type;
    }


    public interface Callback2 {
        void onComplete();
    }

}
