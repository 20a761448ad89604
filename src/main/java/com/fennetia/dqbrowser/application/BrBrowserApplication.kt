/*
 * Sets up app-wide services at startup, but only in the app's main process. attachBaseContext
 * stores the instance in instanceHolder before onCreate runs. onCreate then works out the process
 * kind once, caches it in processState, and if it is the main process configures toasts, MMKV,
 * logging and the crash handler.
 */
package com.fennetia.dqbrowser.application

import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Process
import androidx.multidex.MultiDexApplication
import com.fennetia.dqbrowser.utils.CrashHandler
import com.elvishew.xlog.LogConfiguration
import com.elvishew.xlog.LogLevel
import com.elvishew.xlog.XLog
import com.tencent.mmkv.MMKV
import app.holder.AppInstanceHolder
import toast.ActivityTracker
import toast.DefaultProvider
import toast.ToastHost
import toast.ToastUtils
import java.io.BufferedReader
import java.io.File
import java.io.FileReader
import kotlin.properties.Delegates
import me.jessyan.autosize.AutoSizeConfig

class BrBrowserApplication : MultiDexApplication(){
    companion object{
        @JvmField val instanceDelegate = Delegates.notNull<BrBrowserApplication>()
        @JvmField val instanceHolder = AppInstanceHolder()
        /**
         * -1 means not yet determined, 1 means the main process and 0 means any other process.
         */
        @JvmField var processState: Byte = -1
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // This runs before onCreate, so the toast and MMKV setup below can read the instance from
        // here.
        instanceHolder.instance = this
    }
    override fun onCreate() {
        super.onCreate()
        if(processState.toInt()==-1){
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                // A process whose name equals the package name is the main one, while a process
                // with a suffixed name such as "pkg:remote" gets 0.
                processState = (if (packageName == Application.getProcessName()) 1 else 0).toByte()
            }else{
                var process: BufferedReader? = null
                val processName: String = try {
                    // Before P, the process name is read from the first line of the kernel's
                    // cmdline file for this pid.
                    process = BufferedReader(FileReader(File("/proc/" + Process.myPid() + "/cmdline")))
                    var processName = process.readLine()
                    processName = processName.trim { it <= ' ' }
                    processName
                }catch (e: Exception) {
                    e.printStackTrace()
                    // If reading fails, falling back to the package name makes the process count
                    // as main.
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
         // Other processes skip all of this setup.
         if (processState.toInt()==1){
             AutoSizeConfig.getInstance().setExcludeFontScale(true)
             //初始化toast
             var toastStyle = ToastUtils.style
             ToastUtils.application = instanceHolder.instance
             val toastHost = ToastHost()
             ToastUtils.host = toastHost
             toastHost.application = ToastUtils.application
             val activityTracker = ActivityTracker()
             ToastUtils.application.registerActivityLifecycleCallbacks(activityTracker)
             toastHost.activityTracker = activityTracker
             // A style that was already set is kept, and only a missing one gets the default.
             if (toastStyle == null) {
                 toastStyle = DefaultProvider(27)
             }
             ToastUtils.style = toastStyle
             toastHost.style = toastStyle
             //初始化mmkv
             MMKV.initialize(instanceHolder.instance)
             //初始化日志
             XLog.init(LogConfiguration.Builder() // 使用默认的一些初始化参数
                 .logLevel(LogLevel.INFO)
                 .build())
             // Set last, this replaces the process-wide default uncaught-exception handler.
             Thread.setDefaultUncaughtExceptionHandler(CrashHandler())//App崩溃捕获
         }
    }
}
