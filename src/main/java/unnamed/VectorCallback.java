/*
 * Callback that receives the three float components of a vector when it changes.
 */
package unnamed;

public interface VectorCallback {
    void onVectorChanged(float x, float y, float z);
}
