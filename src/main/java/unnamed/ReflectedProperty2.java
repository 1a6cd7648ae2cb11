package unnamed;

/**
 * Property reference whose getter is taken from the reflected property;
 * invoking it reads the property of the given receiver.
 */
public abstract class ReflectedProperty2 extends KotlinPropertyReference
    implements PropertyAccessor {
  public ReflectedProperty2(Object obj, Class owner, String name, String sig, int flag) {
    super(obj, owner, name, sig, flag);
  }

  @Override
  public PropertyReflection computeReflected() {
    // Returns this object itself as its reflected property after the helper call.
    KotlinReflectionHelper.setFunctionType(this);
    return this;
  }

  @Override
  public PropertyAccessor.Getter getGetter() {
    return ((PropertyAccessor) getReflected()).getGetter();
  }

  @Override
  public Object invoke(Object obj) {
    // Calling the reference as a one-argument function reads the property of obj.
    return get(obj);
  }
}
