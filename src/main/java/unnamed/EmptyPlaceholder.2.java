/*
 * Empty class with only a no-argument constructor; it holds no state.
 */
package unnamed;

public class EmptyPlaceholder {

    public EmptyPlaceholder() {
    }

}
