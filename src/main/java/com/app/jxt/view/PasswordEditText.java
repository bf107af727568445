/*
 * An EditText that masks its input with PasswordTransformationMethod and shakes using the
 * animation ClearEditText builds.
 */
package com.app.jxt.view;

import android.content.Context;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * 密码输入框：内容以圆点显示，输入有误时可左右抖动。
 */
public class PasswordEditText extends EditText {

    public PasswordEditText(Context context) {
        this(context, null);
    }

    public PasswordEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        // This is set after super has read the XML attributes, so it decides how the text is
        // shown.
        setTransformationMethod(PasswordTransformationMethod.getInstance());
    }

    public void startShakeAnimation() {
        startAnimation(ClearEditText.shakeAnimation());
    }
}
