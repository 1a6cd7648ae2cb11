/*
 * Abstract BaseComponent that also implements ComponentContract and adds nothing beyond its
 * constructors.
 */
package unnamed;

public abstract class AbstractBaseComponent extends BaseComponent implements ComponentContract {
    public AbstractBaseComponent() {
    }

    /**
     * The marker argument is ignored; construction delegates to the no-argument constructor.
     */
    public AbstractBaseComponent(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }
}
