package unnamed;

/**
 * Implemented by throwables that can return an instance of their own type.
 */
public interface SelfThrowable<T extends Throwable & SelfThrowable<T>> {

    /**
     * Returns this object typed as T, so the throwable can be used without a cast.
     */
    T self();
}
