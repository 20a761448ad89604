/*
 * Pairs an attribute-ID array with index fields so a custom view can read its XML attributes
 * through obtainStyledAttributes and the returned TypedArray.
 */
package com.fennetia.dqbrowser;

public final class R$styleable {
    /**
     * Its fourteen entries are the R$attr IDs in ascending order; reordering the array without
     * updating the index fields below would make reads fetch the wrong attribute.
     */
    public static int[] rtl_RecyclerTabLayout = {2130903927, 2130903928, 2130903929, 2130903930, 2130903931, 2130903932, 2130903933, 2130903934, 2130903935, 2130903936, 2130903937, 2130903938, 2130903939, 2130903940};
    public static int rtl_RecyclerTabLayout_rtl_scrollEnabled = 0;
    public static int rtl_RecyclerTabLayout_rtl_tabBackground = 1;
    /**
     * Example: index 2 selects array element 2130903929, which equals
     * R$attr.rtl_tabIndicatorColor, so getColor(rtl_RecyclerTabLayout_rtl_tabIndicatorColor,
     * fallback) on the TypedArray returns that attribute's value.
     */
    public static int rtl_RecyclerTabLayout_rtl_tabIndicatorColor = 2;
    public static int rtl_RecyclerTabLayout_rtl_tabIndicatorHeight = 3;
    public static int rtl_RecyclerTabLayout_rtl_tabMaxWidth = 4;
    public static int rtl_RecyclerTabLayout_rtl_tabMinWidth = 5;
    public static int rtl_RecyclerTabLayout_rtl_tabOnScreenLimit = 6;
    public static int rtl_RecyclerTabLayout_rtl_tabPadding = 7;
    public static int rtl_RecyclerTabLayout_rtl_tabPaddingBottom = 8;
    public static int rtl_RecyclerTabLayout_rtl_tabPaddingEnd = 9;
    public static int rtl_RecyclerTabLayout_rtl_tabPaddingStart = 10;
    public static int rtl_RecyclerTabLayout_rtl_tabPaddingTop = 11;
    public static int rtl_RecyclerTabLayout_rtl_tabSelectedTextColor = 12;
    public static int rtl_RecyclerTabLayout_rtl_tabTextAppearance = 13;

    private R$styleable() {
    }
}
