/*
 * A BaseExtension subtype that declares nothing of its own.
 */
package unnamed;

public class EmptyExtension extends BaseExtension {
}
