package com.fennetia.dqbrowser.application

import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Process
import androidx.multidex.MultiDexApplication
import com.fennetia.dqbrowser.utils.CrashHandler
import com.tencent.mmkv.MMKV
import delegate.AppContextHolder
import formatter.DefaultFormatter
import app.holder.AppInstanceHolder
import platform.LogPlatform
import printer.LogPrinter
import printer.LogPrinterGroup
import toast.ActivityTracker
import toast.DefaultProvider
import toast.ToastHost
import toast.ToastUtils
import trace.TraceConfig
import trace.TraceLogger
import java.io.BufferedReader
import java.io.File
import java.io.FileReader
import kotlinx.coroutines.o0OOO0o_2
import me.jessyan.autosize.AutoSizeConfig

class BrBrowserApplication : MultiDexApplication(){
    companion object{
        @JvmField val appContextHolder = AppContextHolder()
        @JvmField val appProvider = AppInstanceHolder()
        /**
         * -1 means not yet determined, 1 the main process, 0 any other process.
         */
        @JvmField var processState: Byte = -1
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        appContextHolder.application = this
    }
    override fun onCreate() {
        super.onCreate()
        // Detection runs once; the result stays cached in the companion.
        if(processState.toInt()==-1){
            // From P the platform reports the process name; older versions read it from
            // /proc/<pid>/cmdline.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                processState = (if (packageName == Application.getProcessName()) 1 else 0).toByte()
            }else{
                var process: BufferedReader? = null
                val processName: String = try {
                    process = BufferedReader(FileReader(File("/proc/" + Process.myPid() + "/" + "cmdline")))
                    var processName = process.readLine()
                    // cmdline ends with NUL padding, so characters up to a space are trimmed
                    // before comparing with the package name.
                    processName = processName.trim { it <= ' ' }
                    processName
                }catch (e: Exception) {
                    e.printStackTrace()
                    // If the file cannot be read, the package name is used, so the process counts
                    // as the main one.
                    packageName
                } finally {
                    try {
                        process?.close()
                    }catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                processState = (if (packageName == processName) 1 else 0).toByte()
            }
        }
         // Everything below runs only in the main process; other processes skip all of it.
         if (processState.toInt()==1){
             AutoSizeConfig.getInstance().setExcludeFontScale(true)
             val application = appProvider.getInstance()
             //初始化toast
             var toastStyle = ToastUtils.style
             ToastUtils.application = application
             val toastHost = ToastHost()
             ToastUtils.host = toastHost
             val hostApplication = ToastUtils.application
             toastHost.application = hostApplication
             val activityTracker = ActivityTracker()
             hostApplication.registerActivityLifecycleCallbacks(activityTracker)
             toastHost.activityTracker = activityTracker
             // A style that was already set is kept; the default applies only when none exists.
             if (toastStyle == null) {
                 toastStyle = DefaultProvider(27)
             }
             ToastUtils.style = toastStyle
             (ToastUtils.host as ToastHost).style = toastStyle
             //初始化mmkv
             MMKV.initialize(appProvider.getInstance())
             //初始化日志
             val builder = TraceConfig() // 使用默认的一些初始化参数
             builder.logLevel = 4
             // Each formatter is filled in only while still null, so values already set on the
             // builder are kept.
             if (builder.jsonFormatter == null) {
                 builder.jsonFormatter = DefaultFormatter(24)
             }
             if (builder.xmlFormatter == null) {
                 builder.xmlFormatter = DefaultFormatter(26)
             }
             if (builder.throwableFormatter == null) {
                 builder.throwableFormatter = DefaultProvider(25)
             }
             if (builder.threadFormatter == null) {
                 builder.threadFormatter = DefaultFormatter(27)
             }
             if (builder.stackTraceFormatter == null) {
                 builder.stackTraceFormatter = DefaultProvider(26)
             }
             if (builder.borderFormatter == null) {
                 builder.borderFormatter = DefaultProvider(23)
             }
             if (builder.objectFormatters == null) {
                 builder.objectFormatters = HashMap(LogPlatform.current.defaultObjectFormatters())
             }
             val config = TraceConfig(builder)
             val printers = arrayOfNulls<LogPrinter>(1)
             val logPlatform = LogPlatform.current
             printers[0] = logPlatform.defaultPrinter()
             if (o0OOO0o_2.OooO0O0) {
                 // A repeated initialization only warns and then replaces the logger.
                 logPlatform.warnAlreadyInitialized()
             }
             o0OOO0o_2.OooO0O0 = true
             val printerGroup = LogPrinterGroup(1, printers)
             o0OOO0o_2.OooO00o = TraceLogger(config, printerGroup)
             Thread.setDefaultUncaughtExceptionHandler((CrashHandler()))//App崩溃捕获
         }
    }
}
