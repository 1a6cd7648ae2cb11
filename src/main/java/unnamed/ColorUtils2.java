/*
 * Blends two packed ARGB colors by moving each 8-bit channel from the first color toward the
 * second by ratio.
 */
package unnamed;

public class ColorUtils2 {
  public static int blend(float ratio, int color1, int color2) {
    int a1 = (color1 >> 24) & 255;
    int r1 = (color1 >> 16) & 255;
    int g1 = (color1 >> 8) & 255;
    int b1 = color1 & 255;

    int a2 = (color2 >> 24) & 255;
    int r2 = (color2 >> 16) & 255;
    int g2 = (color2 >> 8) & 255;
    int b2 = color2 & 255;

    // Example: with ratio 0.5 and alphas 0 and 255, this gives 0 + (int) 127.5 = 127, because the
    // cast truncates toward zero.
    int a3 = a1 + (int) ((a2 - a1) * ratio);
    int r3 = r1 + (int) ((r2 - r1) * ratio);
    int g3 = g1 + (int) ((g2 - g1) * ratio);
    int b3 = b1 + (int) (ratio * (b2 - b1));

    return (a3 << 24) | (r3 << 16) | (g3 << 8) | b3;
  }
}
