/*
 * Page transformer that scales each page about its center by its distance from the current
 * position and fades out pages more than one page away.
 */
package unnamed;

import android.view.View;

public class ZoomPageTransformer extends PageTransformerBase {

  @Override
  public void transformView(View page, float position) {

    float scale;
    // e.g. position -0.5 or 0.5 gives scale 0.5, and 0 gives 1.
    if (position < 0) {
      scale = position + 1f;
    } else {
      scale = Math.abs(1f - position);
    }

    page.setScaleX(scale);
    page.setScaleY(scale);
    page.setPivotX(page.getWidth() * .5f);
    page.setPivotY(page.getHeight() * .5f);
    page.setAlpha(position < -1f || position > 1f ? 0f : 1f - (scale - 1f));
  }
}
