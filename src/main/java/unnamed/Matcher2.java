/*
 * Single-method predicate deciding whether a possibly null object matches.
 */
package unnamed;

import androidx.annotation.Nullable;

public interface Matcher2 {
    boolean matches(@Nullable Object o);
}
