package unnamed;

/**
 * Something that can be dismissed.
 */
public abstract class DismissibleHandle {
  /**
   * Subclasses decide what dismissing does; this class holds no state.
   */
  public abstract void dismiss();
}
