/*
 * Holds integer IDs of view-animation resources; each is resolved at runtime, for example by
 * AnimationUtils.loadAnimation, rather than being an animation itself.
 */
package com.fennetia.dqbrowser;

public final class R$anim {
    public static int window_bottom_in = 2130772013;
    public static int window_bottom_out = 2130772014;
    public static int window_ios_in = 2130772015;
    public static int window_ios_out = 2130772016;
    public static int window_scale_in = 2130772017;
    public static int window_scale_out = 2130772018;

    private R$anim() {
    }
}
