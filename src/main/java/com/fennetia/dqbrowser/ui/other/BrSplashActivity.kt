/*
 * Shows a full-screen splash with a looping progress bar, then either asks for privacy consent or
 * moves on to the main screen. A stored "agreePrivacy" flag picks the path. If it is not true, the
 * privacy dialog is shown through initView. Otherwise a coroutine waits 1.5 s, opens the main
 * activity and finishes this one. The animator is kept in a field so that onDestroy can cancel it.
 */
package com.fennetia.dqbrowser.ui.other

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.fennetia.dqbrowser.base.BaseActivity
import app.ui.binding.ProgressBinding
import com.fennetia.dqbrowser.storage.DqSettingPreference
import com.fennetia.dqbrowser.ui.main.activity.DqMainActivity
import com.fennetia.dqbrowser.widget.dialog.DqPrivacyContinueDialog
import com.fennetia.dqbrowser.widget.dialog.DqPrivacyDialog
import com.gyf.immersionbar.ImmersionBar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@SuppressLint("CustomSplashScreen")
class BrSplashActivity : BaseActivity<ProgressBinding>(ProgressBinding::inflate) {
    /**
     * Nullable field, so onCreate can cancel an animation already running and onDestroy can stop
     * it. Without that, the animator would keep updating the view after the activity is gone.
     */
    private var progressAnimator: ObjectAnimator? = null

    /**
     * Lazy, so each dialog and its callback is only built on first access. Each callback receives
     * this activity plus its own flag, 1 here and 0 for the continue dialog.
     */
    val privacyDialog: DqPrivacyDialog by lazy {
        DqPrivacyDialog(this).apply {
            callback = PrivacyDialogAction(this@BrSplashActivity, 1)
        }
    }

    val privacyContinueDialog: DqPrivacyContinueDialog by lazy {
        DqPrivacyContinueDialog(this).apply {
            callback = PrivacyDialogAction(this@BrSplashActivity, 0)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //通过导入 ImmersionBar 库，进行了沉浸式设置，使得应用在进入后不显示状态栏和状态栏区域的内容。
        ImmersionBar.with(this)
            .transparentStatusBar()
            .statusBarDarkFont(false)
            .fitsSystemWindows(true)
            .transparentNavigationBar()
            .fullScreen(true)
            .init()

        //创建一个 ObjectAnimator，用于动画显示一个进度条从 0 到 100, 持续时间为 5000 毫秒
        if (progressAnimator?.isRunning == true) {
            progressAnimator?.cancel()
        }
        // Animates the bar's "progress" property through its setter. It goes 0 to 100 over 5000
        // ms, which is about 20 units per second.
        progressAnimator = ObjectAnimator.ofInt(binding.pbSplashLoading, "progress", 0, 100)
        progressAnimator?.duration = 5000L // 5秒
        // INFINITE makes the bar jump back to 0 after every 5 s cycle, so it never stays full.
        progressAnimator?.repeatCount = ValueAnimator.INFINITE // 无限循环
        progressAnimator?.start()

        //检查用户是否同意了隐私政策。如果用户已经同意，就进入应用的主页面
        //如果没有同意，就显示一个隐私政策对话框，让用户选择是否同意。
        if (DqSettingPreference.getInstance().getBoolean("agreePrivacy", false) != true) {
            privacyDialog.initView()
        } else {
            // lifecycleScope cancels this job if the activity is destroyed during the delay, so
            // navigation never fires afterwards. The final step switches to Main because starting
            // an activity and finish must run on the UI thread.
            lifecycleScope.launch(Dispatchers.IO) {
                //延迟 1500 毫秒后进入主页面
                delay(1500L)
                withContext(Dispatchers.Main) {
                    DqMainActivity.start(this@BrSplashActivity)
                    finish()
                }
            }
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        // 在Activity销毁时取消动画
        progressAnimator?.cancel()
    }


    /**
     * super is not called, so the back key does nothing on this screen.
     */
    override fun onBackPressed() {
        // 启动页屏蔽返回键
    }

}
