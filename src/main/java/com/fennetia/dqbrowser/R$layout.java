/*
 * Holds IDs of layout resources; code passes a field to Activity.setContentView,
 * LayoutInflater.inflate or a dialog's setContentView, which parses that layout and builds its
 * views. Views inside it are then reached through R$id fields, and findViewById finds only the IDs
 * that the inflated layout declares.
 */
package com.fennetia.dqbrowser;

/**
 * The private constructor prevents other classes from creating instances; only the static fields
 * are meant to be read.
 */
public final class R$layout {
    /**
     * activity_login and the dq_br_activity_* fields are separate layouts; an activity showing one
     * cannot find views that only another declares.
     */
    public static int activity_login = 2131427356;
    public static int bqyitxrtknrolkszkgzjzildj = 2131427360;
    public static int dq_br_activity_about = 2131427377;
    public static int dq_br_activity_browser_search_setting = 2131427378;
    public static int dq_br_activity_browser_sit = 2131427379;
    public static int dq_br_activity_main = 2131427380;
    public static int dq_br_activity_mark_and_history = 2131427381;
    public static int dq_br_activity_setting = 2131427382;
    public static int dq_br_activity_splash = 2131427383;
    public static int dq_br_activity_web_sit = 2131427384;
    public static int dq_br_activity_webview = 2131427385;
    /**
     * The dq_br_dialog_* layouts and dq_br_ui_common_dialog have distinct IDs, so a dialog's
     * content comes only from the one layout it inflates.
     */
    public static int dq_br_dialog_bottom = 2131427386;
    public static int dq_br_dialog_common_handle_content = 2131427387;
    public static int dq_br_dialog_contact_service = 2131427388;
    public static int dq_br_dialog_menu = 2131427389;
    public static int dq_br_dialog_privacy = 2131427390;
    public static int dq_br_dialog_privacy_continue = 2131427391;
    public static int dq_br_dialog_request_permission = 2131427392;
    public static int dq_br_fragment_card_info = 2131427393;
    public static int dq_br_fragment_default_page = 2131427394;
    public static int dq_br_fragment_history_page = 2131427395;
    public static int dq_br_fragment_index_history_page = 2131427396;
    public static int dq_br_fragment_recommend_page = 2131427397;
    /**
     * If a dq_br_item_* layout is inflated as a RecyclerView item, it should be inflated with
     * inflate(id, parent, false) so the parent supplies layout params without attaching the view,
     * because RecyclerView attaches item views itself.
     */
    public static int dq_br_item_content_type_tab = 2131427398;
    public static int dq_br_item_history_web = 2131427399;
    public static int dq_br_item_index_history = 2131427400;
    public static int dq_br_item_index_mark = 2131427401;
    public static int dq_br_item_index_tab = 2131427402;
    public static int dq_br_item_mark_web = 2131427403;
    public static int dq_br_item_recommend_title = 2131427404;
    public static int dq_br_item_recommend_web = 2131427405;
    public static int dq_br_item_search_suggest = 2131427406;
    public static int dq_br_item_search_words = 2131427407;
    public static int dq_br_item_web_card_info = 2131427408;
    public static int dq_br_item_web_search_type = 2131427409;
    public static int dq_br_item_web_sit = 2131427410;
    public static int dq_br_item_web_sit_tab = 2131427411;
    public static int dq_br_permission_notification = 2131427412;
    public static int dq_br_ui_common_dialog = 2131427413;
    /**
     * Fields with unreadable names are layout IDs used exactly as declared.
     */
    public static int jczmhvlvfsvnmsienojgrupgk = 2131427419;
    public static int jyeqzdbwyfuqzzzlkzvduicvo = 2131427420;
    public static int ngqyvtycspkahlgmqoznuenug = 2131427472;
    public static int nvphrchibqqclgcuxttjvrfdw = 2131427479;
    public static int qcrddxfdxwnxagoxvcqhbgdsh = 2131427480;
    public static int ufooncrqwsxykhtbnwoqsvvto = 2131427488;
    public static int ujxnrsvpvyoywhsmwxqfnvdqk = 2131427489;
    public static int wbnvazachrbpbbxsnhcofkljs = 2131427490;
    public static int zqnpcdxrcacfdqhbmhuaelajm = 2131427494;

    private R$layout() {
    }
}
