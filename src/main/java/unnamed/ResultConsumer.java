/*
 * Callback that receives one Result wrapping a value of type T.
 */
package unnamed;

public interface ResultConsumer<T> {

  void onResult(Result<T> result);

}
