/*
 * Static helpers for 2D geometry on PointF values: distance, the quadrant of one point relative to
 * another, a pair of points on either side of a center along a slope, and angle conversions. The
 * methods share no state.
 */
package unnamed;

import android.graphics.PointF;

import java.util.List;

public class GeometryUtils {

    /**
     * 两点间距离
     */
    public static float distance(PointF pt1, PointF pt2) {

        return (float)Math.sqrt(Math.pow(pt1.x - pt2.x, 2) + Math.pow(pt1.y - pt2.y, 2));
    }


    /**
     * pt2 在 pt1周围的象限.
     */
    public static int quadrant(PointF pt1, PointF pt2) {

        // Stays -1 when the points have the same x or the same y coordinate.
        int ret = -1;

        if (pt1.x > pt2.x && pt1.y > pt2.y){

            ret = 4;

        }else if(pt1.x > pt2.x && pt1.y < pt2.y){

            ret = 1;

        }else if (pt1.x < pt2.x && pt1.y > pt2.y) {

            ret = 3;

        }else if (pt1.x < pt2.x && pt1.y < pt2.y) {

            ret = 2;

        }

        return ret;


    }

    public static void addPerpendicularPoints(PointF centerPt, float diameter, Double k, List<PointF> perPoints) {

        float xOffset = diameter;

        float yOffset = 0;

        if (k != null) {

            // atan maps the slope into (-π/2, π/2); a null slope keeps the horizontal offset set
            // above.
            double  angle = (float)Math.atan(k);

            xOffset = (float)(Math.cos(angle) * diameter);

            yOffset = (float)(Math.sin(angle) * diameter);

        }

        // For k = 1 and diameter 2, both offsets are about 1.414, so the two points sit diagonally
        // on either side of the center.
        PointF pt1 = new PointF(centerPt.x + xOffset, centerPt.y + yOffset);

        PointF pt2 = new PointF(centerPt.x - xOffset, centerPt.y - yOffset);

        perPoints.add(pt1);

        perPoints.add(pt2);


    }

    /**
     * 将弧度转为角度
     */
    public static double radiansToDegrees(double x) {

        // Example: Math.PI gives 180.
        return x / (Math.PI * 2)  * 360;

    }

    // 将角度转换为 象限参数下的正角  (角度象限是右下开始)
    public static double rotatedAngle(double angle, int quadrant) {

        // Example: an angle of -π/4 in quadrant 3 becomes π/4 + π = 5π/4.
        double newAngle = angle < 0 ? (angle + Math.PI / 2) : angle;

        newAngle += ((quadrant - 1) * Math.PI / 2);

        return newAngle;

    }


}
