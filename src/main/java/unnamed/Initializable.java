/*
 * Contract for one setup call that takes no arguments and returns nothing.
 */
package unnamed;

public interface Initializable {
    void initialize();
}
