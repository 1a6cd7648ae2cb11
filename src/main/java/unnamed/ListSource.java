/*
 * Contract for a source that reports whether it is active and exposes a KeyValueStore list.
 */
package unnamed;

public interface ListSource {

	public boolean isActive();

	public KeyValueStore getList();

}
