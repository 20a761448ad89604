package com.fennetia.dqbrowser.widget.dialog

import android.os.Bundle
import android.view.Gravity
import android.widget.TextView
import com.fennetia.dqbrowser.R
import com.fennetia.dqbrowser.base.BaseActivity
import com.fennetia.dqbrowser.ui.other.BrSplashActivity
import com.fennetia.dqbrowser.widget.dialog.base.BaseDialog
import com.fennetia.dqbrowser.widget.dialog.base.DialogAnimations
import com.hjq.shape.view.ShapeTextView
import kotlinx.coroutines.o0OOO0o_2
import kotlin.jvm.internal.OooO_2
import movement.LinkTouchMovementMethod
import privacy.PrivacyCallback
import span.ClickableTextSpan

/**
 * 二次隐私政策
 */
class DqPrivacyContinueDialog(activity: BrSplashActivity) :
    BaseDialog(activity, R.style.BaseDialogTheme) {
    private val activity: BaseActivity = activity
    private val confirmView by lazy { findViewById<ShapeTextView>(R.id.confirmView) }
    private val cancelView by lazy { findViewById<TextView>(R.id.cancelView) }
    private val privacyProtocol by lazy { findViewById<TextView>(R.id.tv_privacyProtocol) }
    private val itemColor by lazy{ activity.getColor(R.color.common_accent_color) }
    var callback: PrivacyCallback? = null
    init {
        // The content must be set before the lazy view lookups in onCreate first run, or they
        // would find nothing.
        setContentView(R.layout.dq_br_dialog_privacy_continue)
        dialogWindowAnimations = DialogAnimations.IOS_ANIM_STYLE
        setDialogGravity(Gravity.CENTER)
        // Back and outside touches cannot close it, so the user has to press confirm or cancel.
        setCancelable(false)
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        confirmView?.let { view ->
            o0OOO0o_2.OooOOo(view) {
                // The dialog is dismissed before the callback runs, so the callback acts with this
                // dialog already closed. The confirm callback gets true here.
                dismiss()
                callback?.confirmCallback?.invoke(true)
            }
        }
        cancelView?.let { view ->
            o0OOO0o_2.OooOOo(view) {
                dismiss()
                callback?.cancelCallback?.invoke()
            }
        }
        // 拼接带可点击协议链接的提示文本
        privacyProtocol?.text = o0OOO0o_2.OooO0o(
            o0OOO0o_2.OooO0o0(
                o0OOO0o_2.OooO0o(
                    "为了更好的保重您的合法权益，请您仔细阅读",
                    "《用户协议》",
                    OooO_2.OoooOoo(ClickableTextSpan(itemColor){
                        activity.openUserService()
                    })
                )
            ),
            "《隐私协议》",
            OooO_2.OoooOoo(ClickableTextSpan(itemColor){
                activity.openPrivacyPolicy()
            })
        )
        // Without this movement method, the clickable agreement spans would not receive taps.
        privacyProtocol?.movementMethod = LinkTouchMovementMethod()

    }
}
