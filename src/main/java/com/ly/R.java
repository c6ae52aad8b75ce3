package com.ly;

public final class R {

    public static final class attr {
        public static final int adSize = 2130903074;
        public static final int adSizes = 2130903075;
        public static final int adUnitId = 2130903076;
        public static final int font = 2130903200;
        public static final int fontProviderAuthority = 2130903202;
        public static final int fontProviderCerts = 2130903203;
        public static final int fontProviderFetchStrategy = 2130903204;
        public static final int fontProviderFetchTimeout = 2130903205;
        public static final int fontProviderPackage = 2130903206;
        public static final int fontProviderQuery = 2130903207;
        public static final int fontStyle = 2130903208;
        public static final int fontWeight = 2130903209;
        public static final int layoutManager = 2130903239;
        public static final int reverseLayout = 2130903341;
        public static final int spanCount = 2130903357;
        public static final int stackFromEnd = 2130903363;
    }

    public static final class bool {
        public static final int abc_action_bar_embed_tabs = 2130968576;
    }

    public static final class color {
        public static final int notification_action_color_filter = 2131034200;
        public static final int notification_icon_bg_color = 2131034201;
        public static final int notification_material_background_media_default_color = 2131034202;
        public static final int primary_text_default_material_dark = 2131034207;
        public static final int ripple_material_light = 2131034212;
        public static final int secondary_text_default_material_dark = 2131034213;
        public static final int secondary_text_default_material_light = 2131034214;
    }

    public static final class dimen {
        public static final int compat_button_inset_horizontal_material = 2131099725;
        public static final int compat_button_inset_vertical_material = 2131099726;
        public static final int compat_button_padding_horizontal_material = 2131099727;
        public static final int compat_button_padding_vertical_material = 2131099728;
        public static final int compat_control_corner_material = 2131099729;
        public static final int item_touch_helper_max_drag_scroll_per_frame = 2131099780;
        public static final int item_touch_helper_swipe_escape_max_velocity = 2131099781;
        public static final int item_touch_helper_swipe_escape_velocity = 2131099782;
        public static final int notification_action_icon_size = 2131099783;
        public static final int notification_action_text_size = 2131099784;
        public static final int notification_big_circle_margin = 2131099785;
        public static final int notification_content_margin_start = 2131099786;
        public static final int notification_large_icon_height = 2131099787;
        public static final int notification_large_icon_width = 2131099788;
        public static final int notification_main_column_padding_top = 2131099789;
        public static final int notification_media_narrow_margin = 2131099790;
        public static final int notification_right_icon_size = 2131099791;
        public static final int notification_right_side_padding_top = 2131099792;
        public static final int notification_small_icon_background_padding = 2131099793;
        public static final int notification_small_icon_size_as_large = 2131099794;
        public static final int notification_subtext_size = 2131099795;
        public static final int notification_top_pad = 2131099796;
        public static final int notification_top_pad_large_text = 2131099797;
    }

    public static final class drawable {
        public static final int bg = 2131165276;
        public static final int notification_action_background = 2131165318;
        public static final int notification_bg = 2131165319;
        public static final int notification_bg_low = 2131165320;
        public static final int notification_bg_low_normal = 2131165321;
        public static final int notification_bg_low_pressed = 2131165322;
        public static final int notification_bg_normal = 2131165323;
        public static final int notification_bg_normal_pressed = 2131165324;
        public static final int notification_icon_background = 2131165325;
        public static final int notification_template_icon_bg = 2131165326;
        public static final int notification_template_icon_low_bg = 2131165327;
        public static final int notification_tile_bg = 2131165328;
        public static final int notify_panel_notification_icon_bg = 2131165329;
    }

    public static final class id {
        public static final int action0 = 2131230726;
        public static final int action_container = 2131230734;
        public static final int action_divider = 2131230736;
        public static final int action_image = 2131230737;
        public static final int action_text = 2131230743;
        public static final int actions = 2131230744;
        public static final int async = 2131230752;
        public static final int blocking = 2131230756;
        public static final int btnAccep = 2131230759;
        public static final int cancel_action = 2131230761;
        public static final int chronometer = 2131230768;
        public static final int end_padder = 2131230788;
        public static final int forever = 2131230798;
        public static final int icon = 2131230802;
        public static final int icon_group = 2131230803;
        public static final int info = 2131230815;
        public static final int italic = 2131230816;
        public static final int item_touch_helper_previous_elevation = 2131230817;
        public static final int layoutContent = 2131230819;
        public static final int line1 = 2131230822;
        public static final int line3 = 2131230823;
        public static final int media_actions = 2131230829;
        public static final int normal = 2131230837;
        public static final int notification_background = 2131230838;
        public static final int notification_main_column = 2131230839;
        public static final int notification_main_column_container = 2131230840;
        public static final int right_icon = 2131230857;
        public static final int right_side = 2131230858;
        public static final int status_bar_latest_event_content = 2131230897;
        public static final int text = 2131230901;
        public static final int text2 = 2131230902;
        public static final int time = 2131230910;
        public static final int title = 2131230911;
        public static final int tvContent = 2131230922;
    }

