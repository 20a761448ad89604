/*
 * Supplies a new DqSearchPreferences on every call, as a factory function.
 */
package com.fennetia.dqbrowser.storage

object DqSearchPreferencesInstance : () -> DqSearchPreferences {
    override fun invoke(): DqSearchPreferences = DqSearchPreferences()
}
