/*
 * Second privacy prompt opened from the splash activity. The constructor sets the layout, the
 * animation and centered gravity, and makes the dialog non-cancelable. onCreate then binds the
 * agree and decline handlers and builds a notice with two clickable agreement links. The views are
 * looked up lazily, so they are first accessed in onCreate, after setContentView has run.
 */
package com.fennetia.dqbrowser.widget.dialog

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.Gravity
import callback.DialogCallback
import com.fennetia.dqbrowser.R
import com.fennetia.dqbrowser.base.BaseActivity
import com.fennetia.dqbrowser.ui.other.BrSplashActivity
import com.fennetia.dqbrowser.utils.clickWithTrigger
import com.fennetia.dqbrowser.widget.dialog.base.DqBaseDialog
import com.fennetia.dqbrowser.widget.dialog.base.DialogAnimations
import span.ClickableTextSpan

/**
 * 二次隐私政策
 */
class DqPrivacyContinueDialog(activity: BrSplashActivity) :
    DqBaseDialog(activity, R.style.BaseDialogTheme) {
    /**
     * Stored with the wider BaseActivity<*> type even though the constructor requires a
     * BrSplashActivity.
     */
    val activity: BaseActivity<*> = activity
    private val confirmView by lazy(PrivacyContinueConfirmViewLookup(this))
    private val cancelView by lazy(PrivacyContinueCancelViewLookup(this))
    private val privacyProtocol by lazy(PrivacyContinuePrivacyProtocolLookup(this))
    private val itemColor by lazy(PrivacyContinueItemColorLookup(this))
    var callback: DialogCallback? = null
    init {
        setContentView(R.layout.dq_br_dialog_privacy_continue)
        setDialogWindowAnimations(DialogAnimations.IOS_ANIM_STYLE)
        setDialogGravity(Gravity.CENTER)
        // The back button and touches outside the dialog can't dismiss it.
        setCancelable(false)
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        confirmView.clickWithTrigger(PrivacyContinueAgreeClick(this))
        cancelView.clickWithTrigger(PrivacyContinueDeclineClick(this))
        // 拼接带可点击协议链接的提示文本
        privacyProtocol.text = SpannableStringBuilder("为了更好的保重您的合法权益，请您仔细阅读")
            .append("《用户协议》", ClickableTextSpan(itemColor, PrivacyContinueOpenProtocolClick(this)), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            .append("和")
            .append("《隐私协议》", ClickableTextSpan(itemColor, PrivacyContinueOpenPrivacyClick(this)), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // Without LinkMovementMethod the TextView does not pass taps to the ClickableTextSpan
        // links, so the two agreement links would not respond.
        privacyProtocol.movementMethod = LinkMovementMethod.getInstance()

    }
}
