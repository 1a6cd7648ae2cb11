/*
 * Concrete BaseController subclass with no members, so a plain controller can be instantiated.
 */
package unnamed;

public class DefaultController extends BaseController {
}
