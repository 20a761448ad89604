package com.fennetia.dqbrowser.ui.main.fragment

import kotlinx.coroutines.CoroutineScope
import model.LoginEvents

internal class LoginMenuHandler(private val fragment: BrDefaultPageFragment) :
    suspend (CoroutineScope, LoginEvents) -> Unit {
    override suspend fun invoke(p1: CoroutineScope, p2: LoginEvents) {
        // The event's contents are unused; any login refreshes the menu dialog.
        fragment.menuDialog.value.updateUserName()
    }
}
