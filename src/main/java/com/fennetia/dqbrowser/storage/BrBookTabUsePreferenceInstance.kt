/*
 * Supplies a new BrBookTabUsePreference on every call, as a factory function.
 */
package com.fennetia.dqbrowser.storage

object BrBookTabUsePreferenceInstance : () -> BrBookTabUsePreference {
    override fun invoke(): BrBookTabUsePreference = BrBookTabUsePreference()
}
