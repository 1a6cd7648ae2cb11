/*
 * Callback that delivers a JSON string along with a thread flag, a status code and two long
 * values.
 */
package unnamed;

public interface CachedResponse {
	void onEvent(String jsonStr, boolean backgroundThread, int status, long linkTimeOut, long exception);
}
