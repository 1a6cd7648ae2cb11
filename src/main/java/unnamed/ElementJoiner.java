/*
 * Folds coroutine context elements into one string: an empty accumulator yields the element's own
 * text, otherwise ", " and the element are appended.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Lambda;

/**
 * Joins an accumulated string and an element's string form with ", ".
 */
public final class ElementJoiner extends Lambda<String>
    implements Block<String, CoroutineContext.Element, String> {
  public static final ElementJoiner INSTANCE = new ElementJoiner();
  
  @Override
  public final String invoke(String acc, CoroutineContext.Element element) {
    Intrinsics.checkNotNullParameter(acc, "acc");
    Intrinsics.checkNotNullParameter(element, "element");

    if (acc.length() == 0) {
      return element.toString();
    }

    return acc + ", " + element;
  }

  public ElementJoiner() {
    // The arity 2 matches invoke's two parameters.
    super(2);
  }
}
