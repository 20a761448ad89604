/*
 * Runs a one-tap phone-number login on top of the carrier auth SDK, with a local privacy checkbox
 * in front of it. onCreate configures the SDK page and wires the views. Tapping tvPhoneLogin asks
 * the SDK for a token, and the SDK reports back through onTokenSuccess or onTokenFailed on this
 * same activity. A valid token goes to brBrowserViewModel.doKeyLogin, and the loginData observer
 * stores the user name and token, sends LoginEvents and closes the screen. The shared state is
 * privacyChecked and the lazily built phoneNumberAuthHelper, whose SDK info and UI config are set
 * in onCreate before any token request can be made.
 */
package com.fennetia.dqbrowser.ui.other

import com.fennetia.dqbrowser.utils.clickWithTrigger

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.drake.channel.sendEvent
import com.fennetia.dqbrowser.R
import com.fennetia.dqbrowser.base.BaseActivity
import com.fennetia.dqbrowser.bean.Agreement
import com.fennetia.dqbrowser.bean.ApiResponse
import com.fennetia.dqbrowser.bean.LoginData
import com.fennetia.dqbrowser.constants.DqConstants.PrivacyUrl
import app.ui.binding.ToolbarBinding
import android.content.Context
import android.content.Intent
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import com.elvishew.xlog.XLog
import com.fennetia.dqbrowser.ui.main.activity.FunctionObserver
import com.fennetia.dqbrowser.http.viewmodel.BrBrowserViewModel
import com.fennetia.dqbrowser.storage.DqUserPreference
import com.gyf.immersionbar.ImmersionBar
import com.mobile.auth.gatewayauth.AuthUIConfig
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper
import com.mobile.auth.gatewayauth.TokenResultListener
import com.mobile.auth.gatewayauth.model.TokenRet
import com.squareup.moshi.Moshi
import model.LoginEvents
import app.net.Failure
import app.net.Success
import span.ClickableTextSpan
import toast.ToastUtils

/**
 * Acting as the TokenResultListener lets the SDK deliver token results straight back to this
 * activity.
 */
class LoginActivity : BaseActivity<ToolbarBinding>(ToolbarBinding::inflate), TokenResultListener {
    companion object {
        fun open(context: Context) {
            context.startActivity(Intent(context, LoginActivity::class.java))
        }
    }

