/*
 * Drives a GL shader program that reads an input texture along with width, height and opacity
 * uniforms. onInit looks up the uniform locations, onOutputSizeChanged records the size, and
 * onDrawArraysPre uploads the stored values before each draw, so a value set at any time takes
 * effect on the next draw.
 */
package unnamed;

import android.content.Context;
import android.opengl.GLES20;

public class OpacityFilter extends GlProgram {
    public float opacity;
    public OpacityFilter(Context context) {
        super(context);
        setOpacity(0.5f);
    }

    public final float mapOpacity(float newOpacity) {
        // Example: 0.5 gives 1 - (0.5 + 0.02) / 2 = 0.74, and 1.0 gives 0.99.
        return (float) (1.0 - (1.0f - newOpacity + 0.02) / 2.0f);
    }

    public void setOpacity(float newValue) {
        // Zero or negative input stores exactly 0; mapping 0 would otherwise give 0.49.
        this.opacity = newValue <= 0.0f ? 0.0f : mapOpacity(newValue);
    }

    public int width;
    public int height;
    @Override
    public void onOutputSizeChanged(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int widthLocation;
    public int heightLocation;
    public int opacityLocation;
    @Override
    public void onInit() {
        super.onInit();
        inputTextureLocation = GLES20.glGetUniformLocation(programId, "inputTexture");
        this.widthLocation = GLES20.glGetUniformLocation(programId, "width");
        this.heightLocation = GLES20.glGetUniformLocation(programId, "height");
        this.opacityLocation = GLES20.glGetUniformLocation(programId, "opacity");
    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void onDrawArraysPre() {
        setInteger(this.widthLocation, this.width);
        setInteger(this.heightLocation, this.height);
        setFloat(this.opacityLocation, this.opacity);
    }

    @Override
    public void loadShaders() {
        vertexShader = ShaderSources.beauty_vertex;
        fragmentShader = ShaderSources.beauty;
    }
}
