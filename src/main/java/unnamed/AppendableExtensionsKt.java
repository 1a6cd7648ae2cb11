/*
 * Appends one element to an Appendable. A given transform produces the text; without one, the
 * element's own type picks which append overload is used.
 */
package unnamed;

import java.io.IOException;

public class AppendableExtensionsKt {
    public static final <T> void appendElement(Appendable appendTo, T element, Function1<? super T, ? extends CharSequence> transform) throws IOException {
        Intrinsics.checkParameterIsNotNull(appendTo, "$this$appendElement");
        if (transform != null) {
            appendTo.append((CharSequence) transform.invoke(element));
            return;
        }
        // A null element counts as a CharSequence and goes to append(CharSequence), which a
        // standard Appendable writes as the text "null".
        boolean isCharSequence = true;
        if (element != null) {
            isCharSequence = element instanceof CharSequence;
        }
        if (isCharSequence) {
            appendTo.append((CharSequence) element);
        } else if (element instanceof Character) {
            appendTo.append(((Character) element).charValue());
        } else {
            appendTo.append(String.valueOf(element));
        }
    }
}
