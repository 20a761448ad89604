/*
 * One click listener serves several views, and action decides both how target is cast and what a
 * click does: 0 closes a web view screen, 1 to 3 do nothing, and any other value toggles password
 * masking on an edit text.
 */
package com.fennetia.dqbrowser.ui.other;

import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;


import kotlin.jvm.internal.Intrinsics;

public final class ViewClickListener implements View.OnClickListener {

    public final int action;
    public final Object target;


    @Override
    public void onClick(View view) {

        // action 决定 target 的类型和点击后的行为
        switch (action){
            case 0:
                // Here target must be a BrWebViewActivity; any other type throws
                // ClassCastException, and null fails the Kotlin null check.
                BrWebViewActivity activity = (BrWebViewActivity) target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finish();
                break;
            case 1:
            case 2:
            case 3:
                // The date picker and text field helpers of these actions have no public counterpart.
                break;
            default:
                EditText textView = (EditText) target;
                if (textView != null) {
                    // The caret end is read before the switch and set back after it, so the cursor
                    // stays put; a value of -1 means no selection and is skipped.
                    int selection = textView.getSelectionEnd();
                    if (textView.getTransformationMethod() instanceof PasswordTransformationMethod) {
                        textView.setTransformationMethod(null);
                    } else {
                        textView.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }

                    if (selection >= 0) {
                        textView.setSelection(selection);
                    }
                }
                break;

        }


    }
    public ViewClickListener(int action, Object target) {
        this.action = action;
        this.target = target;

    }
}
