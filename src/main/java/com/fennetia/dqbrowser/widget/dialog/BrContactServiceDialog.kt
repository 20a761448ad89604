/*
 * A centered dialog with the IOS_ANIM_STYLE animation, whose copy view gets a click handler once
 * the dialog is created.
 */
package com.fennetia.dqbrowser.widget.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import com.fennetia.dqbrowser.R
import com.fennetia.dqbrowser.utils.clickWithTrigger
import com.fennetia.dqbrowser.widget.dialog.base.DialogAnimations
import com.fennetia.dqbrowser.widget.dialog.base.DqBaseDialog

/**
 * 联系客服: copies the service number.
 */
class BrContactServiceDialog(context: Context) : DqBaseDialog(context, R.style.BaseDialogTheme) {
    private val copyQqView by lazy(BrContactServiceDialogCopyQqView(this))

    init {
        setContentView(R.layout.dq_br_dialog_contact_service)
        setDialogWindowAnimations(DialogAnimations.IOS_ANIM_STYLE)
        setDialogGravity(Gravity.CENTER)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // copyQqView is nullable, so without the view no handler is set; the handler gets the
        // dialog's context and the dialog itself.
        copyQqView?.clickWithTrigger(BrContactServiceDialogCopyClick(context, this))
    }
}
