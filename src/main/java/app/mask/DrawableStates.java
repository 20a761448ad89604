/*
 * Holds two static state arrays, built once and shared by every instance, plus a per-instance
 * selected index that starts at zero.
 */
package app.mask;

public final class DrawableStates {
   public static final int[] checkedEnabledState;
   public static final int[] checkedState;
   public int selectedIndex;
   
   static {
      checkedState = new int[]{1};
      checkedEnabledState = new int[]{1, 0};
   }
   
   public DrawableStates() {
      this.selectedIndex = 0;
   }
}
