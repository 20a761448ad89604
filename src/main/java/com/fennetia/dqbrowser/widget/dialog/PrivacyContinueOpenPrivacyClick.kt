/*
 * On any view click, opens BrWebViewActivity from the owner dialog's activity with a fixed title
 * and the privacy URL from PrivacyUrl; the dialog stays open.
 */
package com.fennetia.dqbrowser.widget.dialog

import android.view.View
import com.fennetia.dqbrowser.constants.DqConstants.PrivacyUrl
import com.fennetia.dqbrowser.ui.other.BrWebViewActivity
import kotlin.jvm.internal.Lambda

internal class PrivacyContinueOpenPrivacyClick(
    private val owner: DqPrivacyContinueDialog,
) : Lambda<Unit>(1), (View) -> Unit {
    override fun invoke(it: View) {
        BrWebViewActivity.start(
            owner.activity,
            "\u9690\u79c1\u534f\u8bae",
            PrivacyUrl.privacy.url
        )
    }
}
