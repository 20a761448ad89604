/*
 * Image click callback that ignores the view and shows the dialog held in the fragment's
 * deleteDialog.
 */
package com.fennetia.dqbrowser.ui.main.fragment

import android.widget.ImageView

internal class DeleteDialogOpener(private val fragment: BrDefaultPageFragment) :
    (ImageView) -> Unit {
    override fun invoke(view: ImageView) {
        fragment.deleteDialog.value.mDialog.show()
    }
}
