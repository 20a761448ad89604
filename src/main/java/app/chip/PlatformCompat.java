/*
 * Static one-line wrappers over newer platform APIs: it reads individual frame timing metrics,
 * compares locale lists, requests drag-and-drop permissions and fetches a pointer icon. Keeping
 * each call in its own method puts those APIs in one place. The class holds no state, and every
 * method passes its arguments straight through to a single framework call.
 */
package app.chip;

import android.app.Activity;
import android.content.Context;
import android.os.LocaleList;
import android.view.DragEvent;
import android.view.FrameMetrics;
import android.view.PointerIcon;

public abstract class PlatformCompat {
   /**
    * Durations are in nanoseconds.
    */
   public static long getUnknownDelayDuration(final FrameMetrics frameMetrics) {
      return frameMetrics.getMetric(FrameMetrics.UNKNOWN_DELAY_DURATION);
   }
   
   public static long getInputHandlingDuration(final FrameMetrics frameMetrics) {
      return frameMetrics.getMetric(FrameMetrics.INPUT_HANDLING_DURATION);
   }
   
   public static long getAnimationDuration(final FrameMetrics frameMetrics) {
      return frameMetrics.getMetric(FrameMetrics.ANIMATION_DURATION);
   }
   
   public static long getLayoutMeasureDuration(final FrameMetrics frameMetrics) {
      return frameMetrics.getMetric(FrameMetrics.LAYOUT_MEASURE_DURATION);
   }
   
   public static long getDrawDuration(final FrameMetrics frameMetrics) {
      return frameMetrics.getMetric(FrameMetrics.DRAW_DURATION);
   }
   
   public static long getSyncDuration(final FrameMetrics frameMetrics) {
      return frameMetrics.getMetric(FrameMetrics.SYNC_DURATION);
   }
   
   public static long getCommandIssueDuration(final FrameMetrics frameMetrics) {
      return frameMetrics.getMetric(FrameMetrics.COMMAND_ISSUE_DURATION);
   }
   
   public static long getSwapBuffersDuration(final FrameMetrics frameMetrics) {
      return frameMetrics.getMetric(FrameMetrics.SWAP_BUFFERS_DURATION);
   }
   
   /**
    * Reads the frame's total duration as reported by the platform, not a sum computed from the
    * other getters here.
    */
   public static long getTotalDuration(final FrameMetrics frameMetrics) {
      return frameMetrics.getMetric(FrameMetrics.TOTAL_DURATION);
   }
   
   /**
    * The list argument must be non-null because equals is called on it, while the other object may
    * be null and then yields false.
    */
   public static boolean localeListEquals(final Object o, final LocaleList list) {
      return list.equals(o);
   }
   
   /**
    * The returned permissions object is discarded, so callers cannot release the permissions
    * through this method.
    */
   public static void requestDragPermissions(final Activity activity, final DragEvent dragEvent) {
      activity.requestDragAndDropPermissions(dragEvent);
   }
   
   /**
    * Always returns the system hand icon and ignores any view state.
    */
   public static PointerIcon getSystemPointerIcon(final Context context) {
      return PointerIcon.getSystemIcon(context, PointerIcon.TYPE_HAND);
   }
}
