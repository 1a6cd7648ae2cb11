/*
 * Exposes a shared INSTANCE; the class has no other fields or methods.
 */
package unnamed;

public final class Singleton {
    public static final Singleton INSTANCE = new Singleton();
}
