/*
 * Listener extending BaseListener with a single onResult callback taking a ResultInfo.
 */
package unnamed;

public interface OnResultListener extends BaseListener {

    void onResult(ResultInfo result);
}
