/*
 * Marks a List whose elements are Strings, and adds no methods of its own.
 */
package unnamed;

import java.util.List;

public interface StringList extends List<String> {
}
