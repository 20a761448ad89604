/*
 * Holds IDs of style and theme resources, passed where a style ID is expected, for example to
 * Activity.setTheme, a Dialog constructor taking a theme ID, or Window.setWindowAnimations.
 */
package com.fennetia.dqbrowser;

public final class R$style {
    public static int BaseDialogTheme = 2131689759;
    public static int BottomAnimStyle = 2131689760;
    public static int IOSAnimStyle = 2131689764;
    public static int ProgressBar_Scale = 2131689799;
    public static int Theme_MelonBrowser = 2131690107;
    public static int rtl_RecyclerTabLayout = 2131690611;
    public static int rtl_RecyclerTabLayout_Tab = 2131690612;
    public static int splashStyle = 2131690613;

    private R$style() {
    }
}
