/*
 * Single no-argument callback for reacting to chip drawable size changes.
 */
package app.chip;

public interface ChipSizeListener {
   void onChipDrawableSizeChange();
}
