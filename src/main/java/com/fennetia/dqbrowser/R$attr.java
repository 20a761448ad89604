/*
 * Holds IDs of custom XML attributes; every value here also appears, in the same order, in
 * R$styleable.rtl_RecyclerTabLayout, so the two must change together.
 */
package com.fennetia.dqbrowser;

public final class R$attr {
    /**
     * These fields are not final, so they are not constant expressions and cannot be used as
     * switch case labels.
     */
    public static int rtl_scrollEnabled = 2130903927;
    public static int rtl_tabBackground = 2130903928;
    public static int rtl_tabIndicatorColor = 2130903929;
    public static int rtl_tabIndicatorHeight = 2130903930;
    public static int rtl_tabMaxWidth = 2130903931;
    public static int rtl_tabMinWidth = 2130903932;
    public static int rtl_tabOnScreenLimit = 2130903933;
    public static int rtl_tabPadding = 2130903934;
    public static int rtl_tabPaddingBottom = 2130903935;
    public static int rtl_tabPaddingEnd = 2130903936;
    public static int rtl_tabPaddingStart = 2130903937;
    public static int rtl_tabPaddingTop = 2130903938;
    public static int rtl_tabSelectedTextColor = 2130903939;
    public static int rtl_tabTextAppearance = 2130903940;

    private R$attr() {
    }
}
