/*
 * Subclass of BaseRegistryHelper that adds no members and inherits all its behaviour.
 */
package unnamed;

public class DefaultRegistryHelper extends BaseRegistryHelper {
}
