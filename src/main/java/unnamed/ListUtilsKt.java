/*
 * Reverses a list in place, after failing fast if the list is null.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public class ListUtilsKt extends EmptyExtension {
    public static final <T> void reverse(List<T> list) {
        Intrinsics.checkNotNullParameter(list, "$this$reverse");
        Collections.reverse(list);
    }
}
