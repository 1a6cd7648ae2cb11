/*
 * Base for references to a mutable property with no arguments. computeReflected registers the
 * property type through ReflectionHelper and returns the reference itself, and the delegate,
 * getter and setter are then read from that reflected object. invoke simply returns get().
 */
package unnamed;

public abstract class ReflectivePropertyReference extends PropertyReference implements MutableProperty0 {
 
  public ReflectivePropertyReference() {

  }

  public ReflectivePropertyReference(Object receiver) {
    super(receiver);
  }

  public ReflectivePropertyReference(Object receiver, Class owner, String name, String signature, int flags) {
    super(receiver, owner, name, signature, flags);
  }

  @Override
  public ReflectCallable computeReflected() {
    ReflectionHelper.setPropertyType(this);
    return this;
  }

  @Override
  public Object getDelegate() {
    return ((MutableProperty0) getReflected()).getDelegate();
  }

  @Override
  public Object invoke() {
    return get();
  }

  @Override
  public Property0.Getter getGetter() {
    return ((MutableProperty0) getReflected()).getGetter();
  }

  @Override
  public MutableProperty0.Setter getSetter() {
    return ((MutableProperty0) getReflected()).getSetter();
  }
}
