/*
 * Empty marker interface: it declares no methods for implementers.
 */
package app.chip;

public interface ChipMarker {
}
