/*
 * Exposes a raw class, a parent descriptor and ConnectionHolder entries.
 */
package unnamed;

public interface TypeDescriptor {
    ConnectionHolder[] getAnnotations();

    TypeDescriptor getParent();

    Class<?> getRawType();
}
