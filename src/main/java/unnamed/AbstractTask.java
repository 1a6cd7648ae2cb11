/*
 * Base for tasks built on CoroutineContextHolder that must supply a copy of themselves.
 */
package unnamed;

public abstract class AbstractTask extends CoroutineContextHolder {
  public abstract AbstractTask copy();
}
