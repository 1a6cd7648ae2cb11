/*
 * Picks which video formats in a list this device can play and, when display size is known, trims
 * formats larger than needed. filterFormatIndices keeps the indices that pass isFormatSupported.
 * It then finds the smallest pixel area that still reaches the display-fitted size from
 * getScaledSizeToFit, with 2% slack. Finally it removes every kept format whose area exceeds that
 * smallest area. getSupportedFormatIndices supplies the display size and fixed flags.
 */
package unnamed;

import android.content.Context;
import android.graphics.Point;

import com.google.android.exoplayer.MediaCodecUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * A selector of video tracks based on device capabilities.
 */
public final class VideoCodecSelector {

    /**
     * Passes true for the flag that lets getScaledSizeToFit swap axes, and false for the flag
     * forwarded to the MediaCodecUtil size checks.
     */
    public static int[] getSupportedFormatIndices(final Context context, final List<? extends FormatProvider> list, final String[] mimeTypes, final boolean b) throws MediaCodecUtil.DecoderQueryException {
        final Point displaySize = Util.getDisplaySize(context);
        return filterFormatIndices(list, mimeTypes, b, true, false, displaySize.x, displaySize.y);
    }

    
    public static int[] filterFormatIndices(final List<? extends FormatProvider> list, final String[] array, final boolean b, final boolean b2, final boolean b3, final int x, final int y) throws MediaCodecUtil.DecoderQueryException {
        final ArrayList<Integer> list2 = new ArrayList<Integer>();
        final int size = list.size();
        // n tracks the smallest area among supported formats that reach the fitted size; if it
        // stays Integer.MAX_VALUE, none qualified and nothing is trimmed.
        int n = Integer.MAX_VALUE;
        int i = 0;
        while (i < size) {
            final ComparatorSource completenessComparator = list.get(i).getFormat();
            if (isFormatSupported(completenessComparator, array, b, b3)) {
                list2.add(i);
                if (completenessComparator.width > 0 && completenessComparator.height > 0 && x > 0 && y > 0) {
                    final Point scaledSizeToFit = getScaledSizeToFit(b2, x, y, completenessComparator.width, completenessComparator.height);
                    final int n2 = completenessComparator.width * completenessComparator.height;
                    // With a fitted size of 1920x1080 the thresholds are 1881 and 1058, so a
                    // format of exactly 1920x1080 qualifies.
                    final int n3 = (int)(scaledSizeToFit.x * 0.98f);
                    final int n4 = (int)(scaledSizeToFit.y * 0.98f);
                    if (completenessComparator.width >= n3 && completenessComparator.height >= n4 && n2 < n) {
                        n = n2;
                    }
                }
            }
            ++i;
        }
        int n5 = list2.size();
        if (n != Integer.MAX_VALUE) {
            --n5;
            // Walks backwards so removing by index does not shift entries still to be visited;
            // formats with unknown size are never removed.
            while (n5 >= 0) {
                final ComparatorSource completenessComparator2 = list.get((int)list2.get(n5)).getFormat();
                if (completenessComparator2.width > 0 && completenessComparator2.height > 0 && completenessComparator2.width * completenessComparator2.height > n) {
                    list2.remove(n5);
                }
                --n5;
            }
        }
        return Util.toArray(list2);
    }
    
    public static boolean isFormatSupported(final ComparatorSource completenessComparator, final String[] array, final boolean b, final boolean b2) throws MediaCodecUtil.DecoderQueryException {
        // A null array accepts any mime type.
        if (array != null && !Util.contains(array, completenessComparator.mimeType)) {
            return false;
        }
        // When b is set, formats at least 1280 wide or 720 high are rejected.
        if (b && (completenessComparator.width >= 1280 || completenessComparator.height >= 720)) {
            return false;
        }
        if (completenessComparator.width > 0 && completenessComparator.height > 0) {
            // On API 21 and up the codec capabilities decide, and an unrecognised codec string is
            // checked as video/avc; below 21 only the area is compared with the maximum H.264
            // frame size.
            if (Util.SDK_INT >= 21) {
                String s = MimeTypes.getVideoMediaMimeType(completenessComparator.codecs);
                if ("video/x-unknown".equals(s)) {
                    s = "video/avc";
                }
                if (completenessComparator.frameRate > 0.0f) {
                    return MediaCodecUtil.isSizeAndRateSupportedV21(s, b2, completenessComparator.width, completenessComparator.height, completenessComparator.frameRate);
                }
                return MediaCodecUtil.isSizeSupportedV21(s, b2, completenessComparator.width, completenessComparator.height);
            }
            else if (completenessComparator.width * completenessComparator.height > MediaCodecUtil.maxH264DecodableFrameSize()) {
                return false;
            }
        }
        // Formats with unknown dimensions pass.
        return true;
    }
    
    public static Point getScaledSizeToFit(boolean thisIsHorizontal, int n, int n2, final int n3, final int n4) {
        // Axes are swapped only when allowed and the video and display orientations differ, so a
        // 1920x1080 video on a 1080x1920 display is fitted against 1920x1080.
        if (thisIsHorizontal && n3 > n4 != n > n2) {
            thisIsHorizontal = true;
        }
        else {
            thisIsHorizontal = false;
        }
        if (thisIsHorizontal) {
            final int n5 = n;
            n = n2;
            n2 = n5;
        }
        // Cross-multiplying compares aspect ratios: a relatively wider video fills the width and
        // rounds the height up, so 1280x720 into 1000x1000 gives 1000x563.
        final int n6 = n3 * n2;
        final int n7 = n4 * n;
        if (n6 >= n7) {
            return new Point(n, Util.ceilDivide(n7, n3));
        }
        return new Point(Util.ceilDivide(n6, n4), n2);
    }
    
}
