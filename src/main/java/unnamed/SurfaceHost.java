/*
 * Base for a GLSurfaceView renderer that also listens for SurfaceTexture frames; subclasses supply
 * configuration, drawing and the shader effect. It provides shared OpenGL ES 2.0 helpers:
 * compiling shaders and linking them into a program, scaling the MVP matrix by the video-to-view
 * size ratio, and copying a framebuffer region into a Bitmap. GL errors and surface handoffs are
 * posted as runnables to a Handler created with the object. The size fields and matrix are public
 * state with setters and no locking.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.opengl.GLES20;
import android.opengl.GLException;
import android.opengl.GLSurfaceView;
import android.opengl.Matrix;
import android.os.Handler;
import android.view.Surface;

import com.shuyu.gsyvideoplayer.render.view.GSYVideoGLView;
import com.shuyu.gsyvideoplayer.utils.Debuger;

import java.nio.Buffer;
import java.nio.IntBuffer;

import javax.microedition.khronos.opengles.GL10;

@SuppressLint("ViewConstructor")
public abstract class SurfaceHost implements GLSurfaceView.Renderer, SurfaceTexture.OnFrameAvailableListener {
    public SurfaceCallback listener;
    public ResultCallback6 errorListener;
    public GLSurfaceView mSurfaceView;
    public boolean useAlpha = false;
    public float[] mvpMatrix = new float[16];
    public float[] scratchMatrix = new float[16];
    public int videoWidth = 0;
    public int videoHeight = 0;
    public int currentVideoWidth = 0;
    public int currentVideoHeight = 0;
    public boolean initialized = false;
    public boolean frameAvailable = false;
    /**
     * The no-argument Handler binds to the Looper of the thread that constructs this object, so
     * that thread must have one.
     */
    public Handler mHandler = new Handler();

    public abstract void configure(RenderConfig config, boolean useHardwareData);

    public abstract void drawFrame();

    public abstract GSYVideoGLView.ShaderInterface getEffect();

    public abstract void setEffect(GSYVideoGLView.ShaderInterface shaderEffect);

    /**
     * Returns the shader handle, or 0 if creation or compilation fails; a failed shader is logged
     * with its info log and deleted.
     */
    public int compileShader(int shaderId, String shaderSrc) {
        int shader = GLES20.glCreateShader(shaderId);
        if (shader == 0) {
            return 0;
        }
        GLES20.glShaderSource(shader, shaderSrc);
        GLES20.glCompileShader(shader);
        int[] compiled = {0};
        GLES20.glGetShaderiv(shader, 35713, compiled, 0);
        if (compiled[0] != 0) {
            return shader;
        }
        Debuger.printfError("Could not compile shader " + shaderId + ":");
        Debuger.printfError(GLES20.glGetShaderInfoLog(shader));
        GLES20.glDeleteShader(shader);
        return 0;
    }

    public void setVideoWidth(int videoWidth2) {
        this.videoWidth = videoWidth2;
    }

    public void setVideoHeight(int videoHeight2) {
        this.videoHeight = videoHeight2;
    }

    public void applyScale() {
        int i;
        if (this.videoWidth != 0 && (i = this.videoHeight) != 0) {
            // Scales the existing matrix in place, so each call compounds. With a 640x360 video in
            // a 1280x720 view, x and y are both scaled by 0.5. mSurfaceView must be set first.
            Matrix.scaleM(this.mvpMatrix, 0, ((float) this.videoWidth) / ((float) this.mSurfaceView.getWidth()), ((float) i) / ((float) this.mSurfaceView.getHeight()), 1.0f);
        }
    }

    public float[] getMVPMatrix() {
        return this.mvpMatrix;
    }

    public int createProgram(String vertexSource, String fragmentSource) {
        int pixelShader;
        int vertexShader = compileShader(35633, vertexSource);
        // The fragment shader is compiled only after the vertex shader succeeds; either failure
        // returns 0 before a program is created.
        if (vertexShader == 0 || (pixelShader = compileShader(35632, fragmentSource)) == 0) {
            return 0;
        }
        int program = GLES20.glCreateProgram();
        // If glCreateProgram yields 0, that 0 is returned with nothing attached.
        if (program != 0) {
            GLES20.glAttachShader(program, vertexShader);
            checkGlError("glAttachShader");
            GLES20.glAttachShader(program, pixelShader);
            checkGlError("glAttachShader");
            GLES20.glLinkProgram(program);
            int[] linkStatus = new int[1];
            GLES20.glGetProgramiv(program, 35714, linkStatus, 0);
            // Any link status other than 1 logs the info log, deletes the program and returns 0.
            if (linkStatus[0] != 1) {
                Debuger.printfError("Could not link program: ");
                Debuger.printfError(GLES20.glGetProgramInfoLog(program));
                GLES20.glDeleteProgram(program);
                return 0;
            }
        }
        return program;
    }

    public void postSurface(Surface surface) {
        // The surface is handed over on the Handler's thread, not on the caller's.
        this.mHandler.post(new SurfaceAvailableRunnable(this, surface));
    }

    public void setSurfaceView(GLSurfaceView surfaceView) {
        this.mSurfaceView = surfaceView;
    }

    public void checkGlError(String op) {
        int error = GLES20.glGetError();
        if (error != 0) {
            Debuger.printfError(op + ": glError " + error);
            // Errors are logged at once and also posted to the Handler with the operation name and
            // code.
            this.mHandler.post(new GlErrorNotifier(this, op, error));
        }
    }

    public void setCurrentVideoHeight(int currentVideoHeight2) {
        this.currentVideoHeight = currentVideoHeight2;
    }

    public void setCurrentVideoWidth(int currentVideoWidth2) {
        this.currentVideoWidth = currentVideoWidth2;
    }

    public void setGSYVideoGLRenderErrorListener(ResultCallback6 errorListener2) {
        this.errorListener = errorListener2;
    }

    public void setMVPMatrix(float[] mvpMatrix2) {
        // Keeps the caller's array itself, so later changes by either side are shared.
        this.mvpMatrix = mvpMatrix2;
    }

    public Bitmap readPixels(int x, int y, int w, int h, GL10 gl) {
        int[] bitmapBuffer = new int[(w * h)];
        int[] bitmapSource = new int[(w * h)];
        IntBuffer ib = IntBuffer.wrap(bitmapBuffer);
        ((Buffer) ib).position(0);
        try {
            gl.glReadPixels(x, y, w, h, 6408, 5121, ib);
            // Flip rows vertically and swap the red and blue channels
            for (int i = 0; i < h; i++) {
                for (int j = 0; j < w; j++) {
                    int pix = bitmapBuffer[(w * i) + j];
                    // Each pixel keeps its top and third bytes and swaps the lowest byte with the
                    // second-highest: 0x11223344 becomes 0x11443322.
                    bitmapSource[(((h - i) - 1) * w) + j] = ((pix << 16) & 16711680) | ((pix >> 16) & 255) | (-16711936 & pix);
                }
            }
            // useAlpha chooses ARGB_8888; otherwise the bitmap is RGB_565, which drops alpha.
            if (this.useAlpha) {
                return Bitmap.createBitmap(bitmapSource, w, h, Bitmap.Config.ARGB_8888);
            }
            return Bitmap.createBitmap(bitmapSource, w, h, Bitmap.Config.RGB_565);
        } catch (GLException e) {
            return null;
        }
    }

    public void setListener(SurfaceCallback listener2) {
        this.listener = listener2;
    }
}
