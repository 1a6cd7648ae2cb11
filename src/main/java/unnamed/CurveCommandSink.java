/*
 * Callback that receives two, three or four floats per call.
 */
package unnamed;

public interface CurveCommandSink {
    void onPoints2(float f, float f2);

    void onPoints3(float f, float f2, float f3);

    void onPoints4(float f, float f2, float f3, float f4);
}
