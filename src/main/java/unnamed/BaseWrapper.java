/*
 * Empty subclass that adds nothing and inherits all behavior from WrappedBase.
 */
package unnamed;

public class BaseWrapper extends WrappedBase {
}
