/*
 * Returns a layout rectangle by index, or builds one for an index outside the list by sliding the
 * nearest end rectangle sideways by whole widths.
 */
package unnamed;

import android.annotation.TargetApi;

import java.util.List;

@TargetApi(11)
public class RectHelper {


    public static LayoutRect getRectAt(List<LayoutRect> rects, int index){
        if(index >= 0 && index <= rects.size()-1) {
            return rects.get(index);
        }else{
            LayoutRect item = new LayoutRect();
            LayoutRect source;
            int offset;
            if(index < 0) {
                offset = index;
                source = rects.get(0);
            }else{
                // With 3 rects, index 4 gives offset 2 from the last, so mLeft is last.mLeft + 2 *
                // width; index -1 uses the first with offset -1. offsetY and marginY shift too. An
                // empty list throws for any index.
                offset = index - rects.size()+1;
                source = rects.get(rects.size()-1);
            }
            item.mLeft = source.mLeft + offset * source.width();
            item.mTop = source.mTop;
            item.mRight = source.mRight + offset * source.width();
            item.mBottom = source.mBottom;
            item.offsetY = source.offsetY + offset * source.width();
            item.offsetX = source.offsetX;
            item.marginY = source.marginY + offset * source.width();
            item.marginX = source.marginX;
            return item;
        }
    }
}
