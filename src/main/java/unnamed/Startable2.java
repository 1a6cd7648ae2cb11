/*
 * Declares start plus two callback-attaching methods that each return a Startable2.
 */
package unnamed;

public interface Startable2 {
  void start();

  Startable2 andThen(ResultCallback4<Void> callback);

  Startable2 andThenOn(ResultCallback4<Void> callback);
}
