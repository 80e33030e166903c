/*
 * Declares eighteen public static final int constants, which are compile-time constants, so
 * classes reading them hold copied values and must be recompiled after a change here.
 */
package android.support.v7.b;

public final class i
{
    /**
     * The run has no gaps: it begins at 2131099685 and each following line adds one, ending at
     * 2131099702 for status_bar_notification_info_overflow.
     */
    public static final int abc_action_bar_home_description = 2131099685;
    public static final int abc_action_bar_home_description_format = 2131099686;
    public static final int abc_action_bar_home_subtitle_description_format = 2131099687;
    public static final int abc_action_bar_up_description = 2131099688;
    public static final int abc_action_menu_overflow_description = 2131099689;
    public static final int abc_action_mode_done = 2131099690;
    public static final int abc_activity_chooser_view_see_all = 2131099691;
    public static final int abc_activitychooserview_choose_application = 2131099692;
    public static final int abc_search_hint = 2131099693;
    public static final int abc_searchview_description_clear = 2131099694;
    public static final int abc_searchview_description_query = 2131099695;
    public static final int abc_searchview_description_search = 2131099696;
    public static final int abc_searchview_description_submit = 2131099697;
    public static final int abc_searchview_description_voice = 2131099698;
    public static final int abc_shareactionprovider_share_with = 2131099699;
    public static final int abc_shareactionprovider_share_with_application = 2131099700;
    public static final int abc_toolbar_collapse_description = 2131099701;
    public static final int status_bar_notification_info_overflow = 2131099702;
}
