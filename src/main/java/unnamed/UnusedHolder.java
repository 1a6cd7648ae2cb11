/*
 * Final empty class with only a no-argument constructor.
 */
package unnamed;

public final class UnusedHolder {

    public UnusedHolder() {
    }

}
