/*
 * Drives the legacy Camera API for one SurfaceView. openCamera finds a camera by facing, opens it,
 * and sets focus, preview, picture and video sizes before fixing the display orientation. A
 * preview then starts on either a SurfaceTexture or a SurfaceHolder, and switchCamera releases,
 * reopens and restarts it on the last texture. The camera id and orientation are static, so every
 * instance shares them. openCamera has to succeed first, because the orientation and start methods
 * use mCamera directly.
 */
package unnamed;

import android.app.Activity;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.hardware.Camera.CameraInfo;
import android.hardware.Camera.Parameters;
import android.media.MediaRecorder;
import android.util.Log;
import android.view.Display;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.WindowManager;

import java.util.List;

public class CameraPreview {

    public static int mOrientation;
    public Camera mCamera;
    public static int mCameraId;
    public SurfaceTexture surfaceTexture;

    public SurfaceView surfaceView;
    public MediaRecorder mediaRecorder;

    /**
     * chooseVideoSize fills this as {height, width}, the reverse of the preview's order, and it
     * may be null.
     */
    public int[] videoSize = new int[2];
    public int previewWidth;
    public int previewHeight;

    public CameraPreview(SurfaceView surfaceView) {
        this.surfaceView = surfaceView;

    }

    /**
     * Sets the preview orientation to match the current screen rotation.
     */
    public final void setCameraDisplayOrientation(int cameraId) {
        // The view's context must be an Activity, or this cast throws.
        Activity activity = (Activity) surfaceView.getContext();
        int result;

        CameraInfo info = new CameraInfo();
        Camera.getCameraInfo(cameraId, info);
        WindowManager windowManager = activity.getWindowManager();
        Display display = windowManager.getDefaultDisplay();
        int rotation = display.getRotation();
        int degrees = 0;
        switch (rotation) {
            case Surface.ROTATION_0:
                degrees = 0;
                break;
            case Surface.ROTATION_90:
                degrees = 90;
                break;
            case Surface.ROTATION_180:
                degrees = 180;
                break;
            case Surface.ROTATION_270:
                degrees = 270;
                break;
        }

        // Example: a front camera mounted at 270 with rotation 0 gives (270 + 0) % 360 = 270, then
        // (360 - 270) % 360 = 90. A back camera at 90 with rotation 90 gives (90 - 90 + 360) % 360
        // = 0.
        if (info.facing == CameraInfo.CAMERA_FACING_FRONT) {
            result = (info.orientation + degrees) % 360;
            result = (360 - result) % 360;  // compensate the mirror
        } else {
            result = (info.orientation - degrees + 360) % 360;
        }
        mCamera.setDisplayOrientation(result);
        mOrientation = result;
    }

    public void openCamera(int id) {
        try {
            // 1. 选择摄像头
            CameraInfo info = new CameraInfo();
            // The id argument is compared with each camera's facing value, and the first match
            // wins. If nothing matches, mCameraId keeps its previous value.
            for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
                Camera.getCameraInfo(i, info);
                if (info.facing == id) {
                    mCameraId = i;
                    break;
                }
            }

            // 2. 开启摄像头
            mCamera = Camera.open(mCameraId);
            Parameters parameters = mCamera.getParameters();

            // 3. 判断是否支持自动聚焦
            if (parameters.getSupportedFocusModes()
                    .contains(Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
                parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
            }

            // 4. 设置预览大小
            int[] previewSize = chooseOptimalSize(parameters.getSupportedPreviewSizes(),surfaceView.getWidth(),surfaceView.getHeight());
            parameters.setPreviewSize(previewSize[0], previewSize[1]);

            this.previewWidth = previewSize[0];
            this.previewHeight = previewSize[1];
            //5.设置照片大小
            int[] pictureSize =chooseOptimalSize(parameters.getSupportedPictureSizes(),surfaceView.getWidth(),surfaceView.getHeight());
            parameters.setPictureSize(pictureSize[0], pictureSize[1]);

            //6.设置视频大小
            List<Camera.Size> videoSizes = parameters.getSupportedVideoSizes();
            if (videoSizes == null) {
                // No separate video sizes: video uses the preview sizes.
                videoSizes = parameters.getSupportedPreviewSizes();
            }
            videoSize = chooseVideoSize(videoSizes,surfaceView.getWidth(),surfaceView.getHeight());

            // All settings go out in a single setParameters call, so none of the earlier setters
            // take effect until this line.
            mCamera.setParameters(parameters);

            // 7. 设置预览方向
            setCameraDisplayOrientation(mCameraId);

        } catch (Exception e) {
            Log.v("VideoRecord",e.getMessage());
        }
    }

