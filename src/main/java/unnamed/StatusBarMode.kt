/*
 * Sets the light status bar bit on the activity's decor view, keeping its other flags.
 */
package unnamed

import android.app.Activity
import android.view.View

/**
 * Dark status bar icons over the light bar.
 */
fun setStatusBarMode(activity: Activity) {
    val decor = activity.window.decorView
    decor.systemUiVisibility = decor.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
}
