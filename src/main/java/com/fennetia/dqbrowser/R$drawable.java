/*
 * Holds resource IDs for drawable resources; code passes a field to methods such as
 * ImageView.setImageResource, View.setBackgroundResource or ContextCompat.getDrawable, which look
 * the entry up in the app's resources. The fields are public, static and non-final, so their
 * values are read at runtime and cannot be used as switch case labels. Several names differ only
 * slightly, yet each names its own ID.
 */
package com.fennetia.dqbrowser;

/**
 * The private constructor stops other classes from creating instances; all access goes through the
 * static fields.
 */
public final class R$drawable {
    /**
     * Fields with unreadable names are used exactly as declared; renaming any field breaks every
     * caller that refers to it by name.
     */
    public static int aucutarhaeamxydfqswtexifg = 2131165313;
    public static int dkrwijancpubecehrgaierkoh = 2131165341;
    /**
     * Every field is a plain int, so passing a drawable ID where a different resource type is
     * expected is not caught at compile time.
     */
    public static int dq_br_btn_delete_all_white = 2131165342;
    public static int dq_br_ic_ab_search = 2131165343;
    /**
     * dq_br_ic_active_next (2131165344) and dq_br_ic_default_next (2131165363) are separate
     * entries; code that switches an image between them must pass the other ID, since each call
     * loads only the drawable it names.
     */
    public static int dq_br_ic_active_next = 2131165344;
    public static int dq_br_ic_active_pre = 2131165345;
    /**
     * dq_br_ic_add_index_active and dq_br_ic_add_index_default are likewise two different IDs,
     * 2131165346 and 2131165347.
     */
    public static int dq_br_ic_add_index_active = 2131165346;
    public static int dq_br_ic_add_index_default = 2131165347;
    public static int dq_br_ic_add_window = 2131165348;
    public static int dq_br_ic_add_window_white = 2131165349;
    /**
     * dq_br_ic_back_black (2131165350) and dq_br_ic_black_back (2131165352) have near-identical
     * names but distinct IDs, so mixing them up loads a different image without any error.
     */
    public static int dq_br_ic_back_black = 2131165350;
    public static int dq_br_ic_back_top = 2131165351;
    public static int dq_br_ic_black_back = 2131165352;
    /**
     * dq_br_ic_block_image and dq_br_ic_block_image_active are adjacent, 2131165353 and
     * 2131165354, but adjacency carries no meaning; computing one ID by adding 1 to another is
     * unsound because rebuilding resources can renumber them.
     */
    public static int dq_br_ic_block_image = 2131165353;
    public static int dq_br_ic_block_image_active = 2131165354;
    public static int dq_br_ic_book_back = 2131165355;
    public static int dq_br_ic_book_default_cover = 2131165356;
    public static int dq_br_ic_book_web = 2131165357;
    public static int dq_br_ic_book_white = 2131165358;
    public static int dq_br_ic_bottom_story = 2131165359;
    public static int dq_br_ic_change_web = 2131165360;
    public static int dq_br_ic_collect_history = 2131165361;
    public static int dq_br_ic_collect_url_default = 2131165362;
    public static int dq_br_ic_default_next = 2131165363;
    public static int dq_br_ic_default_pre = 2131165364;
    public static int dq_br_ic_default_web_icon = 2131165365;
    public static int dq_br_ic_delete_book = 2131165366;
    public static int dq_br_ic_delete_search = 2131165367;
    public static int dq_br_ic_delete_window = 2131165368;
    public static int dq_br_ic_drama = 2131165369;
    /**
     * dq_br_ic_history_del_active and dq_br_ic_history_del_default are another pair of distinct
     * IDs, 2131165370 and 2131165371.
     */
    public static int dq_br_ic_history_del_active = 2131165370;
    public static int dq_br_ic_history_del_default = 2131165371;
    public static int dq_br_ic_history_icon = 2131165372;
    public static int dq_br_ic_home = 2131165373;
    public static int dq_br_ic_home_car = 2131165374;
    public static int dq_br_ic_home_teleplay = 2131165375;
    public static int dq_br_ic_index_add_web = 2131165376;
    public static int dq_br_ic_item_more = 2131165377;
    public static int dq_br_ic_lock_ad = 2131165378;
    public static int dq_br_ic_lock_arrow = 2131165379;
    public static int dq_br_ic_lock_close = 2131165380;
    public static int dq_br_ic_mark_icon = 2131165381;
    /**
     * dq_br_ic_menu and dq_br_ic_menu_d differ only by a suffix and resolve through 2131165382 and
     * 2131165383 respectively.
     */
    public static int dq_br_ic_menu = 2131165382;
    public static int dq_br_ic_menu_d = 2131165383;
    public static int dq_br_ic_novl_history = 2131165384;
    /**
     * dq_br_ic_private_browse and its _active counterpart are separate entries; loading one never
     * yields the other.
     */
    public static int dq_br_ic_private_browse = 2131165385;
    public static int dq_br_ic_private_browse_active = 2131165386;
    public static int dq_br_ic_qr_scan = 2131165387;
    public static int dq_br_ic_quite_web = 2131165388;
    public static int dq_br_ic_refresh_web = 2131165389;
    public static int dq_br_ic_setting = 2131165390;
    public static int dq_br_ic_splash_bg = 2131165391;
    public static int dq_br_ic_suggest_search = 2131165392;
    public static int dq_br_ic_tou_tiao = 2131165393;
    public static int dq_br_ic_web_360 = 2131165394;
    public static int dq_br_ic_web_bai_du = 2131165395;
    public static int dq_br_ic_web_bing = 2131165396;
    public static int dq_br_ic_web_is_marked = 2131165397;
    public static int dq_br_ic_web_quark = 2131165398;
    public static int dq_br_ic_web_search_checked = 2131165399;
    public static int dq_br_ic_white_back = 2131165400;
    public static int dq_br_icon_36kr = 2131165401;
    public static int dq_br_icon_58 = 2131165402;
    public static int dq_br_icon_ac_fun = 2131165403;
    public static int dq_br_icon_aqy = 2131165404;
    public static int dq_br_icon_bai_du = 2131165405;
    public static int dq_br_icon_bcy = 2131165406;
    public static int dq_br_icon_bdsp = 2131165407;
    public static int dq_br_icon_bilibili = 2131165408;
    public static int dq_br_icon_bkmh = 2131165409;
    public static int dq_br_icon_cctv = 2131165410;
    public static int dq_br_icon_cj = 2131165411;
    public static int dq_br_icon_dcd = 2131165412;
    public static int dq_br_icon_dxys = 2131165413;
    public static int dq_br_icon_dycj = 2131165414;
    public static int dq_br_icon_engines_baidu = 2131165415;
    public static int dq_br_icon_engines_bing = 2131165416;
    public static int dq_br_icon_engines_google = 2131165417;
    public static int dq_br_icon_engines_toutiao = 2131165418;
    public static int dq_br_icon_fhcj = 2131165419;
    public static int dq_br_icon_gk = 2131165420;
    public static int dq_br_icon_hc = 2131165421;
    public static int dq_br_icon_hdf = 2131165422;
    public static int dq_br_icon_hp = 2131165423;
    public static int dq_br_icon_if = 2131165424;
    public static int dq_br_icon_jd = 2131165425;
    public static int dq_br_icon_jindong = 2131165426;
    public static int dq_br_icon_jk = 2131165427;
    public static int dq_br_icon_jrj = 2131165428;
    public static int dq_br_icon_kkmh = 2131165429;
    public static int dq_br_icon_le = 2131165430;
    public static int dq_br_icon_lz = 2131165431;
    public static int dq_br_icon_mer = 2131165432;
    public static int dq_br_icon_mfw = 2131165433;
    public static int dq_br_icon_mg = 2131165434;
    public static int dq_br_icon_movie = 2131165435;
    public static int dq_br_icon_nba_z = 2131165436;
    public static int dq_br_icon_novel = 2131165437;
    /**
     * The four dq_br_icon_privacy_* fields are four distinct IDs, 2131165438 through 2131165441,
     * each looked up on its own.
     */
    public static int dq_br_icon_privacy_inner_checked = 2131165438;
    public static int dq_br_icon_privacy_inner_default = 2131165439;
    public static int dq_br_icon_privacy_outer_checked = 2131165440;
    public static int dq_br_icon_privacy_outer_default = 2131165441;
    public static int dq_br_icon_pw = 2131165442;
    public static int dq_br_icon_qefm = 2131165443;
    public static int dq_br_icon_qq = 2131165444;
    public static int dq_br_icon_qtfm = 2131165445;
    public static int dq_br_icon_shcj = 2131165446;
    public static int dq_br_icon_shsp = 2131165447;
    public static int dq_br_icon_shty = 2131165448;
    public static int dq_br_icon_snty = 2131165449;
    public static int dq_br_icon_snyg = 2131165450;
    public static int dq_br_icon_splash_logo = 2131165451;
    public static int dq_br_icon_ssp = 2131165452;
    public static int dq_br_icon_szwb = 2131165453;
    public static int dq_br_icon_tb = 2131165454;
    public static int dq_br_icon_tw = 2131165455;
    public static int dq_br_icon_txcj = 2131165456;
    public static int dq_br_icon_txsp = 2131165457;
    public static int dq_br_icon_txty = 2131165458;
    public static int dq_br_icon_wyty = 2131165459;
    public static int dq_br_icon_xclx = 2131165460;
    public static int dq_br_icon_xgsp = 2131165461;
    public static int dq_br_icon_xhs = 2131165462;
    public static int dq_br_icon_xin_hua_web = 2131165463;
    public static int dq_br_icon_xlcj = 2131165464;
    public static int dq_br_icon_xmlyfm = 2131165465;
    public static int dq_br_icon_xq = 2131165466;
    public static int dq_br_icon_xsbk = 2131165467;
    public static int dq_br_icon_yksp = 2131165468;
    public static int dq_br_icon_ysty = 2131165469;
    public static int dq_br_icon_yyq = 2131165470;
    public static int dq_br_icon_zalr = 2131165471;
    public static int dq_br_icon_zbb = 2131165472;
    public static int dq_br_icon_zy = 2131165473;
    public static int dq_br_icon_zymk = 2131165474;
    /**
     * dq_br_progress_scale and dq_br_wv_progress_bar are drawable IDs, not progress amounts; they
     * must be resolved to a Drawable, for example with ContextCompat.getDrawable, before being
     * given to a progress bar.
     */
    public static int dq_br_progress_scale = 2131165475;
    public static int dq_br_shape_search_word_bg = 2131165476;
    public static int dq_br_shape_unlock_dialog_bg = 2131165477;
    public static int dq_br_shape_unlock_dialog_btn = 2131165478;
    public static int dq_br_wv_progress_bar = 2131165479;
    public static int fttfqtdmvgexqviazohhpmkpa = 2131165480;
    public static int hzbjvqwphivhfpusvfzddgwui = 2131165481;
    /**
     * ic_launcher, ic_user_photo and img_header_default share one flat drawable namespace with the
     * dq_br_ entries, so a drawable name can exist only once in this class.
     */
    public static int ic_launcher = 2131165492;
    public static int ic_user_photo = 2131165501;
    public static int img_header_default = 2131165502;
    public static int kblonymqbimvjjdtjqveuyfyg = 2131165504;
    public static int plqjyqlpomspybzvghqcztvxz = 2131165578;
    /**
     * shape_btn_login is a drawable ID separate from R$layout.activity_login, and the compiler
     * does not reject passing either one where the other resource type is expected.
     */
    public static int shape_btn_login = 2131165580;
    public static int sjqptldejqackewtoomuhxmqe = 2131165582;
    public static int ulsedgtngavdetislfwybgwuh = 2131165586;
    public static int vulahldmzlytmraxwdzuncvrk = 2131165587;
    public static int vxoqmdkjfkjkpuluxsjydxtva = 2131165588;

    private R$drawable() {
    }
}
