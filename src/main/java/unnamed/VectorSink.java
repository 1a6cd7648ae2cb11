/*
 * Accepts two-, three- or four-component float vectors through overloaded setVector calls.
 */
package unnamed;

public interface VectorSink {
    void setVector(float x, float y);

    void setVector(float x, float y, float z);

    void setVector(float x, float y, float z, float w);
}
