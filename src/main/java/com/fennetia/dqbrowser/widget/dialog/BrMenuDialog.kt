package com.fennetia.dqbrowser.widget.dialog

import com.fennetia.dqbrowser.utils.clickWithTrigger

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.fennetia.dqbrowser.R
import com.fennetia.dqbrowser.ui.main.fragment.UrlPermissionCallback
import com.fennetia.dqbrowser.widget.dialog.base.ContainerDialog
import kotlinx.coroutines.o0OOO0o_2
import kotlin.jvm.internal.OooO_2
import prefs.PreferenceProvider

/**
 * 工具栏菜单
 */
class BrMenuDialog(private val context: Context) {
    var hostFragment: UrlPermissionCallback? = null
    var marked = false

    // 收藏 / 取消收藏
    private val markDefault: Drawable by lazy {
        markDefaultDrawable(context)
    }
    private val markActive: Drawable by lazy {
        markActiveDrawable(context)
    }

    // 无图 / 有图
    private val blockDefault: Drawable by lazy {
        blockDefaultDrawable(context)
    }
    private val blockActive: Drawable by lazy {
        blockActiveDrawable(context)
    }

    // 开启历史 / 关闭历史
    private val notHistoryDefault: Drawable by lazy {
        notHistoryDefaultDrawable(context)
    }
    private val notHistoryActive: Drawable by lazy {
        notHistoryActiveDrawable(context)
    }

    /**
     * The menu layout is inflated without attaching and then added by hand. This must stay
     * declared above the view properties below, because they call findViewById on this dialog
     * while the class is being built.
     */
    private val mDialog: ContainerDialog = ContainerDialog(context, R.style.BaseDialogTheme).apply {
        // 菜单布局放入对话框的容器中
        val view = LayoutInflater.from(context).inflate(R.layout.dq_br_dialog_menu, containerLayout, false)
        containerLayout?.addView(view)
    }

    /**
     * Each lookup is null if the layout lacks the id. Its click handler and icon or alpha updates
     * are then skipped without error.
     */
    private var markWebView: TextView? = mDialog.findViewById(R.id.tv_mark_web)
    private var markHistoryView: TextView? = mDialog.findViewById(R.id.tv_mark_history)
    private var refreshView: TextView? = mDialog.findViewById(R.id.tv_refresh)
    private var blockImageView: TextView? = mDialog.findViewById(R.id.tv_block_image)
    private var notHistoryView: TextView? = mDialog.findViewById(R.id.tv_not_history)
    private var userMenuView: TextView? = mDialog.findViewById(R.id.tv_menu_user)

    init {
        mDialog.findViewById<View>(R.id.tv_menu_setting)?.let { view ->
            view.clickWithTrigger {
                it.context.navigate(PageId.SETTINGS)
                mDialog.dismiss()
            }
        }

        mDialog.findViewById<View>(R.id.tv_quit)?.let { view ->
            view.clickWithTrigger {
                otherEvent(DqEventType.CLOSE_ALL)
                mDialog.dismiss()
            }
        }

        markWebView?.let { view ->
            view.clickWithTrigger {
                // hostFragment is read on each click, so it can be set after construction. If it
                // is null, the click only dismisses the menu.
                next { hostFragment }.let {
                    it?.onMark?.invoke()
                }
                mDialog.dismiss()
            }
        }

        markHistoryView?.let { view ->
            view.clickWithTrigger {
                it.context.navigate(PageId.BR_HISTORY)
                mDialog.dismiss()
            }
        }

        refreshView?.let { view ->
            view.clickWithTrigger {
                next { hostFragment }.let {
                    it?.onControlRefresh()
                }
                mDialog.dismiss()
            }
        }

        blockImageView?.let { view ->
            view.clickWithTrigger {
                next { hostFragment }.let {
                    it?.onImage()
                }
                mDialog.dismiss()
            }
        }

        notHistoryView?.let { view ->
            view.clickWithTrigger {
                next { hostFragment }.let {
                    it?.onNoTrack()
                }
                mDialog.dismiss()
            }
        }

        userMenuView?.let { view ->
            view.clickWithTrigger {
                // Login state comes from context.hasLoggedIn(), not from the token that
                // updateUserName reads, so the two can disagree.
                if (context.hasLoggedIn()) {
                    it.context.navigate(PageId.USER_DETAIL)
                } else {
                    it.context.navigateWithCleanTop(PageId.LOGIN)
                }
                mDialog.dismiss()
            }
        }
    }

    fun updateMarkIcon(marked: Boolean) {
        if (marked) {
            // `.let { Unit }` makes the early return fit the Unit return type. Each call sets
            // exactly one of the two drawables.
            return markWebView?.setCompoundDrawablesWithIntrinsicBounds(null, markActive, null, null).let { Unit }
        }
        markWebView?.setCompoundDrawablesWithIntrinsicBounds(null, markDefault, null, null)
    }

    fun updateNotHistoryIcon(isIncognito: Boolean) {
        if (isIncognito) {
            return notHistoryView?.setCompoundDrawablesWithIntrinsicBounds(null, notHistoryActive, null, null).let { Unit }
        }
        notHistoryView?.setCompoundDrawablesWithIntrinsicBounds(null, notHistoryDefault, null, null)
    }

    /**
     * The dialog is reused, so alpha is set on every show. Gesture mode dims mark and refresh to
     * 0.5, but their clicks still work.
     */
    fun showDialog(isGestureMode: Boolean) {
        if (isGestureMode) {
            markWebView?.alpha = 0.5f
            refreshView?.alpha = 0.5f
        } else {
            markWebView?.alpha = 1f
            refreshView?.alpha = 1f
        }
        return mDialog.show()
    }

    /**
     * With a non-empty token the saved user name is shown, or "登录" if none is saved. With no token
     * or an empty one, "未登录" is shown.
     */
    fun updateUserName() {
        userMenuView?.let { view ->
            val token = OooO_2.Oooo0o(PreferenceProvider.getUserPreference(), "login_token")
            val name = if(token !=null && token.isNotEmpty()){
                OooO_2.Oooo0o(PreferenceProvider.getUserPreference(), "user_name") ?: "登录"
            } else {
                "未登录"
            }
            view.text = name
        }
    }
}
