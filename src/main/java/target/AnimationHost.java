/*
 * Empty marker interface implemented by the animated target.
 */
package target;

public interface AnimationHost {}
