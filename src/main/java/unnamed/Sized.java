/*
 * Marker interface that adds no members to SizedBase.
 */
package unnamed;

public interface Sized extends SizedBase {

}
