/*
 * Interface adding nothing to HashUtil.Callback, only a distinct type.
 */
package unnamed;

public interface MarkerListener extends HashUtil.Callback {
}
