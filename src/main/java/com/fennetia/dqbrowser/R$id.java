/*
 * Holds the view IDs declared in the app's layouts; code passes one of these fields to
 * findViewById on an Activity, View or Dialog, which searches the current view hierarchy and
 * returns null when no view there carries that ID. One ID can be declared by several layouts, so
 * the same field works with any of them, but only views that have actually been inflated can be
 * found. The fields are non-final ints read at runtime, so handlers that branch on View.getId()
 * must use if/else chains rather than switch cases.
 */
package com.fennetia.dqbrowser;

/**
 * The private constructor prevents other classes from creating instances; the class serves only as
 * a namespace of static ID fields.
 */
public final class R$id {
    /**
     * Fields with unreadable names are used exactly as declared; renaming one breaks every caller
     * that refers to it by name.
     */
    public static int acyphcpkuuhickva = 2131230792;
    public static int aqejxgepcyrczyfy = 2131230800;
    public static int baalnpazrxotcfsv = 2131230826;
    public static int bepcxlasnwdatbgc = 2131230831;
    public static int bircjsxuiffhfoyw = 2131230832;
    /**
     * btn_add, btn_back and btn_delete_all are IDs like the iv_ and tv_ fields; the view found for
     * an ID has whatever class its layout declared, and casting it to a different widget type
     * throws ClassCastException.
     */
    public static int btn_add = 2131230841;
    public static int btn_back = 2131230842;
    public static int btn_delete_all = 2131230843;
    public static int bwwgpuhoiuqigifm = 2131230845;
    public static int cjqntkhrogjvnchm = 2131230858;
    /**
     * content here is the app's own ID 2131230869, not the platform's android.R.id.content; the
     * two are different values and find different views, and if several inflated views share one
     * ID, findViewById returns just one of them.
     */
    public static int content = 2131230869;
    public static int cscrvdbxcxoopobb = 2131230876;
    public static int cvjyjwfezgebvgqo = 2131230880;
    public static int cvyvrugwkxvxfmac = 2131230881;
    public static int dcpcsimhyqmsdnvx = 2131230883;
    public static int dgyejuzqdwduhfok = 2131230894;
    public static int dplcjaejuuqflkfm = 2131230902;
    public static int dtfkfkjpbzsfkazx = 2131230910;
    public static int eagykdhgefytallv = 2131230911;
    public static int efntzvkvlpenlusa = 2131230918;
    public static int eglfobmfrhbcmgpw = 2131230919;
    public static int eljbokaamcyllega = 2131230921;
    public static int et_web_search = 2131230928;
    public static int etwehilapdltnfzu = 2131230929;
    public static int ewhgxzjffdkpoquv = 2131230930;
    public static int ewwfdcwzwiraifid = 2131230931;
    public static int fartmhyftlobgolk = 2131230936;
    public static int fbruqvzytyemikkh = 2131230937;
    public static int ffejtxjrwiirhvkd = 2131230938;
    public static int fl_video = 2131230949;
    public static int fliogajijwkqtgli = 2131230950;
    public static int fljslkqjlfuwznub = 2131230952;
    public static int fmicfbxmsznxvpzw = 2131230954;
    public static int ftdrjfbhhyogdjsj = 2131230957;
    public static int fuwfdobxoxjuadau = 2131230959;
    public static int fvondzlrpbhpnlyj = 2131230960;
    public static int fwlyutyixseyywld = 2131230961;
    public static int fwsdblgnwipltqlm = 2131230962;
    public static int fwvangtsjymjjngw = 2131230963;
    public static int gbobltlbqgxxfekn = 2131230964;
    public static int gqwppevsyheevdrs = 2131230968;
    public static int gsxbkxmfkomzmdac = 2131230973;
    public static int gwpupcwuhcopirfi = 2131230974;
    public static int gxgmnqpebgpjoadz = 2131230975;
    public static int hhkoamxokgzymjzm = 2131230977;
    public static int hvrrnxbcbvciruis = 2131230984;
    public static int ibrydoemquerwicu = 2131230985;
    public static int icon = 2131230986;
    public static int ihxvvuswnydntrkv = 2131230991;
    public static int iphrreohqfcfleiv = 2131231000;
    public static int iqytrmwtduimfpuo = 2131231001;
    /**
     * iv_back, iv_back_icon and iv_title_back (2131231005, 2131231006, 2131231023) are three
     * distinct IDs, and btn_back (2131230842) is a fourth; a click listener set on the view found
     * with one does not fire for the others.
     */
    public static int iv_add_status = 2131231004;
    public static int iv_back = 2131231005;
    public static int iv_back_icon = 2131231006;
    /**
     * iv_check_agree and iv_inner_check_agree are separate IDs, 2131231007 and 2131231014, so
     * updating the view found with one leaves the other unchanged.
     */
    public static int iv_check_agree = 2131231007;
    public static int iv_check_status = 2131231008;
    public static int iv_cover = 2131231009;
    public static int iv_delete_book = 2131231010;
    public static int iv_delete_search = 2131231011;
    public static int iv_go_home = 2131231012;
    public static int iv_history_check = 2131231013;
    public static int iv_inner_check_agree = 2131231014;
    public static int iv_logo = 2131231015;
    public static int iv_menu = 2131231016;
    public static int iv_next_web = 2131231017;
    public static int iv_pre_view = 2131231018;
    public static int iv_pre_web = 2131231019;
    public static int iv_qr_scan = 2131231020;
    public static int iv_search_icon = 2131231021;
    public static int iv_setting = 2131231022;
    public static int iv_title_back = 2131231023;
    public static int iv_web_icon = 2131231024;
    public static int iv_web_menu = 2131231025;
    public static int ivbrvlhdkpogokcw = 2131231026;
    public static int jlzphpixgmxahvkx = 2131231027;
    public static int jrsbvapeoulmvfic = 2131231028;
    public static int khzpbsroujroxhnc = 2131231031;
    public static int kkjwawviwwihjyjo = 2131231032;
    public static int knptboegbcucmjkx = 2131231033;
    public static int kptgeardbfkbzesu = 2131231034;
    /**
     * The layout_ fields are view IDs for views inside layouts, distinct from R$layout resource
     * IDs; passing one of them to setContentView or LayoutInflater.inflate does not find a layout.
     */
    public static int layout_about = 2131231038;
    public static int layout_account_manage = 2131231039;
    public static int layout_agree_privacy = 2131231040;
    public static int layout_book_root = 2131231041;
    /**
     * layout_bottom_menu, layout_web_bottom_menu and layout_web_menu are three different IDs, so
     * showing or hiding the view found with one does not affect the others.
     */
    public static int layout_bottom_menu = 2131231042;
    public static int layout_change_web = 2131231043;
    public static int layout_contact_us = 2131231044;
    public static int layout_default_content = 2131231045;
    public static int layout_default_view = 2131231046;
    /**
     * layout_handle and layout_verify_handle are distinct too, 2131231047 and 2131231056.
     */
    public static int layout_handle = 2131231047;
    public static int layout_history = 2131231048;
    public static int layout_privacy = 2131231049;
    public static int layout_protocol = 2131231050;
    public static int layout_root = 2131231051;
    public static int layout_search_setting = 2131231052;
    public static int layout_tab = 2131231053;
    public static int layout_top_search = 2131231054;
    public static int layout_top_tab = 2131231055;
    public static int layout_verify_handle = 2131231056;
    public static int layout_web = 2131231057;
    public static int layout_web_bottom_menu = 2131231058;
    public static int layout_web_menu = 2131231059;
    public static int ll_bottom_container = 2131231069;
    public static int ll_ui_container = 2131231070;
    public static int llylkknddgepepfu = 2131231071;
    public static int lrtiqomdsbedujxb = 2131231072;
    public static int lssqtozcutvldtxi = 2131231073;
    public static int ltezwjoarhpffcmt = 2131231074;
    public static int lwpfjrlfizrinkxx = 2131231075;
    public static int msokzwmdqftanucj = 2131231114;
    public static int mxpgmixbxjoqnuzn = 2131231139;
    public static int nayehlrrylqkmavv = 2131231147;
    public static int nfywanpnprsmhfmt = 2131231149;
    public static int ngrkprxjxshhcopg = 2131231150;
    public static int njkomvsavrnyanga = 2131231151;
    public static int nubxdxnqthidvuue = 2131231158;
    public static int ohsusoxjgqfeyjlt = 2131231160;
    public static int omzjhjnhdwaiwrtu = 2131231161;
    /**
     * pb_splash_loading and progress_bar are two separate lookup keys; in a layout that declares
     * only one, findViewById returns null for the other.
     */
    public static int pb_splash_loading = 2131231189;
    public static int ppwjthfxlvpxbenj = 2131231200;
    public static int progress_bar = 2131231202;
    public static int qcgepwjfejxvubxj = 2131231205;
    public static int qezzhvqdmwupzdbz = 2131231206;
    public static int rbdonnqcixkufcda = 2131231210;
    /**
     * rtl_web_sit_tab shares the rtl_ prefix with the R$attr fields but is a view ID, unrelated to
     * those attribute IDs.
     */
    public static int rtl_web_sit_tab = 2131231223;
    public static int rudjvzofjuoniffo = 2131231224;
    public static int rv_book_info = 2131231225;
    public static int rv_book_private = 2131231226;
    public static int rv_history_web_sit = 2131231227;
    public static int rv_recommend_web_sit = 2131231228;
    public static int rv_search_history = 2131231229;
    public static int rv_search_type = 2131231230;
    public static int rv_suggest_search = 2131231231;
    public static int rv_web_sit = 2131231232;
    public static int sipmriuciqwoatwa = 2131231261;
    public static int stv_add_index = 2131231293;
    public static int stv_web_icon_txt = 2131231294;
    public static int szgvqudwvadfwsxg = 2131231298;
    public static int thpfotqdhjqjmqfq = 2131231329;
    public static int thrcxlilkrrseipu = 2131231330;
    public static int title = 2131231332;
    public static int tlucakwyemicofng = 2131231335;
    public static int tlusjmjnklmebsdh = 2131231336;
    /**
     * tv_action_search, tv_go_search and tv_search are three different IDs (2131231357,
     * 2131231371, 2131231387); a listener must be attached to the view found with the one its
     * layout actually declares.
     */
    public static int tv_action_search = 2131231357;
    public static int tv_agree_text = 2131231358;
    public static int tv_bei_an = 2131231359;
    public static int tv_block_image = 2131231360;
    public static int tv_book_name = 2131231361;
    public static int tv_browser_sit = 2131231362;
    /**
     * tv_cancel and tv_ui_cancel, like tv_confirm and tv_ui_confirm, are separate IDs, so a dialog
     * inflated from one layout finds only the pair that layout declares and gets null for the
     * other.
     */
    public static int tv_cancel = 2131231363;
    public static int tv_cancel_account = 2131231364;
    public static int tv_card_num = 2131231365;
    public static int tv_confirm = 2131231366;
    public static int tv_copy_qq = 2131231367;
    public static int tv_delete_history = 2131231368;
    public static int tv_disagree_privacy = 2131231369;
    public static int tv_edit = 2131231370;
    public static int tv_go_search = 2131231371;
    public static int tv_group_name = 2131231372;
    public static int tv_handle_content = 2131231373;
    public static int tv_history_txt = 2131231374;
    public static int tv_loading_txt = 2131231375;
    public static int tv_login_out = 2131231376;
    public static int tv_mark_history = 2131231377;
    public static int tv_mark_web = 2131231378;
    public static int tv_menu_setting = 2131231379;
    public static int tv_menu_user = 2131231380;
    public static int tv_not_history = 2131231381;
    public static int tv_phone_login = 2131231382;
    public static int tv_privacy_protocol = 2131231383;
    public static int tv_quit = 2131231384;
    public static int tv_refresh = 2131231385;
    public static int tv_request_content = 2131231386;
    public static int tv_search = 2131231387;
    public static int tv_search_suggest_text = 2131231388;
    public static int tv_search_type_name = 2131231389;
    public static int tv_select_all = 2131231390;
    public static int tv_tab_name = 2131231391;
    /**
     * tv_tab_normal, tv_tab_private and tv_tab_name are three separate lookup keys; none resolves
     * to another's view.
     */
    public static int tv_tab_normal = 2131231392;
    public static int tv_tab_private = 2131231393;
    public static int tv_title_name = 2131231394;
    public static int tv_ui_cancel = 2131231395;
    public static int tv_ui_confirm = 2131231396;
    public static int tv_ui_title = 2131231397;
    public static int tv_version = 2131231398;
    public static int tv_web_car = 2131231399;
    public static int tv_web_card_num = 2131231400;
    public static int tv_web_hot = 2131231401;
    public static int tv_web_movie = 2131231402;
    public static int tv_web_name = 2131231403;
    public static int tv_web_novel = 2131231404;
    public static int tv_web_teleplay = 2131231405;
    public static int tv_web_url = 2131231406;
    public static int uwzeybsfsmuiphky = 2131231412;
    public static int vdibyjigwbzduiyo = 2131231413;
    public static int view_line = 2131231415;
    public static int vjcmfknldoafntus = 2131231423;
    public static int vjxjamiknzlqpjfi = 2131231424;
    public static int vkgbbnozhxzggabq = 2131231425;
    public static int vntdhriilrbjxkfl = 2131231426;
    public static int vp_web_sit_page = 2131231427;
    /**
     * web_content_frame is a separate ID from layout_web and from both web view IDs below it.
     */
    public static int web_content_frame = 2131231428;
    public static int wenneiikudhfqwyr = 2131231429;
    public static int whlciietbgfwglzb = 2131231430;
    public static int wsyeuvuxxmjvgvpa = 2131231436;
    public static int wtharjibywjyoucd = 2131231437;
    /**
     * wv_web_view (2131231438) and wv_webview (2131231439) are different IDs despite
     * near-identical names; in a layout that declares one, findViewById returns null for the
     * other, and calling a method on that null result throws NullPointerException.
     */
    public static int wv_web_view = 2131231438;
    public static int wv_webview = 2131231439;
    /**
     * The remaining fields with unreadable names are ordinary view IDs and are used exactly as
     * declared.
     */
    public static int wzcrcgchtgumctha = 2131231440;
    public static int xbdlustyyqooklhp = 2131231441;
    public static int xgvhtdkqvzmreckx = 2131231442;
    public static int xgvjelfrkvuptvtp = 2131231443;
    public static int xkifkqskyndefybt = 2131231444;
    public static int xkxazvrotqkvnvgo = 2131231445;
    public static int xspunbndqdrmtizn = 2131231446;
    public static int yhyupcerlbrmojji = 2131231447;
    public static int yriuxxpxhmxnccwb = 2131231448;
    public static int zbskuopmucjfmhuf = 2131231449;
    public static int zowovxuvvnglkqzo = 2131231450;
    public static int zrnoxpnhpiwikmjp = 2131231451;
    public static int zuaskwxbqwblmrim = 2131231452;
    public static int zzrtvgjbuglyzhwq = 2131231453;

    private R$id() {
    }
}
