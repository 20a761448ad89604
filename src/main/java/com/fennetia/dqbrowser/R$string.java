/*
 * Holds IDs of string resources; TextView.setText(int) and Context.getString resolve them, whereas
 * concatenating a field into text would insert the ID's digits.
 */
package com.fennetia.dqbrowser;

/**
 * The private constructor prevents instances; the fields are static lookup keys only.
 */
public final class R$string {
    public static int app_name = 2131623964;
    public static int binfudnywnsffdfi = 2131623967;
    public static int egsfpduylbmwmqgd = 2131623986;
    public static int eqhcrsgmhedvwemk = 2131623987;
    public static int fhretvulohivgkbn = 2131623993;
    public static int fiohbzibsswgnglp = 2131623994;
    public static int fyeijgmzshwofxzk = 2131623995;
    public static int gijxyudwznxuubwm = 2131623996;
    public static int snyfqndlqwfxtebj = 2131624120;
    public static int vibyolzueroqxwiz = 2131624139;
    public static int vkztetkfmrqdfonf = 2131624140;

    private R$string() {
    }
}
