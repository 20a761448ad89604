/*
 * Supplies a new DqSettingPreference on every call, as a factory function.
 */
package com.fennetia.dqbrowser.storage

object DqSettingPreferenceInstance : () -> DqSettingPreference {
    override fun invoke(): DqSettingPreference = DqSettingPreference()
}
