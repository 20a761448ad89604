/*
 * Privacy consent dialog for the splash screen; its views are held as Lazy objects and read
 * through .value?., so a missing view is skipped. initView fills the agreement text with two
 * clickable links, shows the agree and disagree texts, hides the outer check and shows the dialog.
 * The first show runs onCreate, which binds five click handlers, each given this dialog. agreed,
 * firstShow and the two check views are public, and no code in this class changes them.
 */
package com.fennetia.dqbrowser.widget.dialog

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.View
import callback.DialogCallback
import com.fennetia.dqbrowser.R
import com.fennetia.dqbrowser.base.BaseActivity
import com.fennetia.dqbrowser.ui.other.BrSplashActivity
import com.fennetia.dqbrowser.utils.clickWithTrigger
import com.fennetia.dqbrowser.widget.dialog.base.DqBaseDialog
import com.fennetia.dqbrowser.widget.dialog.base.DialogAnimations
import span.ClickableTextSpan

/**
 * 隐私
 */
class DqPrivacyDialog(activity: BrSplashActivity) :
    DqBaseDialog(activity, R.style.BaseDialogTheme) {
    val activity: BaseActivity<*> = activity

    // 容器
    private val containerLayout = lazy(PrivacyDialogContainerLayout(this))

    // 标题
    private val titleView = lazy(PrivacyDialogTitleView(this))

    private val cancelView = lazy(PrivacyDialogCancelView(this))
    private val confirmView = lazy(PrivacyDialogConfirmView(this))

    private val handleLayout = lazy(PrivacyDialogHandleLayout(this))
    private val tvPrivacyProtocol = lazy(PrivacyDialogTvPrivacyProtocol(this))
    val outerImageCheck = lazy(PrivacyDialogOuterImageCheck(this))
    private val disagreePrivacy = lazy(PrivacyDialogDisagreePrivacy(this))
    private val agreePrivacy = lazy(PrivacyDialogAgreePrivacy(this))
    val innerImageCheck = lazy(PrivacyDialogInnerImageCheck(this))
    private val itemColor by lazy(PrivacyDialogItemColor(this))
    var callback: DialogCallback? = null
    var firstShow = true
    /**
     * Set by the outer check; the confirm button agrees only while it is true.
     */
    var agreed = false

    init {
        setContentView(R.layout.dq_br_dialog_privacy)
        setDialogWindowAnimations(DialogAnimations.IOS_ANIM_STYLE)
        setDialogGravity(Gravity.CENTER)
        setCancelable(false)
    }

    /**
     * The link text is set only here, so opening the dialog with show() alone leaves the layout's
     * own text; each call rebuilds the text and resets the three visibilities.
     */
    fun initView() {
        // 拼接带可点击协议链接的提示文本
        tvPrivacyProtocol.value?.text = SpannableStringBuilder("查看完整版")
            .append("《用户服务协议》", ClickableTextSpan(itemColor, PrivacyDialogUserProtocolClick(this)), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            .append("和")
            .append("《隐私政策》", ClickableTextSpan(itemColor, PrivacyDialogPrivacyPolicyClick(this)), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // Needed so that taps on the ClickableTextSpan links are delivered.
        tvPrivacyProtocol.value?.movementMethod = LinkMovementMethod.getInstance()

        disagreePrivacy.value?.visibility = View.VISIBLE
        agreePrivacy.value?.visibility = View.VISIBLE
        outerImageCheck.value?.visibility = View.GONE
        // Dialog.show() calls onCreate only the first time, so the click bindings are made once,
        // however often initView runs.
        this.show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        cancelView.value?.clickWithTrigger(PrivacyDialogDeclineClick(this))
        confirmView.value?.clickWithTrigger(PrivacyDialogAgreeClick(this))
        outerImageCheck.value?.clickWithTrigger(PrivacyDialogOuterCheckClick(this))
        disagreePrivacy.value?.clickWithTrigger(PrivacyDialogDeclineTextClick(this))
        agreePrivacy.value?.clickWithTrigger(PrivacyDialogInnerCheckClick(this))
    }
}
