package app.chip;

import android.app.Activity;
import android.content.Context;
import android.os.LocaleList;
import android.view.DragEvent;
import android.view.FrameMetrics;
import android.view.PointerIcon;

/**
 * Wraps newer platform calls behind static helpers, so callers reach them only through this class.
 */
public abstract class PlatformCompat {
   /**
    * Each index below is the matching FrameMetrics constant, running 0 to 8 in declaration order;
    * durations are in nanoseconds.
    */
   public static long getUnknownDelayDuration(final FrameMetrics frameMetrics) {
      return frameMetrics.getMetric(0);
   }
   
   public static long getInputHandlingDuration(final FrameMetrics frameMetrics) {
      return frameMetrics.getMetric(1);
   }
   
   public static long getAnimationDuration(final FrameMetrics frameMetrics) {
      return frameMetrics.getMetric(2);
   }
   
   public static long getLayoutMeasureDuration(final FrameMetrics frameMetrics) {
      return frameMetrics.getMetric(3);
   }
   
   public static long getDrawDuration(final FrameMetrics frameMetrics) {
      return frameMetrics.getMetric(4);
   }
   
   public static long getSyncDuration(final FrameMetrics frameMetrics) {
      return frameMetrics.getMetric(5);
   }
   
   public static long getCommandIssueDuration(final FrameMetrics frameMetrics) {
      return frameMetrics.getMetric(6);
   }
   
   public static long getSwapBuffersDuration(final FrameMetrics frameMetrics) {
      return frameMetrics.getMetric(7);
   }
   
   public static long getTotalDuration(final FrameMetrics frameMetrics) {
      return frameMetrics.getMetric(8);
   }
   
   /**
    * The equality check runs on the list, so list must be non-null; o may be null.
    */
   public static boolean localeListEquals(final Object o, final LocaleList list) {
      return list.equals(o);
   }
   
   public static void requestDragPermissions(final Activity activity, final DragEvent dragEvent) {
      activity.requestDragAndDropPermissions(dragEvent);
   }
   
   public static PointerIcon getSystemPointerIcon(final Context context) {
      // 1002 is PointerIcon.TYPE_HAND.
      return PointerIcon.getSystemIcon(context, 1002);
   }
}
