package unnamed;

/**
 * A {@link InstanceFactory} that hands out a captured value for a set binding.
 */
public final class SetBindingFactory implements InstanceFactory {
  public static InstanceFactory of(Object t) {
    return new SetBindingFactory(t);
  }

  public final Object t;

  public SetBindingFactory(Object t) {
    this.t = t;
  }

  /**
   * Returns the same captured object every time, after passing it to Component.intoSetLambda.
   */
  @Override
  public Object create(ComponentContainer componentContainer) {
    Object value = t;
    Component.intoSetLambda(value, componentContainer);
    return value;
  }
}
