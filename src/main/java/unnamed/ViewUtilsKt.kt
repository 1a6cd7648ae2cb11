@file:JvmName("ViewUtilsKt")

package unnamed

import android.app.Activity
import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@JvmName("setInvisible")
fun View.invisible() {
    visibility = View.INVISIBLE
}

@JvmName("setVisible")
fun View.visible() {
    visibility = View.VISIBLE
}

/**
 * Returns default for any text Integer.parseInt rejects, for example "12a" or a value past Int
 * range.
 */
fun String.toSafeInt(default:Int): Int {
    try {
        return Integer.parseInt(this)
    } catch(e: NumberFormatException) {
        // Ignore bad number format
    }
    return default
}

fun View.isVisible(): Boolean =
    visibility == View.VISIBLE

@JvmName("getActivityColor")
fun Activity.color(@ColorRes colorRes: Int) =
    ContextCompat.getColor(this, colorRes)

@JvmName("setGone")
fun View.gone() {
    visibility = View.GONE
}

/**
 * Makes the first occurrence of [highlight] in [content] clickable on this string
 */
fun SpannableString.setSpannableString(content:String,highlight:String,color:String, click:()->Unit) =
    apply {
        // Only the first match is marked; an empty highlight matches at index 0 and spans nothing.
        val startIdx = content.indexOf(highlight)
        if(startIdx>=0){
            val span = ColorClickableSpan(click,color)
            setSpan(span,startIdx,startIdx+highlight.length,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }


/**
 * Creates a SpannableString of [content] whose first occurrence of [highlight] is clickable
 */
@JvmName("createHighlightSpannable")
fun Context.getSpannableString( content: String,highlight: String,color: String, click: () -> Unit): SpannableString {
    val ss = SpannableString(content)
    val startIdx = content.indexOf(highlight)
    if (startIdx >= 0) {
        val clickSpan = ClickSpanVariant(click,color)
        // EXCLUSIVE_EXCLUSIVE keeps text typed at either edge outside the span.
        ss.setSpan(clickSpan,startIdx,startIdx+highlight.length,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    return ss
}


/**
 * Format timestamp to specific date/time format
 * The receiver is a Unix timestamp(seconds)
 * @param format      Date/time formatting pattern, default "yyyy-MM-dd HH:mm:ss"
 */
fun Long.formatTimestamp(format:String = "yyyy-MM-dd HH:mm:ss"): String =
    SimpleDateFormat(format, Locale.ENGLISH).format(Date(this * 1000))


/**
 * Sets a [SafeClickListener] that forwards clicks to [onSafeClick]
 */
fun View.setSafeOnClickListener(onSafeClick: (View) -> Unit) {
    setOnClickListener(SafeClickListener(0, onSafeClick, 1, null))
}

fun View.setMargin(leftMargin: Int = 0, topMargin: Int = 0, rightMargin: Int = 0, bottomMargin: Int = 0) {
    // Views whose params lack margins are left unchanged, and omitted sides are reset to 0.
    if (layoutParams is ViewGroup.MarginLayoutParams) {
        (layoutParams as ViewGroup.MarginLayoutParams).apply {
            this.leftMargin = leftMargin
            this.topMargin = topMargin
            this.rightMargin = rightMargin
            this.bottomMargin = bottomMargin
        }
        requestLayout()
    }
}
