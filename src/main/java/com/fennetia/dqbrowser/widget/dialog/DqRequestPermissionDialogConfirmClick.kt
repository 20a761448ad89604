/*
 * Confirm-click handler for the permission dialog. It dismisses the dialog, and for the camera
 * type it shows the fragment's permission popup, then requests CAMERA through XXPermissions, with
 * UrlPermissionCallback receiving the result.
 */
package com.fennetia.dqbrowser.widget.dialog

import android.Manifest
import android.widget.TextView
import com.fennetia.dqbrowser.R
import com.fennetia.dqbrowser.ui.main.fragment.UrlPermissionCallback
import com.hjq.permissions.XXPermissions

class DqRequestPermissionDialogConfirmClick(
    private val dialog: DqRequestPermissionDialog
) : (TextView) -> Unit {

    override fun invoke(it: TextView) {
        dialog.dismiss()
        // The fragment comes from the callback, so without one nothing runs after dismissal.
        val action = dialog.callback?:return
        val type = dialog.permissionType
        val fragment = action.fragment
        // Any type other than CAMERA matches no branch and stops after dismissal.
        when (type) {
            Manifest.permission.CAMERA -> {
                val pendingUrl = fragment.pendingUrl
                // Fills the popup's text views from the fragment's pending values, then shows the
                // popup.
                fragment.permissionPopup?.target?.findViewById<TextView>(R.id.title)?.text = pendingUrl
                fragment.permissionPopup?.target?.findViewById<TextView>(R.id.content)?.text = fragment.pendingTitle
                fragment.permissionPopup?.show()
                XXPermissions.with(fragment)
                    .permission(Manifest.permission.CAMERA)
                    .request(UrlPermissionCallback(fragment))
            }
        }
    }
}
