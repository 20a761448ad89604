/*
 * Chooses the process-wide logging settings once, when the class is initialized. If
 * android.os.Build can be loaded, the Android subclass is used. Otherwise this plain JVM version
 * is used, which prints warnings to standard output, has no object formatters and prints to the
 * console.
 */
package app.logging;

import com.elvishew.xlog.printer.ConsolePrinter;
import com.elvishew.xlog.printer.Printer;

import java.util.Collections;
import java.util.Map;

public class LogConfig {

    public static final LogConfig instance;

    static {
        LogConfig config;
        try {
            // Only whether the lookup succeeds matters; off Android it throws and control goes to
            // the catch.
            Class.forName("android.os.Build");
            config = new AndroidLogConfig();
        } catch (ClassNotFoundException e) {
            config = new LogConfig();
        }
        instance = config;
    }

    public void warnAlreadyInitialized() {
        System.out.println("XLog is already initialized, do not initialize again");
    }

    public Map getFormatters() {
        return Collections.emptyMap();
    }

    public Printer getDefaultPrinter() {
        return new ConsolePrinter();
    }

    public String getNewLine() {
        return System.lineSeparator();
    }
}
