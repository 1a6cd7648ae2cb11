/*
 * Stand-in for com.tencent.mars.xlog.Log (Tencent Mars xlog, a native logger that no registry
 * serves). A plain stand-in: it reports the device's system information from android.os.Build.
 */
package com.tencent.mars.xlog;

import android.os.Build;

public class Log {
  public static String getSysInfo() {
    return "[] Device:[" + Build.MODEL + "] Android:[" + Build.VERSION.RELEASE + "] SDK:["
        + Build.VERSION.SDK_INT + "] Board:[" + Build.BOARD + "] Manufacturer:[" + Build.MANUFACTURER + "]";
  }
}
