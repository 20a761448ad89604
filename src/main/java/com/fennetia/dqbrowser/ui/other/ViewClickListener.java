package com.fennetia.dqbrowser.ui.other;

import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.datepicker.oo0o0Oo_2;
import com.google.android.material.textfield.OooO0OO_2;
import com.google.android.material.textfield.OooOOO_2;
import com.google.android.material.textfield.o00oO0o_2;

import kotlin.jvm.internal.Intrinsics;

/**
 * One listener type serves several views. The action code fixes how target is cast, so a
 * mismatched action and target pair throws ClassCastException on click.
 */
public final class ViewClickListener implements View.OnClickListener {

    public final int action;
    public final Object target;


    @Override
    public void onClick(View view) {

        int action = this.action;
        Object target = this.target;
        // action 决定 target 的类型和点击后的行为
        switch (action){
            case 0:
                BrWebViewActivity activity = (BrWebViewActivity) target;
                int ZERO_VALUE = BrWebViewActivity.ZERO_VALUE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finish();
                break;
            case 1:
                oo0o0Oo_2 picker = (oo0o0Oo_2) target;

                picker.Oooo0o_2.setEnabled(picker.OooO0O0().OooO0oo());
                picker.Oooo0OO.toggle();
                // Flips the field between 1 and 0, and any other value becomes 1.
                picker.OooOoO = picker.OooOoO == 1 ? 0 : 1;
                picker.OooO0oO(picker.Oooo0OO);
                picker.OooO0o();
                break;

            case 2:
                OooO0OO_2 helper = (OooO0OO_2) target;

                EditText editText = helper.OooO;
                // With no edit text, nothing is cleared and the follow-up call is skipped too.
                if (editText != null) {
                    Editable text = editText.getText();
                    if (text != null) {
                        text.clear();
                    }
                    helper.OooOOo0();
                }
                break;
            case 3:
                OooOOO_2 dropdown = (OooOOO_2) target;
                dropdown.OooOo0();
                break;
            // Every action other than 0 to 3, negatives included, lands here.
            default:
                o00oO0o_2 passwordHelper = (o00oO0o_2) target;

                TextView textView = passwordHelper.OooO0o;
                if (textView != null) {
                    // The caret is read before the transformation method is swapped and restored
                    // afterwards, so toggling visibility does not move it.
                    int selection = passwordHelper.OooO0o.getSelectionEnd();
                    if (passwordHelper.OooO0o != null && passwordHelper.OooO0o.getTransformationMethod() instanceof PasswordTransformationMethod) {
                        passwordHelper.OooO0o.setTransformationMethod(null);
                    } else {
                        passwordHelper.OooO0o.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }

                    // getSelectionEnd gives -1 when there is no selection, and then nothing is
                    // restored.
                    if (selection >= 0) {
                        passwordHelper.OooO0o.setSelection(selection);
                    }
                    passwordHelper.OooOOo0();
                }
                break;

        }


    }
    public ViewClickListener(int action, Object target) {
        this.action = action;
        this.target = target;

    }
}
