/*
 * Handles a LoginEvents by refreshing the user name shown in the fragment's menu dialog, ignoring
 * the event's contents.
 */
package com.fennetia.dqbrowser.ui.main.fragment

import kotlinx.coroutines.CoroutineScope
import model.LoginEvents

internal class LoginMenuHandler(private val fragment: BrDefaultPageFragment) :
    suspend (CoroutineScope, LoginEvents) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, event: LoginEvents) {
        fragment.menuDialog.value.updateUserName()
    }
}
