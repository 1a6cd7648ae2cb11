/*
 * A single-method contract for anything that exposes a list of component builders.
 */
package unnamed;

import java.util.List;

public interface ComponentHolder {
    List<ComponentBuilder<?>> getComponents();
}
