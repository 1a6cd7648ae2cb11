package unnamed;

import com.bm.library.PhotoView;

/**
 * Receives a rotation angle and pivot point and feeds them into a PhotoView through its static
 * accessors.
 */
public class PhotoViewRotationListener implements ColorChangeListener {
    public final PhotoView photoView;

    public PhotoViewRotationListener(PhotoView photoView) {
        this.photoView = photoView;
    }

    @Override
    public void onColorChanged(float angle, float centerX, float centerY) {
        // The angle is always added to the value read by lllIlllIIIIlllI. While the
        // lllllIllIIIIIll flag is off, that accumulated sum only builds up. Once its magnitude
        // reaches the IlIllIlIIIIIlI threshold, the flag is set and the sum is reset to 0. From
        // then on, each angle is added to the IIIlIlllllIIII value and applied through postRotate
        // around the pivot.
        PhotoView.lllIlllIIIIlllI(photoView, PhotoView.lllIlllIIIIlllI(photoView)
                + angle);
        if (PhotoView.lllllIllIIIIIll(photoView)) {
            PhotoView.lllllIllIIIIIll(photoView, PhotoView.IIIlIlllllIIII(photoView)
                    + angle);
            PhotoView.IllIIIIIIIlIllI(photoView).postRotate(angle, centerX,
                    centerY);
        } else if (Math.abs(PhotoView.lllIlllIIIIlllI(photoView)) >= PhotoView.IlIllIlIIIIIlI(photoView)) {
            PhotoView.lllllIllIIIIIll(photoView, true);
            PhotoView.lllIlllIIIIlllI(photoView, 0.0F);
        }
    }
}
