/*
 * Concrete subclass of BaseBean that adds no fields or behavior.
 */
package unnamed;

public class PlainBaseBean extends BaseBean {
}
