/*
 * Wraps one BrWebSitActivity reference, fixed at construction and never reassigned.
 */
package com.fennetia.dqbrowser.ui.main.activity;

public final class WebSitActivityHolder {
    public final BrWebSitActivity activity;

    public WebSitActivityHolder(BrWebSitActivity activity) {
        this.activity = activity;
    }
}
