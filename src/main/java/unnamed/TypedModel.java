/*
 * Base for models tagged with an int type that is fixed at construction.
 */
package unnamed;

public abstract class TypedModel {
    public final int type;

    public TypedModel(int type) {
        this.type = type;
    }
}
