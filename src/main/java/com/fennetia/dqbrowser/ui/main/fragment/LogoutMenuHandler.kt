/*
 * Handles a LogoutEvents by refreshing the user name shown in the fragment's menu dialog, ignoring
 * the event's contents.
 */
package com.fennetia.dqbrowser.ui.main.fragment

import kotlinx.coroutines.CoroutineScope
import model.LogoutEvents

internal class LogoutMenuHandler(private val fragment: BrDefaultPageFragment) :
    suspend (CoroutineScope, LogoutEvents) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, event: LogoutEvents) {
        fragment.menuDialog.value.updateUserName()
    }
}
