/*
 * Stand-in for cn.hadcn.keyboard's HadEditText (the chat keyboard's text field). The keyboard library is not
 * served by any registry here; this is a stand-in, written from its callers: a plain EditText.
 */
package cn.hadcn.keyboard.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class HadEditText extends AppCompatEditText {
    public HadEditText(Context context) {
        super(context);
    }

    public HadEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
