/*
 * Supplies a new DqRequestPermissionPreference on every call, as a factory function.
 */
package com.fennetia.dqbrowser.storage

object DqRequestPermissionPreferenceInstance : () -> DqRequestPermissionPreference {
    override fun invoke(): DqRequestPermissionPreference = DqRequestPermissionPreference()
}
