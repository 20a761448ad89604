/*
 * Holds IDs of integer resources; the number itself must be read with Resources.getInteger, since
 * each field holds only an ID.
 */
package com.fennetia.dqbrowser;

public final class R$integer {
    public static int anim_half_length = 2131296258;
    public static int anim_length = 2131296259;
    public static int card_flip_time_full = 2131296263;
    public static int card_flip_time_half = 2131296264;

    private R$integer() {
    }
}
