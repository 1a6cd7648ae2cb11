/*
 * Maps LikeView object types to switch case numbers by ordinal: PAGE maps to 1, and every other
 * type keeps 0.
 */
package unnamed;

import com.facebook.share.widget.LikeView;

public class LikeViewTypeMapper {
    public static final int[] $SwitchMap$com$facebook$share$widget$LikeView$ObjectType = new int[LikeView.ObjectType.values().length];

    static {
        try {
            $SwitchMap$com$facebook$share$widget$LikeView$ObjectType[LikeView.ObjectType.PAGE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
    }
}
