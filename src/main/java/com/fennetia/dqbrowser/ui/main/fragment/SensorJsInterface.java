/*
 * Gives page JavaScript a fixed script that makes the onchange getter of navigator.sensors return
 * null.
 */
package com.fennetia.dqbrowser.ui.main.fragment;

import android.webkit.JavascriptInterface;

public final class SensorJsInterface {
    @JavascriptInterface
    public final String getSensorOverride() {
        return "var sensorList = window.navigator.sensors; sensorList.__defineGetter__('onchange', function() { return null; });";
    }
}
