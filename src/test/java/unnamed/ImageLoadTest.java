/*
 * Robolectric tests that write a 24 by 16 PNG into the cache directory and load it by path through
 * LoginManagerHolder's loadImage. One test uses a centerCrop request and the other a noTransform
 * request. assertShown then polls until the ImageView holds a bitmap and checks that its size is
 * still 24 by 16.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;

/** An image request of the app's facade, as the list adapters make it, decodes the picture into the ImageView. */
@RunWith(RobolectricTestRunner.class)
public class ImageLoadTest {

    @Test
    public void aHeadPictureIsLoadedIntoItsView() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        File png = new File(context.getCacheDir(), "head.png");
        Bitmap picture = Bitmap.createBitmap(24, 16, Bitmap.Config.ARGB_8888);
        // The first picture is filled red; the second is left as createBitmap made it.
        picture.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(png)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ImageView head = new ImageView(context);
        // The view is given the picture's own size, so a center crop to the view keeps the picture
        // at 24 by 16.
        head.setLayoutParams(new ViewGroup.LayoutParams(24, 16));

        LoginManagerHolder.getInstance().loadImage(context, new ImageRequest.ImageRequestBuilder()
                .setUrl(png.getAbsolutePath()).centerCrop().setImageView(head).build());

        assertShown(head);
    }

    @Test
    public void aNoTransformPictureWithoutTargetIsLoadedIntoItsView() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        File png = new File(context.getCacheDir(), "digit.png");
        Bitmap picture = Bitmap.createBitmap(24, 16, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(png)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ImageView digit = new ImageView(context);
        digit.setLayoutParams(new ViewGroup.LayoutParams(24, 16));

        LoginManagerHolder.getInstance().loadImage(context, new ImageRequest.ImageRequestBuilder()
                .setUrl(png.getAbsolutePath()).noTransform().setImageView(digit).build());

        assertShown(digit);
    }

    private static void assertShown(ImageView head) throws InterruptedException {
        Bitmap shown = null;
        // Polling stops after ten seconds; if nothing is shown by then, shown stays null and
        // assertNotNull fails.
        long deadline = System.currentTimeMillis() + 10_000;
        while (shown == null && System.currentTimeMillis() < deadline) {
            // Idling the main looper runs the loader's callbacks that were posted to it, including
            // the one that sets the drawable.
            shadowOf(Looper.getMainLooper()).idle();
            Drawable drawable = head.getDrawable();
            // The cross-fade shows the picture as the top layer.
            if (drawable instanceof LayerDrawable) {
                LayerDrawable layers = (LayerDrawable) drawable;
                // The last layer is the top one.
                drawable = layers.getDrawable(layers.getNumberOfLayers() - 1);
            }
            if (drawable instanceof BitmapDrawable) {
                shown = ((BitmapDrawable) drawable).getBitmap();
            } else {
                // While no bitmap is shown, the loop waits 20 ms before idling again.
                Thread.sleep(20);
            }
        }
        assertNotNull("no picture in the view", shown);
        // The shown bitmap keeps the written picture's size, so neither request scaled it.
        assertEquals(24, shown.getWidth());
        assertEquals(16, shown.getHeight());
    }
}
