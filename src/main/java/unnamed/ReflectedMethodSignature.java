/*
 * Extends an AspectJ code signature with access to the reflected Method.
 */
package unnamed;

import java.lang.reflect.Method;
import org.aspectj.lang.reflect.CodeSignature;

public interface ReflectedMethodSignature extends CodeSignature {
  Method getMethod();
}
