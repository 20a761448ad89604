package app.holder

import com.fennetia.dqbrowser.application.BrBrowserApplication

/**
 * Every read goes through the application's delegate, so nothing is cached here.
 */
class AppInstanceHolder {
    // Read through the not-null delegate kept by the application; fails if read before it is set
    var instance: BrBrowserApplication by BrBrowserApplication.instanceDelegate
}
