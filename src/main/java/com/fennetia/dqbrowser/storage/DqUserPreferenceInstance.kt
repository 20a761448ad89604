/*
 * Supplies a new DqUserPreference on every call, as a factory function.
 */
package com.fennetia.dqbrowser.storage

object DqUserPreferenceInstance : () -> DqUserPreference {
    override fun invoke(): DqUserPreference = DqUserPreference()
}
