/*
 * Single-method check that tells whether a given string, named as an account id, is accepted.
 */
package unnamed;

public interface StringPredicate {
  boolean isValid(String accountId);
}
