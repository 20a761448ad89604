/*
 * Builds the browser toolbar menu as a ContainerDialog: the menu layout is inflated into its
 * containerLayout, and each item TextView gets its own click handler object, which receives this
 * wrapper, the dialog, or both. Callers switch the bookmark and incognito icons with
 * updateMarkIcon and updateNotHistoryIcon, and refresh the account label with updateUserName. They
 * open the menu with show, which sets the item dimming first. Property initializers run top to
 * bottom, so mDialog and its inflated layout must be declared before the view lookups that read
 * from it.
 */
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
import com.fennetia.dqbrowser.storage.DqUserPreference

/**
 * 工具栏菜单
 */
class BrMenuDialog(val context: Context) {
    var hostFragment: UrlPermissionCallback? = null
    var marked = false

    // 收藏 / 取消收藏
    private val markDefault: Drawable by lazy(BrMenuDialogMarkDefaultIcon(this))
    private val markActive: Drawable by lazy(BrMenuDialogMarkActiveIcon(this))

    // 无图 / 有图
    val blockDefaultIcon = lazy(BrMenuDialogBlockDefaultIcon(this))
    val blockActiveIcon = lazy(BrMenuDialogBlockActiveIcon(this))

    // 开启历史 / 关闭历史
    private val notHistoryDefault: Drawable by lazy(BrMenuDialogNotHistoryDefaultIcon(this))
    private val notHistoryActive: Drawable by lazy(BrMenuDialogNotHistoryActiveIcon(this))

    /**
     * If containerLayout is null, the menu layout is never added, every findViewById below returns
     * null, and each ?. call on those views does nothing.
     */
    val mDialog: ContainerDialog = ContainerDialog(context, R.style.BaseDialogTheme).apply {
        // 菜单布局放入对话框的容器中
        val view = LayoutInflater.from(context).inflate(R.layout.dq_br_dialog_menu, containerLayout, false)
        containerLayout?.addView(view)
    }

    private var markWebView: TextView? = mDialog.findViewById(R.id.tv_mark_web)
    private var markHistoryView: TextView? = mDialog.findViewById(R.id.tv_mark_history)
    private var refreshView: TextView? = mDialog.findViewById(R.id.tv_refresh)
    var blockImageView: TextView? = mDialog.findViewById(R.id.tv_block_image)
    private var notHistoryView: TextView? = mDialog.findViewById(R.id.tv_not_history)
    private var userMenuView: TextView? = mDialog.findViewById(R.id.tv_menu_user)

    /**
     * Runs after all property initializers, so every view field has already been looked up; the
     * label is set once here and changes again only when updateUserName is called.
     */
    init {
        mDialog.findViewById<View>(R.id.tv_menu_setting)?.clickWithTrigger(BrMenuDialogSettingsClick(mDialog))
        mDialog.findViewById<View>(R.id.tv_quit)?.clickWithTrigger(BrMenuDialogClearCacheClick(this))
        markWebView?.clickWithTrigger(BrMenuDialogCollectClick(this))
        markHistoryView?.clickWithTrigger(BrMenuDialogMarkHistoryClick(mDialog, this))
        refreshView?.clickWithTrigger(BrMenuDialogReloadClick(this))
        blockImageView?.clickWithTrigger(BrMenuDialogNoImageClick(this))
        notHistoryView?.clickWithTrigger(BrMenuDialogIncognitoClick(this))
        userMenuView?.clickWithTrigger(BrMenuDialogLoginClick(this, mDialog))
        updateUserName()
    }

    /**
     * Sets the top compound drawable and clears the left, right and bottom ones; the marked field
     * is not touched.
     */
    fun updateMarkIcon(marked: Boolean) {
        // Each call sets exactly one of the two drawables.
        if (marked) {
            markWebView?.setCompoundDrawablesWithIntrinsicBounds(null, markActive, null, null)
            return
        }
        markWebView?.setCompoundDrawablesWithIntrinsicBounds(null, markDefault, null, null)
    }

    fun updateNotHistoryIcon(isIncognito: Boolean) {
        if (isIncognito) {
            notHistoryView?.setCompoundDrawablesWithIntrinsicBounds(null, notHistoryActive, null, null)
            return
        }
        notHistoryView?.setCompoundDrawablesWithIntrinsicBounds(null, notHistoryDefault, null, null)
    }

    /**
     * The dialog is reused, so alpha is set on every show. Over the default page mark and refresh
     * are dimmed to 0.5, but their clicks still work.
     */
    fun show(isDefaultPage: Boolean) {
        if (isDefaultPage) {
            markWebView?.alpha = 0.5f
            refreshView?.alpha = 0.5f
        } else {
            markWebView?.alpha = 1f
            refreshView?.alpha = 1f
        }
        mDialog.show()
    }

    /**
     * With a non-empty login_token the label is the stored user_name, or 登录 if that is null; with
     * a null or empty token it is 未登录, e.g. token "" gives 未登录 even if a name is stored.
     */
    fun updateUserName() {
        userMenuView?.let { view ->
            val token = DqUserPreference.getInstance().store.decodeString("login_token")
            val name = if(token !=null && token.isNotEmpty()){
                DqUserPreference.getInstance().store.decodeString("user_name") ?: "登录"
            } else {
                "未登录"
            }
            view.text = name
        }
    }
}
