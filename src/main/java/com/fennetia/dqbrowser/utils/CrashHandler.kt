/*
 * Logs uncaught exceptions and passes them on.
 */
package com.fennetia.dqbrowser.utils

import com.elvishew.xlog.XLog

/**
 * Logs an uncaught exception, then hands it to the handler that was in place before.
 */
class CrashHandler : Thread.UncaughtExceptionHandler {
    /**
     * Read at construction, before this handler is installed; when null, the exception goes no
     * further.
     */
    private val defaultHandler = Thread.getDefaultUncaughtExceptionHandler()

    override fun uncaughtException(t: Thread, e: Throwable) {
        XLog.e("uncaught exception in ${t.name}", e)
        defaultHandler?.uncaughtException(t, e)
    }
}