    /**
     * Starts false on every creation and is changed only by the ivCheckAgree click handler, so the
     * agreement is not kept across recreation.
     */
    var privacyChecked = false
    /**
     * Lazy because the Context-based color lookup needs the activity to exist; it is resolved on
     * first use in onCreate.
     */
    private val itemColor by lazy {
        ContextCompat.getColor(this, R.color.color_EA26D4)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this).apply {
            statusBarDarkFont(true)
            statusBarColor(R.color.white)
            fitsSystemWindows(true)
            init()
        }
        // This is the first access to the lazy helper, so the SDK instance is created here and
        // gets its info before the carrier lookup and UI config below use it.
        phoneNumberAuthHelper.setAuthSDKInfo("YOUR_AUTH_SDK_SECRET")
        var sloganText: String = ""
        // A carrier name other than the three matched below, or a null or empty one, leaves the
        // slogan empty.
        val currentCarrierName: String? = phoneNumberAuthHelper.currentCarrierName
        if (!currentCarrierName.isNullOrEmpty()) {
            if ("CMCC" == currentCarrierName) {
                sloganText = "中国移动为您提供号码认证服务"
            } else if ("CUCC" == currentCarrierName) {
                sloganText = "中国联通为您提供号码认证服务"
            } else if ("CTCC" == currentCarrierName) {
                sloganText = "中国电信为您提供号码认证服务"
            }
        }
        val config = AuthUIConfig.Builder()
            .setAppPrivacyOne("《服务协议》", PrivacyUrl.protocol.url)
            .setAppPrivacyTwo("《隐私条款》", PrivacyUrl.privacy.url)
            .setSloganText(sloganText)
            .setSloganTextSizeDp(13)
            .setSloganTextColor(ContextCompat.getColor(this, R.color.color_333333))
            .setSloganOffsetY(300)
            .setAppPrivacyColor(
                ContextCompat.getColor(this, R.color.color_333333),
                ContextCompat.getColor(this, R.color.color_EA26D4)
            )
            .setUncheckedImgPath("dq_br_icon_privacy_outer_default")
            .setCheckedImgPath("dq_br_icon_privacy_outer_checked")
            .setPrivacyOffsetY(480)
            .setNavHidden(true)
            .setLogoHidden(false)
            .setLogoImgPath("ic_launcher")
            .setLogoWidth(136)
            .setLogoHeight(136)
            .setSloganHidden(false)
            .setSwitchAccHidden(false)
            .setSwitchOffsetY(396)
            .setPrivacyState(false)
            .setCheckboxHidden(false)
            .setCheckBoxHeight(20)
            .setCheckBoxWidth(20)
            .setLogBtnWidth(260)
            .setLogBtnHeight(46)
            .setLogBtnBackgroundPath("shape_btn_login")
            .setLogBtnOffsetY(336)
            .setLightColor(true)
            .setStatusBarColor(Color.TRANSPARENT)
            .setStatusBarUIFlag(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
            .setWebNavTextSize(20)
            .setNumberSize(28)
            .setNumberColor(Color.parseColor("#333333"))
            .setNumFieldOffsetY(240)
            .setVendorPrivacyPrefix("《")
            .setVendorPrivacySuffix("》")
            .setLogBtnText("本机号码一键登录")
            .setSwitchAccText("取消登录")
            .create()
        phoneNumberAuthHelper.setAuthUIConfig(config)
        // The handler is empty, so clicks on the SDK page have no extra effect here.
        phoneNumberAuthHelper.setUIClickListener { _, _, _ -> }
        binding.apply {
            // The two spans only respond to taps because of the LinkMovementMethod set below;
            // without it, the text would render but not open the web pages.
            tvPrivacyProtocol.text = SpannableStringBuilder("查看完整版")
                .append("《用户服务协议》", ClickableTextSpan(itemColor) {
                    BrWebViewActivity.start(this@LoginActivity, "用户服务协议", PrivacyUrl.protocol.url)
                }, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                .append("和")
                .append("《隐私政策》", ClickableTextSpan(itemColor) {
                    BrWebViewActivity.start(this@LoginActivity, "隐私政策", PrivacyUrl.privacy.url)
                }, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            tvPrivacyProtocol.movementMethod = LinkMovementMethod.getInstance()

            ivBackIcon.clickWithTrigger {
                finish()
            }
            tvPhoneLogin.clickWithTrigger {
                // The token request is blocked until ivCheckAgree has set privacyChecked.
                if (!privacyChecked) {
                    ToastUtils.show("请同意隐私协议")
                } else {
                    phoneNumberAuthHelper.checkEnvAvailable(2)
                    phoneNumberAuthHelper.getLoginToken(this@LoginActivity, 3000)
                }
            }
            ivCheckAgree.clickWithTrigger {
                if (!privacyChecked) {
                    ivCheckAgree.setImageResource(R.drawable.dq_br_icon_privacy_outer_checked)
                    privacyChecked = true
                } else {
                    ivCheckAgree.setImageResource(R.drawable.dq_br_icon_privacy_outer_default)
                    privacyChecked = false
                }
            }
        }

        // Only a Success with non-null data completes the login; a Success whose data is null does
        // nothing, so the screen stays open with no toast.
        brBrowserViewModel.loginData.observe(this, FunctionObserver {
            when (it) {
                is Success -> {
                    (it.value as ApiResponse<LoginData>).data?.apply {
                        ToastUtils.show("登录成功")
                        // The name and token are stored before the event is sent and the activity
                        // is finished, so anything reacting to LoginEvents can already read them.
                        DqUserPreference.getInstance().store.encode("user_name", userName)
                        DqUserPreference.getInstance().store.encode("login_token", token)
                        sendEvent(LoginEvents())
                        finish()
                    }
                }
                is Failure -> {
                    ToastUtils.show("登录失败")
                }
            }
        })
    }

    private val brBrowserViewModel: BrBrowserViewModel by viewModels()
    /**
     * Two specific codes get fixed messages; any other code shows the SDK's msg, and if parsing
     * yields null the safe calls make the toast text the string "null".
     */
    override fun onTokenFailed(jsonString: String?) {
        val message = "tokenJsonFailed:$jsonString"
        // Throws when XLog is not initialised, before the log is written, so in that case the auth
        // page is not closed and no toast appears.
        // Info-level log entry
        XLog.i(message)
        phoneNumberAuthHelper.quitLoginPage()
        val tokenRet = TokenRet.fromJson(jsonString)
        if ("600008" == tokenRet?.code) {
            ToastUtils.show("蜂窝网络未开启")
        } else if ("600007" == tokenRet?.code) {
            ToastUtils.show("SIM卡无法检测到")
        } else {
            ToastUtils.show(tokenRet?.msg.toString())
        }
    }

    /**
     * Passing this as both context and listener ties the token callbacks to this activity
     * instance.
     */
    val phoneNumberAuthHelper: PhoneNumberAuthHelper by lazy {
        PhoneNumberAuthHelper.getInstance(this, this)
    }

    override fun onTokenSuccess(jsonString: String?) {
        // The page is closed only here and when the code matches with a non-empty token; any other
        // response leaves the auth page open, with no toast.
        if (jsonString.isNullOrEmpty()) {
            phoneNumberAuthHelper.quitLoginPage()
            ToastUtils.show("验证失败")
        } else {
            val tokenRet = TokenRet.fromJson(jsonString)
            val token: String = tokenRet?.token.orEmpty()
            // The code check comes before the token is used, so a non-empty token with a different
            // code is ignored.
            if ("600000" == tokenRet?.code && token.isNotEmpty()) {
                phoneNumberAuthHelper.quitLoginPage()
                brBrowserViewModel.doKeyLogin(token)
            }
        }
    }

    private val jsonFileAdapter by lazy {
        Moshi.Builder().build().adapter(Agreement::class.java)
    }
}
