/*
 * Holds integer IDs of property-animator resources, loaded with AnimatorInflater.loadAnimator;
 * they are not interchangeable with the view-animation IDs in R$anim.
 */
package com.fennetia.dqbrowser;

public final class R$animator {
    public static int anim_in = 2130837504;
    public static int anim_out = 2130837505;
    public static int card_flip_left_in = 2130837506;
    public static int card_flip_left_out = 2130837507;
    public static int card_flip_right_in = 2130837508;
    public static int card_flip_right_out = 2130837509;
    public static int sl_state_animator = 2130837544;

    private R$animator() {
    }
}
