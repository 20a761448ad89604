/*
 * Holds resource IDs for color entries; a field's value means a color only after it is resolved,
 * for example with Context.getColor or ContextCompat.getColor.
 */
package com.fennetia.dqbrowser;

/**
 * Only static fields and a private constructor, so other classes cannot create instances and read
 * it purely as a table of IDs.
 */
public final class R$color {
    public static int black = 2131034145;
    /**
     * A name such as color_018AFF is only a label: the field holds 2131034160, and passing that
     * straight to View.setBackgroundColor would paint with the ID's bits rather than the named
     * color.
     */
    public static int color_018AFF = 2131034160;
    public static int color_0196FF = 2131034161;
    public static int color_131313 = 2131034162;
    public static int color_1AEA26D4 = 2131034163;
    public static int color_222222 = 2131034164;
    public static int color_282826 = 2131034165;
    public static int color_2C81E6 = 2131034166;
    public static int color_333333 = 2131034167;
    public static int color_33CCCCCC = 2131034168;
    public static int color_33FFFFFF = 2131034169;
    public static int color_343434 = 2131034170;
    public static int color_3476FF = 2131034171;
    public static int color_396AF6 = 2131034172;
    public static int color_407AF5 = 2131034173;
    public static int color_41A5FD = 2131034174;
    public static int color_666666 = 2131034175;
    public static int color_7734FF = 2131034176;
    public static int color_999999 = 2131034177;
    public static int color_B0B0B0 = 2131034178;
    public static int color_B3B3B3 = 2131034179;
    public static int color_CCCCCC = 2131034180;
    public static int color_E6E6E6 = 2131034181;
    public static int color_EA26D4 = 2131034182;
    public static int color_EFF7FE = 2131034183;
    public static int color_F2F2F2 = 2131034184;
    public static int color_F6F6F6 = 2131034185;
    public static int color_F7F8F9 = 2131034186;
    public static int color_F8F8F8 = 2131034187;
    public static int color_FAFAFA = 2131034188;
    public static int color_FFD53D = 2131034189;
    /**
     * The dq_ fields are separate entries from the color_ fields, each with its own ID, so looking
     * one up never returns another's value.
     */
    public static int dq_29015d = 2131034232;
    public static int dq_615aca = 2131034233;
    public static int dq_6ce113 = 2131034234;
    public static int dq_761815 = 2131034235;
    public static int dq_818bdd = 2131034236;
    public static int dq_91ef5d = 2131034237;
    public static int dq_a3aba7 = 2131034238;
    public static int dq_b6d2ad = 2131034239;
    public static int dq_d01b78 = 2131034240;
    public static int dq_f56363 = 2131034241;
    public static int purple_200 = 2131034913;
    public static int purple_500 = 2131034914;
    public static int purple_700 = 2131034915;
    public static int teal_200 = 2131034928;
    public static int teal_700 = 2131034929;
    /**
     * transparent, black and white are ordinary color resource IDs too; unlike the
     * android.graphics.Color constants, they still have to be resolved before use as a color.
     */
    public static int transparent = 2131034932;
    public static int white = 2131034933;

    private R$color() {
    }
}
