/*
 * Caches the line separator of the chosen LogConfig in a constant.
 */
package app.logging;

public abstract class LogConstants {

    public static final String LINE_SEPARATOR = LogConfig.instance.getNewLine();
}
