/*
 * Supplies the Android logging settings that LogConfig picks when android.os.Build can be loaded.
 * Warnings go to android.util.Log under the XLog tag, Bundle and Intent objects get their own xlog
 * formatters, and the default printer writes through AndroidPrinter. The formatter map is built
 * once in a static block, and every call to getFormatters returns that same instance.
 */
package app.logging;

import com.elvishew.xlog.formatter.message.object.BundleFormatter;
import com.elvishew.xlog.formatter.message.object.IntentFormatter;
import com.elvishew.xlog.printer.AndroidPrinter;
import com.elvishew.xlog.printer.Printer;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class AndroidLogConfig extends LogConfig {

    public static final Map FORMATTERS;

    static {
        // Formatters keyed by Bundle and Intent class. The map is wrapped as unmodifiable, so
        // callers of getFormatters cannot change the shared map.
        final HashMap formatters = new HashMap<>();
        formatters.put(Bundle.class, new BundleFormatter());
        formatters.put(Intent.class, new IntentFormatter());
        FORMATTERS = Collections.unmodifiableMap(formatters);
    }

    @Override
    public final void warnAlreadyInitialized() {
        Log.w("XLog", "XLog is already initialized, do not initialize again");
    }

    @Override
    public final Map getFormatters() {
        return FORMATTERS;
    }

    @Override
    public final Printer getDefaultPrinter() {
        // A new printer is created on each call rather than shared.
        return new AndroidPrinter();
    }

    @Override
    public final String getNewLine() {
        return System.lineSeparator();
    }
}
