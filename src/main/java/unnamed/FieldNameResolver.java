/*
 * Single-method strategy turning a reflected Field into a name string.
 */
package unnamed;

import java.lang.reflect.Field;

public interface FieldNameResolver {
    String resolveFieldName(Field field);
}
