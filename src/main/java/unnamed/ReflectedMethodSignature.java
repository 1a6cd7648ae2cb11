package unnamed;

import java.lang.reflect.Method;

public interface ReflectedMethodSignature extends ReflectedCodeSignature {
  /**
   * Returns the reflected Method behind this signature.
   */
  Method getMethod();
}
