/*
 * Generic interface with no members, typed by a result type R.
 */
package unnamed;

public abstract interface Function<R>
{
}
