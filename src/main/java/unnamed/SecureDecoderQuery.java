/*
 * Single query: whether the given string needs a secure decoder component.
 */
package unnamed;

public interface SecureDecoderQuery {
   boolean requiresSecureDecoderComponent(String str);
}