    public static final class integer {
        public static final int cancel_button_image_alpha = 2131296260;
        public static final int google_play_services_version = 2131296263;
        public static final int status_bar_notification_info_maxnum = 2131296266;
    }

    public static final class layout {
        public static final int activity_dialog = 2131361819;
        public static final int notification_action = 2131361836;
        public static final int notification_action_tombstone = 2131361837;
        public static final int notification_media_action = 2131361838;
        public static final int notification_media_cancel_action = 2131361839;
        public static final int notification_template_big_media = 2131361840;
        public static final int notification_template_big_media_custom = 2131361841;
        public static final int notification_template_big_media_narrow = 2131361842;
        public static final int notification_template_big_media_narrow_custom = 2131361843;
        public static final int notification_template_custom_big = 2131361844;
        public static final int notification_template_icon_group = 2131361845;
        public static final int notification_template_lines_media = 2131361846;
        public static final int notification_template_media = 2131361847;
        public static final int notification_template_media_custom = 2131361848;
        public static final int notification_template_part_chronometer = 2131361849;
        public static final int notification_template_part_time = 2131361850;
    }

    public static final class string {
        public static final int body = 2131623969;
        public static final int common_google_play_services_unknown_issue = 2131623980;
        public static final int content = 2131623990;
        public static final int s1 = 2131623997;
        public static final int s2 = 2131623998;
        public static final int s3 = 2131623999;
        public static final int s4 = 2131624000;
        public static final int s5 = 2131624001;
        public static final int s6 = 2131624002;
        public static final int s7 = 2131624003;
        public static final int status_bar_notification_info_overflow = 2131624005;
    }

    public static final class style {
        public static final int TextAppearance_Compat_Notification = 2131689732;
        public static final int TextAppearance_Compat_Notification_Info = 2131689733;
        public static final int TextAppearance_Compat_Notification_Info_Media = 2131689734;
        public static final int TextAppearance_Compat_Notification_Line2 = 2131689735;
        public static final int TextAppearance_Compat_Notification_Line2_Media = 2131689736;
        public static final int TextAppearance_Compat_Notification_Media = 2131689737;
        public static final int TextAppearance_Compat_Notification_Time = 2131689738;
        public static final int TextAppearance_Compat_Notification_Time_Media = 2131689739;
        public static final int TextAppearance_Compat_Notification_Title = 2131689740;
        public static final int TextAppearance_Compat_Notification_Title_Media = 2131689741;
        public static final int Theme_IAPTheme = 2131689779;
        public static final int Theme_Transparent = 2131689780;
        public static final int Theme_UserDialog = 2131689781;
        public static final int Widget_Compat_NotificationActionContainer = 2131689861;
        public static final int Widget_Compat_NotificationActionText = 2131689862;
    }

    public static final class styleable {
        public static final int[] AdsAttrs = {2130903074, 2130903075, 2130903076};
        public static final int AdsAttrs_adSize = 0;
        public static final int AdsAttrs_adSizes = 1;
        public static final int AdsAttrs_adUnitId = 2;
        public static final int[] FontFamily = {2130903202, 2130903203, 2130903204, 2130903205, 2130903206, 2130903207};
        public static final int[] FontFamilyFont = {2130903200, 2130903208, 2130903209};
        public static final int FontFamilyFont_font = 0;
        public static final int FontFamilyFont_fontStyle = 1;
        public static final int FontFamilyFont_fontWeight = 2;
        public static final int FontFamily_fontProviderAuthority = 0;
        public static final int FontFamily_fontProviderCerts = 1;
        public static final int FontFamily_fontProviderFetchStrategy = 2;
        public static final int FontFamily_fontProviderFetchTimeout = 3;
        public static final int FontFamily_fontProviderPackage = 4;
        public static final int FontFamily_fontProviderQuery = 5;
        public static final int[] RecyclerView = {16842948, 16842993, 2130903195, 2130903196, 2130903197, 2130903198, 2130903199, 2130903239, 2130903341, 2130903357, 2130903363};
        public static final int RecyclerView_android_descendantFocusability = 1;
        public static final int RecyclerView_android_orientation = 0;
        public static final int RecyclerView_fastScrollEnabled = 2;
        public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 3;
        public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 4;
        public static final int RecyclerView_fastScrollVerticalThumbDrawable = 5;
        public static final int RecyclerView_fastScrollVerticalTrackDrawable = 6;
        public static final int RecyclerView_layoutManager = 7;
        public static final int RecyclerView_reverseLayout = 8;
        public static final int RecyclerView_spanCount = 9;
        public static final int RecyclerView_stackFromEnd = 10;
    }
}
