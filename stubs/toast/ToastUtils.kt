// Stand-in for the toast library that BrBrowserApplication sets up (not served here): the members
// that the app calls. A toast is the platform's Toast, shown on the main thread over the resumed
// activity, or over the application when none is resumed.
package toast

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.widget.Toast

object ToastUtils {
    lateinit var application: Application
    var host: ToastHost? = null
    var style: DefaultProvider? = null

    @JvmStatic
    fun show(text: CharSequence?) {
        host?.show(text)
    }
}

class ToastHost {
    lateinit var application: Application
    lateinit var activityTracker: ActivityTracker
    var style: DefaultProvider? = null

    fun show(text: CharSequence?) {
        val toast = Runnable {
            Toast.makeText(activityTracker.resumed ?: application, text, Toast.LENGTH_SHORT).show()
        }
        if (Looper.myLooper() == Looper.getMainLooper()) toast.run() else Handler(Looper.getMainLooper()).post(toast)
    }
}

class ActivityTracker : Application.ActivityLifecycleCallbacks {
    var resumed: Activity? = null

    override fun onActivityResumed(activity: Activity) {
        resumed = activity
    }

    override fun onActivityPaused(activity: Activity) {
        if (resumed === activity) resumed = null
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}
}

/** The library's toast style, named by its number; the stand-in keeps it and shows the platform's look. */
class DefaultProvider(val style: Int)
