/*
 * Builds instances by calling a static method by reflection, passing the requested class and a
 * fixed index.
 */
package unnamed;

import java.lang.reflect.Method;

public final class MethodBasedFactory extends BaseFactory {

   public final Method method;
   public final int index;

   public MethodBasedFactory(Method method, int index) {
      this.method = method;
      this.index = index;
   }

   @Override
   public <T> T create(Class<T> clazz) throws Exception {
      checkType(clazz);
      // A null receiver makes this a static call. Reflection errors propagate to the caller.
      return (T) this.method.invoke(null, clazz, this.index);
   }
}
