/*
 * Callback with a single method receiving an int result.
 */
package unnamed;

public interface ResultListener {

   void onResult(int result);

}
