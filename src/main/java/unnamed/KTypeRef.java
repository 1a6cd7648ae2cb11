/*
 * Declares no members beyond Annotated; ReflectCallable uses it as its return type.
 */
package unnamed;

public interface KTypeRef extends Annotated {
}
