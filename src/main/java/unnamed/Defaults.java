/*
 * Exposes one shared INSTANCE; the class holds no state or behaviour.
 */
package unnamed;

public final class Defaults {
    public static final Defaults INSTANCE = new Defaults();
}
