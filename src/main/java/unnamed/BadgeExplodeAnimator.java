/*
 * Breaks a bitmap into a grid of colored circles that jitter randomly and shrink away over 500 ms.
 * The constructor samples the grid from the bitmap, recycles it, and registers two listeners that
 * are given this animator. Each call to draw reads the current animated fraction, from 0 to 1, and
 * draws every particle at that progress. The badge view is held only weakly.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;

import java.lang.ref.WeakReference;
import java.util.Random;

import q.rorbin.badgeview.QBadgeView;

public class BadgeExplodeAnimator extends ValueAnimator {

    /**
     * Held weakly so the running animation does not keep the badge view alive.
     */
    public WeakReference<QBadgeView> badgeView;
    public Particle[][] mFragments;

    public BadgeExplodeAnimator(Bitmap bitmap, PointF center, QBadgeView badge) {
        this.badgeView = new WeakReference<>(badge);
        setFloatValues(0, 1);
        setDuration(500);
        mFragments = createParticles(bitmap, center);

        addUpdateListener(new BadgeAnimatorListener(this));
        addListener(new BadgeResetListener(this));
    }

    public void draw(Canvas canvas) {
        for (int ii = 0; ii < mFragments.length; ii++) {
            for (int jj = 0; jj < mFragments[ii].length; jj++) {
                // The value runs from 0 at the start to 1 at the end, as set by setFloatValues(0,
                // 1), and is parsed from its string form.
                float value = Float.parseFloat(getAnimatedValue().toString());
                mFragments[ii][jj].draw(value, canvas);
            }
        }
    }

    public final Particle[][] createParticles(Bitmap bitmap, PointF center) {
        int rows;
        int cols;
        {
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            // The block edge is one sixth of the shorter side; for example, a 60x30 bitmap gives a
            // block of 5, so 6 rows and 12 columns.
            float block = Math.min(width, height) / 6F;

            // Places the bitmap's top-left corner so that its middle sits on center.
            float left = center.x - (bitmap.getWidth() / 2F);
            float top = center.y - (bitmap.getHeight() / 2F);

            // The casts truncate, so a partial block along the longer side is dropped; a width of
            // 64 with a block of 5 gives 12 columns, not 12.8.
            rows = (int) (height / block);
            cols = (int) (width / block);

            Particle[][] parts = new Particle[rows][cols];

            for (int ii = 0; ii < parts.length; ii++) {
                for (int jj = 0; jj < parts[ii].length; jj++) {
                    Particle particle = new Particle();
                    float offsetX = jj * block;
                    float offsetY = ii * block;

                    // Each particle takes the color of the top-left pixel of its block.
                    particle.color = bitmap.getPixel((int) offsetX, (int) offsetY);
                    particle.x = left + offsetX;
                    particle.y = top + offsetY;
                    particle.size = block;
                    particle.maxSize = Math.max(width, height);
                    parts[ii][jj] = particle;
                }
            }

            // The bitmap is unusable after this, so callers must not draw it once the animator
            // exists; particles keep only sampled colors.
            bitmap.recycle();
            return parts;
        }

    }

    /**
     * Returns the reference itself; its get() yields null once the badge view has been collected.
     */
    public static WeakReference getBadgeView(BadgeExplodeAnimator badgeExplodeAnimator) {
        return badgeExplodeAnimator.badgeView;
    }

    private class Particle {
        public int maxSize;
        public float size;
        public float x;
        public float y;
        public int color;
        public Paint paint = new Paint();
        public Random random;

        public Particle() {
            paint.setAntiAlias(true);
            paint.setStyle(Paint.Style.FILL);
            random = new Random();
        }

        public void draw(float progress, Canvas canvas) {
            paint.setColor(color);

            // nextInt gives 0 to maxSize-1, and the factor (nextFloat - 0.5) lies in [-0.5, 0.5),
            // so each frame moves the particle by less than 5% of maxSize; with maxSize 60 that is
            // under 3 px. The moves add up across frames.
            x += random.nextInt(maxSize) * 0.1F * (random.nextFloat() - 0.5F);
            y += random.nextInt(maxSize) * 0.1F * (random.nextFloat() - 0.5F);
            // The radius shrinks linearly from size at progress 0 to nothing at progress 1; a size
            // of 5 at progress 0.5 gives 2.5.
            canvas.drawCircle(x, y, size - progress * size, paint);
        }
    }

}
