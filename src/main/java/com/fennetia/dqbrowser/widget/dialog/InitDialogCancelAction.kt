/*
 * Dismisses the wrapped center dialog when invoked as a zero-argument callback, with the owner
 * action dialog passed alongside it.
 */
package com.fennetia.dqbrowser.widget.dialog

import com.fennetia.dqbrowser.widget.dialog.base.DqCommonCenterDialog
import kotlin.jvm.internal.Lambda

internal class InitDialogCancelAction(
    private val dialog: DqCommonCenterDialog,
    private val owner: DqCommonActionDialog,
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        dialog.dismiss()
        val callback = owner.itemIterator
    }
}
