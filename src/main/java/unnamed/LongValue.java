/*
 * Mutable, serializable holder of one long; toString gives its decimal form.
 */
package unnamed;

import java.io.Serializable;

/**
 * Plain long value.
 */
public final class LongValue implements Serializable {

    public long value;

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
