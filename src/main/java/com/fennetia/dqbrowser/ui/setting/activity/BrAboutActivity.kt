package com.fennetia.dqbrowser.ui.setting.activity

import android.os.Bundle
import com.fennetia.dqbrowser.R
import com.fennetia.dqbrowser.base.BaseActivity
import com.fennetia.dqbrowser.constants.DqConstants
import com.fennetia.dqbrowser.databinding.DqBrActivityAboutBinding
import com.fennetia.dqbrowser.ui.other.BrWebViewActivity
import kotlinx.coroutines.o0OOO0o_2

class BrAboutActivity : BaseActivity<DqBrActivityAboutBinding>({ DqBrActivityAboutBinding.inflate(it) }) {

    companion object

    // onCreate Fun
    override fun onCreate(savedInstanceState: Bundle?) {
        // Bar setup runs before super.onCreate here, while the search settings screen makes the
        // same calls after it.
        val fitWindowsAndFullStatus =
            com.gyf.immersionbar.ImmersionBar.with(this)
        fitWindowsAndFullStatus.statusBarDarkFont(true)
        fitWindowsAndFullStatus.statusBarColor(R.color.white)
        fitWindowsAndFullStatus.fitsSystemWindows(true)
        fitWindowsAndFullStatus.init()

        super.onCreate(savedInstanceState)


        // 返回按钮
        o0OOO0o_2.OooOOo(binding.ivBack, {
            finish()
        }
        )
        // Flags 0 is enough, since only versionName is read from the app's own package.
        val pInfo = packageManager.getPackageInfo(packageName, 0)
        // A null versionName shows as "Vnull"; "1.2.0" shows as "V1.2.0".
        binding.tvVersion.text = "V"+pInfo.versionName
        o0OOO0o_2.OooOOo(binding.tvBeiAn, {
            BrWebViewActivity.start(
                this,
                "备案",
                "https://beian.miit.gov.cn/"
            )
        }
        )

        // 隐私政策
        o0OOO0o_2.OooOOo(binding.layoutPrivacy, {
            // The privacy and agreement URLs come from DqConstants, so those pages are changed
            // there.
            BrWebViewActivity.start(
                this,
                "隐私政策",
                DqConstants.PrivacyUrl.privacy.url
            )
        }
        )

        // 用户协议
        o0OOO0o_2.OooOOo(binding.layoutProtocol, {
            BrWebViewActivity.start(
                this,
                "用户协议",
                DqConstants.PrivacyUrl.protocol.url
            )
        }
        )
    }
}
