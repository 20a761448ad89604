package com.fennetia.dqbrowser.widget.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.fennetia.dqbrowser.R
import com.fennetia.dqbrowser.base.BaseActivity
import com.fennetia.dqbrowser.ui.other.BrSplashActivity
import com.fennetia.dqbrowser.widget.dialog.base.BaseDialog
import com.fennetia.dqbrowser.widget.dialog.base.DialogAnimations
import com.hjq.shape.layout.ShapeLinearLayout
import com.hjq.shape.view.ShapeTextView
import kotlinx.coroutines.o0OOO0o_2
import kotlin.jvm.internal.OooO_2
import movement.LinkTouchMovementMethod
import privacy.PrivacyCallback
import span.ClickableTextSpan

/**
 * 隐私
 */
class DqPrivacyDialog(activity: BrSplashActivity) :
    BaseDialog(activity, R.style.BaseDialogTheme) {
    private val activity: BaseActivity = activity

    // 容器
    private val containerLayout by lazy { findViewById<ShapeLinearLayout>(R.id.containerLayout) }

    // 标题
    private val titleView by lazy { findViewById<ShapeTextView>(R.id.titleView) }

    private val cancelView by lazy { findViewById<ShapeTextView>(R.id.cancelView) }
    private val confirmView by lazy { findViewById<ShapeTextView>(R.id.confirmView) }

    private val handleLayout by lazy { findViewById<ViewGroup?>(R.id.handleLayout) }
    private val tvPrivacyProtocol by lazy { findViewById<TextView>(R.id.tv_privacyProtocol) }
    private val outerImageCheck by lazy { findViewById<ImageView?>(R.id.imageCheck_out) }
    private val disagreePrivacy by lazy { findViewById<TextView?>(R.id.disagreeView) }
    private val agreePrivacy by lazy { findViewById<ShapeLinearLayout?>(R.id.agreeView) }
    private val innerImageCheck by lazy { findViewById<ImageView?>(R.id.imageCheck_in) }
    private val itemColor by lazy{ activity.getColor(R.color.common_accent_color) }
    var callback: PrivacyCallback? = null
    var firstShow = true
    /**
     * Once true, this never becomes false again. From then on every handler in onCreate returns
     * early.
     */
    private var agreed = false

    init {
        setContentView(R.layout.dq_br_dialog_privacy)
        dialogWindowAnimations = DialogAnimations.IOS_ANIM_STYLE
        setDialogGravity(Gravity.CENTER)
        setCancelable(false)
    }

    /**
     * This builds the agreement text and shows the dialog, so callers use it in place of show().
     * The dialog opens with the agree and disagree rows visible and the outer check hidden.
     */
    fun initView() {
        // 拼接带可点击协议链接的提示文本
        tvPrivacyProtocol?.text = o0OOO0o_2.OooO0o(
            o0OOO0o_2.OooO0o0(
                o0OOO0o_2.OooO0o(
                    "查看完整版",
                    "《用户服务协议》",
                    OooO_2.OoooOoo(ClickableTextSpan(itemColor) {
                        activity.run { openUserService() }
                    })
                )
            ),
            "《隐私政策》",
            OooO_2.OoooOoo(ClickableTextSpan(itemColor) {
                activity.run { openPrivacyPolicy() }
            })
        )
        tvPrivacyProtocol?.movementMethod = LinkTouchMovementMethod()

        disagreePrivacy?.visibility = View.VISIBLE
        agreePrivacy?.visibility = View.VISIBLE
        outerImageCheck?.visibility = View.GONE
        this.show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        cancelView?.let { view ->
            o0OOO0o_2.OooOOo(view) {
                if (agreed) return@OooOOo
                // The dialog is dismissed before the cancel callback runs.
                dismiss()
                callback?.cancelCallback?.invoke()
            }
        }
        confirmView?.let { view ->
            o0OOO0o_2.OooOOo(view) {
                if (agreed) return@OooOOo
                dismiss()
                callback?.confirmCallback?.invoke(true)
            }
        }
        outerImageCheck?.let { view ->
            o0OOO0o_2.OooOOo(view) {
                if (agreed) return@OooOOo
                // firstShow is only read here, never changed. When it is false, the inner check is
                // marked. When it is true, the agree and disagree rows are shown again and the
                // outer check is hidden.
                if (!firstShow) {
                    innerImageCheck?.setImageResource(R.drawable.icon_agree_pri_checked)
                } else {
                    disagreePrivacy?.visibility = View.VISIBLE
                    agreePrivacy?.visibility = View.VISIBLE
                    outerImageCheck?.visibility = View.GONE
                }
            }
        }

        disagreePrivacy?.let { view ->
            o0OOO0o_2.OooOOo(view) {
                if (agreed) return@OooOOo
                dismiss()
                callback?.cancelCallback?.invoke()
            }
        }

        agreePrivacy?.let { view ->
            o0OOO0o_2.OooOOo(view) {
                if (agreed) return@OooOOo
                // The guard above means agreed is false here, so this always sets it to true and
                // the branch below always runs.
                agreed = !agreed
                if (agreed) {
                    confirmView?.visibility = View.VISIBLE
                    cancelView?.visibility = View.VISIBLE
                    disagreePrivacy?.visibility = View.GONE
                    agreePrivacy?.visibility = View.GONE
                    // The confirm callback gets false here, unlike the confirm button which passes
                    // true. The dialog stays open and the confirm and cancel buttons take the
                    // place of the agree and disagree rows.
                    callback?.confirmCallback?.invoke(false)
                }
            }
        }
    }
}
