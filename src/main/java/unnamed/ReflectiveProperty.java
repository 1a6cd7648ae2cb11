/*
 * Abstract property reference that answers getGetter from its reflected ValueConverter and makes
 * invoke(receiver) call get(receiver). computeReflected runs
 * KotlinReflectionHelper.initializeReflected on itself and then returns itself.
 */
package unnamed;

public abstract class ReflectiveProperty extends AspectSignature implements ValueConverter {
    @Override
    public PropertyAccessor.Getter getGetter() {
        return ((ValueConverter) getReflected()).getGetter();
    }

    @Override
    public Object invoke(Object receiver) {
        return get(receiver);
    }

    @Override
    public ReflectCallable computeReflected() {
        KotlinReflectionHelper.initializeReflected(this);
        return this;
    }

    public ReflectiveProperty(Object outerClass, Class cls, String name, String signature, int i) {
        super(outerClass, cls, name, signature, i);
    }
}
