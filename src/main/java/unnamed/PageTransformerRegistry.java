/*
 * Lists seventeen page transformer classes in public static fields. They hold Class objects rather
 * than instances, so whoever reads a field must create the transformer itself, and because none is
 * final any code can swap in another class.
 */
package unnamed;

import androidx.viewpager.widget.ViewPager;

public class PageTransformerRegistry {

    /**
     * The wildcard bound only admits ViewPager.PageTransformer implementations, so any replacement
     * class must implement that interface.
     */
    public static Class<? extends ViewPager.PageTransformer> noOpPageTransformer = NoOpPageTransformer.class;
    public static Class<? extends ViewPager.PageTransformer> fadePageTransformer = FadePageTransformer.class;
    public static Class<? extends ViewPager.PageTransformer> depthPageTransformer = DepthPageTransformer.class;
    public static Class<? extends ViewPager.PageTransformer> accordionPageTransformer = AccordionPageTransformer.class;
    /**
     * rotateYTransformer2 and rotateYTransformer below name two distinct classes, as do
     * rotatePageTransformer and rotatePageTransformer2.
     */
    public static Class<? extends ViewPager.PageTransformer> rotateYTransformer2 = RotateYTransformer2.class;
    public static Class<? extends ViewPager.PageTransformer> stackPageTransformer = StackPageTransformer.class;
    public static Class<? extends ViewPager.PageTransformer> zoomOutPageTransformer = ZoomOutPageTransformer.class;
    public static Class<? extends ViewPager.PageTransformer> cardFlipTransformer = CardFlipTransformer.class;
    public static Class<? extends ViewPager.PageTransformer> flipPageTransformer = FlipPageTransformer.class;
    public static Class<? extends ViewPager.PageTransformer> rotatePageTransformer2 = RotatePageTransformer2.class;
    public static Class<? extends ViewPager.PageTransformer> rotatePageTransformer = RotatePageTransformer.class;
    public static Class<? extends ViewPager.PageTransformer> cubePageTransformer = CubePageTransformer.class;
    public static Class<? extends ViewPager.PageTransformer> slideTransformer = SlideTransformer.class;
    public static Class<? extends ViewPager.PageTransformer> rotateYTransformer = RotateYTransformer.class;
    public static Class<? extends ViewPager.PageTransformer> zoomPageTransformer = ZoomPageTransformer.class;
    public static Class<? extends ViewPager.PageTransformer> parallaxPageTransformer = ParallaxPageTransformer.class;
    public static Class<? extends ViewPager.PageTransformer> scalePageTransformer = ScalePageTransformer.class;
}
