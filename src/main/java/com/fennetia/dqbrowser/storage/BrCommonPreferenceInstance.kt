/*
 * Supplies a new BrCommonPreference on every call, as a factory function.
 */
package com.fennetia.dqbrowser.storage

object BrCommonPreferenceInstance : () -> BrCommonPreference {
    override fun invoke(): BrCommonPreference = BrCommonPreference()
}
