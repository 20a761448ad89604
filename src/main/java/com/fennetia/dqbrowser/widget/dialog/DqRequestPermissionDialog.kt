/*
 * A centered dialog asking before a permission request: the permission defaults to CAMERA and can
 * be changed before showing, and its cancel and confirm views get click handlers in onCreate.
 */
package com.fennetia.dqbrowser.widget.dialog

import android.Manifest
import android.app.Activity
import android.os.Bundle
import android.view.Gravity
import com.fennetia.dqbrowser.R
import com.fennetia.dqbrowser.ui.main.fragment.UrlPermissionCallback
import com.fennetia.dqbrowser.utils.clickWithTrigger
import com.fennetia.dqbrowser.widget.dialog.base.DialogAnimations
import com.fennetia.dqbrowser.widget.dialog.base.DqBaseDialog

/**
 * Asks before a permission is requested; confirm requests it for the callback's fragment.
 */
class DqRequestPermissionDialog(activity: Activity) : DqBaseDialog(activity, R.style.BaseDialogTheme) {
    var callback: UrlPermissionCallback? = null
    /**
     * Holds a Manifest permission name; CAMERA unless a caller assigns another before use.
     */
    var permissionType = Manifest.permission.CAMERA
    val contentView by lazy(DqRequestPermissionDialogContentView(this))
    private val cancelView by lazy(DqRequestPermissionDialogCancelView(this))
    private val confirmView by lazy(DqRequestPermissionDialogConfirmView(this))

    init {
        setContentView(R.layout.dq_br_dialog_request_permission)
        setDialogWindowAnimations(DialogAnimations.IOS_ANIM_STYLE)
        setDialogGravity(Gravity.CENTER)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both views are nullable, and a missing view simply gets no handler; both handlers
        // receive the dialog itself.
        cancelView?.clickWithTrigger(DqRequestPermissionDialogCancelClick(this))
        confirmView?.clickWithTrigger(DqRequestPermissionDialogConfirmClick(this))
    }
}
