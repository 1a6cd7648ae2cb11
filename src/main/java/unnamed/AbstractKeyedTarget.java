/*
 * Abstract keyed base for a ResultCallback7 of E: reset always returns the NOT_SET sentinel, and
 * subclasses must implement removeTarget.
 */
package unnamed;

import com.bumptech.glide.request.target.Target;

public abstract class AbstractKeyedTarget<E> extends KeyedTargetBase
  implements ResultCallback7<E> {

  @Override
  public Object reset() {
    return Sentinels.NOT_SET;
  }

  public abstract void removeTarget(Target<?> target);
}
