package unnamed;

/**
 * The login entry points' type; LoginManager is its one implementation.
 */
public interface LoginCallbacks {
}
