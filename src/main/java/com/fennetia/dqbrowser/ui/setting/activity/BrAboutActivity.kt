/*
 * Shows an about screen: it styles the status bar, displays the installed version name, and wires
 * a back icon plus three clickable items. Each item opens BrWebViewActivity with a title and a
 * URL, for the filing record, the privacy policy and the user agreement. All clicks go through
 * clickWithTrigger.
 */
package com.fennetia.dqbrowser.ui.setting.activity

import android.os.Bundle
import com.fennetia.dqbrowser.R
import com.fennetia.dqbrowser.base.BaseActivity
import com.fennetia.dqbrowser.constants.DqConstants
import app.ui.binding.DualListBinding
import android.content.Context
import android.content.Intent
import com.fennetia.dqbrowser.utils.clickWithTrigger
import com.fennetia.dqbrowser.ui.other.BrWebViewActivity

class BrAboutActivity : BaseActivity<DualListBinding>({ DualListBinding.inflate(it) }) {

    companion object {
        /**
         * Launches this screen from any Context and passes no extras.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, BrAboutActivity::class.java))
        }
    }

    // onCreate Fun
    override fun onCreate(savedInstanceState: Bundle?) {
        // Sets a white status bar with dark icons and fits the content to system windows; these
        // calls run before super.onCreate.
        val fitWindowsAndFullStatus =
            com.gyf.immersionbar.ImmersionBar.with(this)
        fitWindowsAndFullStatus.statusBarDarkFont(true)
        fitWindowsAndFullStatus.statusBarColor(R.color.white)
        fitWindowsAndFullStatus.fitsSystemWindows(true)
        fitWindowsAndFullStatus.init()

        super.onCreate(savedInstanceState)


        // 返回按钮
        binding.ivBack.clickWithTrigger {
            finish()
        }
        // Reads this app's own package info with no flags and shows its version name with a V
        // prefix, so a version name of 1.2.0 is shown as V1.2.0.
        val pInfo = packageManager.getPackageInfo(packageName, 0)
        binding.tvVersion.text = "V"+pInfo.versionName
        binding.tvBeiAn.clickWithTrigger {
            BrWebViewActivity.start(
                this,
                "备案",
                "https://beian.miit.gov.cn/"
            )
        }

        // 隐私政策
        binding.layoutPrivacy.clickWithTrigger {
            BrWebViewActivity.start(
                this,
                "隐私政策",
                DqConstants.PrivacyUrl.privacy.url
            )
        }

        // 用户协议
        binding.layoutProtocol.clickWithTrigger {
            BrWebViewActivity.start(
                this,
                "用户协议",
                DqConstants.PrivacyUrl.protocol.url
            )
        }
    }
}
