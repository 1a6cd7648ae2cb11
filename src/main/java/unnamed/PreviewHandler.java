/*
 * Runs RtcEngineManager commands on the thread of the given Looper. Each message's what code maps
 * to one call: destroy, joining a channel, hanging up, starting a preview or stopping it. Any
 * other code is ignored.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.SurfaceView;

public class PreviewHandler extends Handler {
   public final RtcEngineManager rtcEngineManager;

   @Override
   public void handleMessage(Message msg) {
      int what = msg.what;
      Object[] strings;
      switch(what) {
      case 4112:
         this.rtcEngineManager.destroy();
         break;
      case 8208:
         // Expects obj to be a String array and passes its first element together with arg1. Any
         // other payload type throws ClassCastException.
         this.rtcEngineManager.joinChannel(((String[])msg.obj)[0], msg.arg1);
         break;
      case 8209:
         this.rtcEngineManager.hangUp();
         break;
      case 8212:
         strings = (Object[])msg.obj;
         // Needs an array holding at least a SurfaceView followed by an Integer. A null or shorter
         // payload is skipped with no effect.
         if (strings != null && strings.length > 1) {
            this.rtcEngineManager.startPreview2((SurfaceView)strings[0], ((Integer)strings[1]).intValue());
            return;
         }
         break;
      case 8213:
         this.rtcEngineManager.stopPreview();
      }

   }

   public PreviewHandler(RtcEngineManager rtcEngineManager, Looper looper) {
      super(looper);
      this.rtcEngineManager = rtcEngineManager;
   }
}
