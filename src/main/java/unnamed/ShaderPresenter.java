/*
 * Shader filter that selects the base vertex shader and the black-white fragment shader sources;
 * its prepare and release hooks do nothing.
 */
package unnamed;

import android.content.Context;

public class ShaderPresenter extends ShaderFilterBase {


    public ShaderPresenter(final Context context) {
        super(context);
    }

    @Override
    public void initShaders() {
        this.vertexShader = ShaderSources.base_vertex_shader;
        this.fragmentShader = ShaderSources.black_white_shader;
    }

    @Override
    public void onPrepare() {
    }

    @Override
    public void onRelease() {
    }
}
