/*
 * Implements TextProvider without declaring any members of its own.
 */
package unnamed;

public class DefaultHandler implements TextProvider {
}
