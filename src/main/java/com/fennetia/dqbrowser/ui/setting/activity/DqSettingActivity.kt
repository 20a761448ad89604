/*
 * Implements the settings screen: it styles the status bar, shows the account section only when a
 * login token is stored, and routes taps to search settings, contact, about, logout and
 * account-cancellation actions. Logout and cancellation each open a confirmation dialog, built
 * lazily on first tap and reused. The activity-scoped view model's destroyData result drives the
 * cancellation outcome: success wipes the stored credentials, broadcasts a logout event and closes
 * the screen, while failure only shows a toast.
 */
package com.fennetia.dqbrowser.ui.setting.activity

import com.fennetia.dqbrowser.utils.clickWithTrigger

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import app.net.Failure
import app.net.Success
import com.drake.channel.sendEvent
import com.fennetia.dqbrowser.R
import com.fennetia.dqbrowser.base.BaseActivity
import com.fennetia.dqbrowser.http.viewmodel.BrBrowserViewModel
import com.fennetia.dqbrowser.storage.DqUserPreference
import android.content.Context
import android.content.Intent
import com.fennetia.dqbrowser.ui.main.activity.FunctionObserver
import com.fennetia.dqbrowser.widget.dialog.BrContactServiceDialog
import com.fennetia.dqbrowser.widget.dialog.DqCommonActionDialog
import com.gyf.immersionbar.ImmersionBar
import app.ui.binding.MultiPanelBinding
import model.LogoutEvents
import toast.ToastUtils

class DqSettingActivity : BaseActivity<MultiPanelBinding>(MultiPanelBinding::inflate) {
    private val contactServiceDialog by lazy { BrContactServiceDialog(this) }
    /**
     * Both confirmation dialogs share one class and differ only in their texts and the first
     * argument given to ItemIterator (1 here, 0 below).
     */
    private val loginOutDialog by lazy {
        DqCommonActionDialog(
            this,
            "确定退出登录吗？", "退出登录", "确定退出"
        ).apply {
            itemIterator = ItemIterator(1, this@DqSettingActivity)
        }
    }
    private val loginCancelDialog by lazy {
        DqCommonActionDialog(
            this,
            "账号注销后，您的账户信息将被删除，请谨慎操作！！！确认注销？", "注销账号", "确定注销"
        ).apply {
            itemIterator = ItemIterator(0, this@DqSettingActivity)
        }
    }
    /**
     * Obtained through viewModels, so the same instance is kept across configuration changes of
     * this activity.
     */
    val viewModel by viewModels<BrBrowserViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Dark status-bar icons on a white bar; fitsSystemWindows keeps the layout below the
        // status bar.
        ImmersionBar.with(this).apply {
            statusBarDarkFont(true)
            statusBarColor(R.color.white)
            fitsSystemWindows(true)
        }.init()
        // The account section is only shown while a login token is stored
        if ((DqUserPreference.getInstance().store.decodeString("login_token") ?: "").isNotEmpty()) {
            binding.layoutAccountManage.visibility = View.VISIBLE
        } else {
            binding.layoutAccountManage.visibility = View.GONE
        }
        binding.ivBack.clickWithTrigger { finish() }
        binding.layoutSearchSetting.clickWithTrigger {
            DqBrowserSearchSettingActivity.start(this@DqSettingActivity)
        }
        binding.layoutContactUs.clickWithTrigger { contactServiceDialog.show() }
        binding.layoutAbout.clickWithTrigger { BrAboutActivity.start(this@DqSettingActivity) }
        binding.tvLoginOut.clickWithTrigger { loginOutDialog.mDialog.show() }
        binding.tvCancelAccount.clickWithTrigger { loginCancelDialog.mDialog.show() }
        viewModel.destroyData.observe(this, FunctionObserver(9) {
            if (it is Success) {
                val mmkv = DqUserPreference.getInstance().store
                // Writing empty strings instead of removing the keys still fails the token check
                // above, so the account section is hidden on the next visit.
                mmkv.encode("login_token", "")
                mmkv.encode("user_name", "")
                sendEvent(LogoutEvents())
                ToastUtils.show("注销成功")
                finish()
            }
            if (it is Failure) {
                // When the exception or its message is null, the template appends the text "null".
                ToastUtils.show("注销失败${it.exception?.message}")
            }
        })
    }

    companion object {
        /**
         * Starts the screen from any Context.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, DqSettingActivity::class.java))
        }
    }
}
