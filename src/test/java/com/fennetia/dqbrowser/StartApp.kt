/*
 * launch turns each intent into a fully set-up activity, and the run lambda both advances time and
 * swaps in any activity that the current one starts, so activity always names the newest screen.
 * Each tap looks its id up in the latest dialog that is still showing before it tries the
 * activity. The capture draws the activity's decor view and then, if a dialog is showing, dims the
 * picture and draws the dialog over it where its gravity puts it, collecting texts from both in
 * the order they were drawn.
 */
package com.fennetia.dqbrowser

import android.app.Activity
import android.app.Dialog
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import server.StandInServer
import java.io.File
import java.time.Duration

/**
 * The start (not a test): runs the app as a phone would. The Application named in the manifest is
 * created, the manifest's launcher activity starts, and the main looper runs for start.seconds
 * (default 3) of real time; each activity that the app starts is started in its turn. Then, as a
 * user would, it taps the views that start.taps names (ids, comma-separated; a showing dialog
 * first; "id=text" types the text into that field), letting the app run start.seconds after each.
 * The stand-in server (stubs/server) runs on this machine's port 80. It writes what shows to
 * target/screen.png and prints the visible text.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartApp {
    @Test
    fun start() {
        StandInServer.start(80)
        val app = RuntimeEnvironment.getApplication()
        // The launcher intent comes from the merged manifest; the !! fails at once if no launcher
        // activity is declared.
        var intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        var activity = launch(intent)
        // The lambda reads activity and intent when it runs, so after launch(next) the later taps,
        // waits and the capture all use the newest activity.
        val run = {
            repeat(Integer.getInteger("start.seconds", 3) * 10) {
                Thread.sleep(100)
                // The real sleep lets the app's own threads work, and idleFor advances the paused
                // main looper by the same 100 ms and runs the tasks that fall due.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                shadowOf(activity).nextStartedActivity?.let { next ->
                    intent = next
                    activity = launch(next)
                }
            }
        }
        run()
        // Blank entries are dropped, so an empty start.taps gives no taps and "a,,b" taps a then
        // b.
        for (tap in System.getProperty("start.taps", "").split(',').filter { it.isNotBlank() }) {
            val name = tap.substringBefore('=').trim()
            // getIdentifier returns 0 for a name that no id resource has.
            val id = app.resources.getIdentifier(name, "id", app.packageName)
            // A dialog that has been dismissed is passed over, so the taps go to the activity
            // again.
            val dialog = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }
            val view = dialog?.findViewById<View>(id) ?: activity.findViewById<View>(id)
            println("tap: $tap" + if (view == null) " (not found)" else "")
            // "name=text" sets the text only on a TextView (EditText included) and does nothing to
            // other views; a view that is not found is neither clicked nor changed.
            if ('=' in tap) (view as? TextView)?.text = tap.substringAfter('=') else view?.performClick()
            run()
        }
        val root = activity.window.decorView
        val screen = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(screen)
        root.draw(canvas)
        val texts = mutableListOf<String>()
        collect(root, texts)
        val dialog: Dialog? = ShadowDialog.getLatestDialog()
        if (dialog != null && dialog.isShowing) {
            val view = dialog.window!!.decorView
            // At 360x640 dp on xhdpi the root is 720x1280 px; a 600x400 px dialog is then drawn at
            // (60, 440) when centred and at (60, 880) when its gravity is bottom.
            val bottom = dialog.window!!.attributes.gravity and Gravity.VERTICAL_GRAVITY_MASK == Gravity.BOTTOM
            // A translucent black wash over the activity stands for the dim behind the dialog.
            canvas.drawColor(0x66000000)
            canvas.save()
            canvas.translate((root.width - view.width) / 2f, if (bottom) (root.height - view.height).toFloat() else (root.height - view.height) / 2f)
            view.draw(canvas)
            canvas.restore()
            collect(view, texts)
        }
        // The screenshot.file property overrides the path, which is taken relative to the working
        // directory.
        val out = File(System.getProperty("screenshot.file", "target/screen.png"))
        // PNG is lossless, so the quality argument of 100 has no effect.
        out.outputStream().use { screen.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screen: ${activity.javaClass.simpleName}, ${out.absolutePath} (${root.width}x${root.height})")
        texts.forEach { println("text: $it") }
    }

    @Suppress("UNCHECKED_CAST")
    private fun launch(intent: android.content.Intent): Activity =
        Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()

    private fun collect(view: View, texts: MutableList<String>) {
        // isShown is false when the view or any ancestor is not visible, so a hidden subtree is
        // skipped whole; texts are collected depth-first in child order.
        if (!view.isShown) return
        if (view is TextView && view.text.isNotEmpty()) texts.add(view.text.toString())
        if (view is ViewGroup) for (i in 0 until view.childCount) collect(view.getChildAt(i), texts)
    }
}
