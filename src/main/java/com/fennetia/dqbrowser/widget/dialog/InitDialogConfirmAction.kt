/*
 * Runs the confirm action of a shared dialog. It first dismisses the dialog, then picks one of
 * three actions by the owner's itemIterator position. Position 0 asks the settings screen's view
 * model to destroy the account using the stored login token. Position 1 clears the stored login
 * data and closes the settings screen. Any other position clears the search history on a
 * default-page fragment. Each branch casts the source object to the screen that position expects,
 * so callers must pair every position with that screen.
 */
package com.fennetia.dqbrowser.widget.dialog

import android.view.View
import com.drake.channel.sendEvent
import com.fennetia.dqbrowser.http.viewmodel.BrBrowserViewModel
import com.fennetia.dqbrowser.storage.DqSearchPreferences
import com.fennetia.dqbrowser.storage.DqUserPreference
import com.fennetia.dqbrowser.ui.main.fragment.BrDefaultPageFragment
import com.fennetia.dqbrowser.ui.setting.activity.DqSettingActivity
import com.fennetia.dqbrowser.ui.setting.activity.ItemIterator
import com.fennetia.dqbrowser.widget.dialog.base.DqCommonCenterDialog
import kotlin.jvm.internal.Lambda
import model.LogoutEvents
import toast.ToastUtils

internal class InitDialogConfirmAction(
    private val dialog: DqCommonCenterDialog,
    private val owner: DqCommonActionDialog,
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        dialog.dismiss()
        val iterator = owner.itemIterator
        // Without an iterator, the dialog just closes and nothing else runs.
        if (iterator != null) {
            when (iterator.position) {
                0 -> {
                    val activity = iterator.source as DqSettingActivity
                    val viewModel = activity.viewModel
                    val preference = DqUserPreference.getInstance()
                    val token = preference.store.decodeString("login_token")
                    // A missing token is sent as an empty string rather than null.
                    viewModel.doDestroyAccount(token ?: "")
                }
                1 -> {
                    val mmkv = DqUserPreference.getInstance().store
                    mmkv.encode("login_token", "")
                    mmkv.encode("user_name", "")
                    sendEvent(LogoutEvents())
                    ToastUtils.show("\u9000\u51fa\u767b\u5f55\u6210\u529f")
                    (iterator.source as DqSettingActivity).finish()
                }
                else -> {
                    val fragment = iterator.source as BrDefaultPageFragment
                    // The in-memory list and its stored copy are both cleared before the adapter
                    // refreshes and the history section is hidden.
                    fragment.searchWords().clear()
                    DqSearchPreferences.getInstance().store
                        .encode("word_search", "")
                    fragment.adapterDelegate.value.notifyDataSetChanged()
                    ToastUtils.show("\u6e05\u9664\u6210\u529f")
                    fragment.binding!!.layoutHistory.visibility = View.GONE
                }
            }
        }
    }
}