    /**
     * Returns the size as {height, width}, or null when there is no candidate. A 1920x1080 entry
     * wins at once as {1080, 1920}. getSupportedVideoSizes may return null, in which case
     * openCamera passes the supported preview sizes instead.
     */
    public final int[] chooseVideoSize(List<Camera.Size> sizes, int screenWidth, int screenHeight) {
        int maxPixel = 0;
        int maxWidth = 0;
        int maxHeight = 0;
        for (int i=0;i<sizes.size();i++){
            int width = sizes.get(i).width;
            int height = sizes.get(i).height;
            if(width==1920&&height==1080){
                Log.d("VideoRecord","get default preview size!!!");
                return new int[]{1080,1920};
            }
            // The score is width squared plus height squared. For example, 640x480 scores 409600 +
            // 230400 = 640000.
            int pixel = Math.abs(width*width)+Math.abs(height*height);
            float scale = (float) height/(float) width;
            Log.d("VideoRecord",height+":"+width+":"+scale);
            // Because of >=, a later size with an equal score replaces an earlier one. Sizes whose
            // height / width is exactly 9/16, such as 1280x720, are skipped, so from 1280x720 and
            // 640x480 the result is {480, 640}.
            if (pixel >= maxPixel){
                if(scale==9f/16f){
                    continue;
                }else{
                    maxPixel = pixel;
                    maxWidth = width;
                    maxHeight = height;
                }
            }
        }
        if(maxWidth > 0 && maxHeight > 0){
            return new int[]{maxHeight,maxWidth};
        }else {
            return null;
        }
    }

    public void releaseRecorder(){
        if(mediaRecorder != null){
            mediaRecorder.release();;
            mediaRecorder = null;
        }

    }

    public final int[] chooseOptimalSize(List<Camera.Size> sizes, int w, int h) {
        // Pick the size whose height / width ratio is closest to the view's width / height ratio
        int autoWidth = sizes.get(0).width;
        int autoHeight = sizes.get(0).height;
        float autoRatio = (float) w / h;
        float minRatio = Math.abs((float) autoHeight / autoWidth - autoRatio);
        for (int i=1;i<sizes.size();i++){
            float sizeRatio = Math.abs((float) sizes.get(i).height/ sizes.get(i).width - autoRatio);
            // Strict < keeps the earlier of two equally close sizes. Example: a 1080x1920 view
            // gives a target of 0.5625. A 1920x1080 size matches it with difference 0 and is
            // returned as {1920, 1080}.
            if(sizeRatio < minRatio){
                autoWidth = sizes.get(i).width;
                autoHeight = sizes.get(i).height;

                minRatio = sizeRatio;
            }
        }
        int[] previewSize = {autoWidth,autoHeight};
        Log.v("VideoRecord",autoWidth+"//"+autoHeight);
        return previewSize;
    }

    public void releaseCamera(){
        if(mCamera != null){
            mCamera.stopPreview();
            mCamera.release();
            mCamera = null;
        }
    }

    public void switchCamera(){
        if(mCameraId == 1){
            mCameraId = 0;
        }else{
            mCameraId = 1;
        }
        // The old camera is released before the new one is opened, and the preview restarts on the
        // texture saved by the last startPreview call. The toggled 0 or 1 reaches openCamera as a
        // facing value.
        releaseCamera();
        openCamera(mCameraId);
        startPreview(surfaceTexture);
    }

    public void startPreview(SurfaceTexture preview) {
        // The texture is kept so switchCamera can reattach the preview to it.
        surfaceTexture = preview;
        try {
            mCamera.setPreviewTexture(surfaceTexture);
            mCamera.startPreview();
        } catch (Exception e) {
            Log.v("glcamera",e.getMessage());
        }
    }

    public void startPreviewDisplay(SurfaceHolder surfaceHolder){
        try {
            // Unlike startPreview, this does not store the holder, so switchCamera cannot reuse
            // it.
            mCamera.setPreviewDisplay(surfaceHolder);
            mCamera.startPreview();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

}
