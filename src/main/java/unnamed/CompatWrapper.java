/*
 * Subclasses CompatBase without adding members, so it behaves as CompatBase does.
 */
package unnamed;

public class CompatWrapper extends CompatBase {
}
