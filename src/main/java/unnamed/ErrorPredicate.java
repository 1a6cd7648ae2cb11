/*
 * Resource releaser that also tests a Throwable and answers with a boolean.
 */
package unnamed;

public interface ErrorPredicate extends ResourceReleaser {
    boolean test(Throwable th);
}
