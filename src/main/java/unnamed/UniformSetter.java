/*
 * Runnable that, when run, sets an int uniform at the stored location with glUniform1i, so it must
 * run on a thread with a current GL context.
 */
package unnamed;

import android.opengl.GLES20;

public class UniformSetter implements Runnable {

    public final int location;
    public final int value;
    public final GlProgram program;

    public UniformSetter(GlProgram program, int location, int value) {
        this.program = program;
        this.location = location;
        this.value = value;
    }

    @Override
    public void run() {
        GLES20.glUniform1i(location, value);
    }
}
