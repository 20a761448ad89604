/*
 * Builds a centered confirm dialog once, at construction: it sets the title, inflates the message
 * layout into the container, overrides the confirm text when one is given, and wires confirm and
 * cancel to actions that also see this wrapper.
 */
package com.fennetia.dqbrowser.widget.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import com.fennetia.dqbrowser.R
import com.fennetia.dqbrowser.ui.setting.activity.ItemIterator
import com.fennetia.dqbrowser.widget.dialog.base.DqCommonCenterDialog

/**
 * A confirm dialog with a title, a message and the confirm text; what confirm does depends on
 * itemIterator (InitDialogConfirmAction).
 */
class DqCommonActionDialog(context: Context, content: String, title: String, confirm: String) {
    var itemIterator: ItemIterator? = null

    val mDialog = DqCommonCenterDialog(context, R.style.BaseDialogTheme).apply {
        (titleView.value as TextView?)?.text = title
        // inflate with attach true returns the container, so the message TextView is looked up
        // inside it.
        LayoutInflater.from(context).inflate(R.layout.dq_br_dialog_common_handle_content, containerLayout.value as ViewGroup?, true)
            .findViewById<TextView>(R.id.tv_handle_content).text = content
        // An empty confirm string keeps the button's existing text.
        if (confirm.isNotEmpty()) {
            (confirmView.value as TextView?)?.text = confirm
        }
        setConfirmListener(InitDialogConfirmAction(this, this@DqCommonActionDialog))
        setCancelListener(InitDialogCancelAction(this, this@DqCommonActionDialog))
    }
}
