/*
 * Plain AppCompatEditText subclass: every constructor calls init, which is empty, so the field
 * behaves like the base widget with whatever style its layout gives it.
 */
package com.obnotro.pure.widgets;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class NoLineEditText extends AppCompatEditText {
    public NoLineEditText(Context context) {
        super(context);
        init();
    }

    public NoLineEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public NoLineEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public final void init() {
    }
}
