package com.zalvania.wx.map;

public final class R {
    private R() {}
    public static final class drawable {
        private drawable() {}
        public static final int notification_action_background                  = 2131231429;
        public static final int notification_bg                                 = 2131231430;
        public static final int notification_bg_low                             = 2131231431;
        public static final int notification_bg_low_normal                      = 2131231432;
        public static final int notification_bg_low_pressed                     = 2131231433;
        public static final int notification_bg_normal                          = 2131231434;
        public static final int notification_bg_normal_pressed                  = 2131231435;
        public static final int notification_icon_background                    = 2131231436;
        public static final int notification_template_icon_bg                   = 2131231437;
        public static final int notification_template_icon_low_bg               = 2131231438;
        public static final int notification_tile_bg                            = 2131231439;
        public static final int notify_panel_notification_icon_bg               = 2131231440;
    }
    public static final class dimen {
        private dimen() {}
        public static final int compat_button_inset_horizontal_material         = 2131165269;
        public static final int compat_button_inset_vertical_material           = 2131165270;
        public static final int compat_button_padding_horizontal_material       = 2131165271;
        public static final int compat_button_padding_vertical_material         = 2131165272;
        public static final int compat_control_corner_material                  = 2131165273;
        public static final int notification_action_icon_size                   = 2131165558;
        public static final int notification_action_text_size                   = 2131165559;
        public static final int notification_big_circle_margin                  = 2131165560;
        public static final int notification_content_margin_start               = 2131165561;
        public static final int notification_large_icon_height                  = 2131165562;
        public static final int notification_large_icon_width                   = 2131165563;
        public static final int notification_main_column_padding_top            = 2131165564;
        public static final int notification_media_narrow_margin                = 2131165565;
        public static final int notification_right_icon_size                    = 2131165566;
        public static final int notification_right_side_padding_top             = 2131165567;
        public static final int notification_small_icon_background_padding      = 2131165568;
        public static final int notification_small_icon_size_as_large           = 2131165569;
        public static final int notification_subtext_size                       = 2131165570;
        public static final int notification_top_pad                            = 2131165571;
        public static final int notification_top_pad_large_text                 = 2131165572;
    }
    public static final class color {
        private color() {}
        public static final int notification_action_color_filter                = 2131099947;
        public static final int notification_icon_bg_color                      = 2131099948;
        public static final int notification_material_background_media_default_color = 2131099949;
        public static final int primary_text_default_material_dark              = 2131099966;
        public static final int ripple_material_light                           = 2131099976;
        public static final int secondary_text_default_material_dark            = 2131099977;
        public static final int secondary_text_default_material_light           = 2131099978;
    }
    public static final class bool {
        private bool() {}
        public static final int abc_action_bar_embed_tabs                       = 2131034112;
    }
    public static final class style {
        private style() {}
        public static final int TextAppearance_Compat_Notification               = 2131820905;
        public static final int TextAppearance_Compat_Notification_Info         = 2131820906;
        public static final int TextAppearance_Compat_Notification_Info_Media   = 2131820907;
        public static final int TextAppearance_Compat_Notification_Line2        = 2131820908;
        public static final int TextAppearance_Compat_Notification_Line2_Media  = 2131820909;
        public static final int TextAppearance_Compat_Notification_Media        = 2131820910;
        public static final int TextAppearance_Compat_Notification_Time         = 2131820911;
        public static final int TextAppearance_Compat_Notification_Time_Media   = 2131820912;
        public static final int TextAppearance_Compat_Notification_Title        = 2131820913;
        public static final int TextAppearance_Compat_Notification_Title_Media  = 2131820914;
        public static final int Widget_Compat_NotificationActionContainer       = 2131821148;
        public static final int Widget_Compat_NotificationActionText            = 2131821149;
    }
    public static final class string {
        private string() {}
        public static final int status_bar_notification_info_overflow           = 2131755167;
    }
    public static final class attr {
        private attr() {}
        public static final int font                                            = 2130968943;
        public static final int fontProviderAuthority                           = 2130968945;
        public static final int fontProviderCerts                               = 2130968946;
        public static final int fontProviderFetchStrategy                       = 2130968947;
        public static final int fontProviderFetchTimeout                        = 2130968948;
        public static final int fontProviderPackage                             = 2130968949;
        public static final int fontProviderQuery                               = 2130968950;
        public static final int fontStyle                                       = 2130968951;
        public static final int fontWeight                                      = 2130968953;
    }
    public static final class id {
        private id() {}
        public static final int action0                                         = 2131296313;
        public static final int action_container                                = 2131296321;
        public static final int action_divider                                  = 2131296323;
        public static final int action_image                                    = 2131296324;
        public static final int action_text                                     = 2131296330;
        public static final int actions                                         = 2131296332;
        public static final int async                                           = 2131296405;
        public static final int blocking                                        = 2131296424;
        public static final int cancel_action                                   = 2131296480;
        public static final int chronometer                                     = 2131296504;
        public static final int end_padder                                      = 2131296580;
        public static final int forever                                         = 2131296662;
        public static final int icon                                            = 2131296723;
        public static final int icon_group                                      = 2131296724;
        public static final int info                                            = 2131296738;
        public static final int italic                                          = 2131296741;
        public static final int line1                                           = 2131297023;
        public static final int line3                                           = 2131297024;
        public static final int media_actions                                   = 2131297303;
        public static final int normal                                          = 2131297357;
        public static final int notification_background                         = 2131297358;
        public static final int notification_main_column                        = 2131297359;
        public static final int notification_main_column_container              = 2131297360;
        public static final int right_icon                                      = 2131297501;
        public static final int right_side                                      = 2131297502;
        public static final int status_bar_latest_event_content                 = 2131297700;
        public static final int text                                            = 2131297726;
        public static final int text2                                           = 2131297727;
        public static final int time                                            = 2131297743;
        public static final int title                                           = 2131297745;
        public static final int webView                                         = 2131298573;
    }
    public static final class styleable {
        private styleable() {}
        public static final int[] FontFamily                                    = {
            2130968945, 2130968946, 2130968947, 2130968948,
            2130968949, 2130968950
        };
        public static final int FontFamily_fontProviderAuthority                = 0;
        public static final int FontFamily_fontProviderCerts                    = 1;
        public static final int FontFamily_fontProviderFetchStrategy            = 2;
        public static final int FontFamily_fontProviderFetchTimeout             = 3;
        public static final int FontFamily_fontProviderPackage                  = 4;
        public static final int FontFamily_fontProviderQuery                    = 5;
        public static final int[] FontFamilyFont                                = {
            16844082, 16844083, 16844095, 16844143,
            16844144, 2130968943, 2130968951, 2130968952,
            2130968953, 2130969547
        };
        public static final int FontFamilyFont_android_font                     = 0;
        public static final int FontFamilyFont_android_fontStyle                = 2;
        public static final int FontFamilyFont_android_fontVariationSettings    = 4;
        public static final int FontFamilyFont_android_fontWeight               = 1;
        public static final int FontFamilyFont_android_ttcIndex                 = 3;
        public static final int FontFamilyFont_font                             = 5;
        public static final int FontFamilyFont_fontStyle                        = 6;
        public static final int FontFamilyFont_fontVariationSettings            = 7;
        public static final int FontFamilyFont_fontWeight                       = 8;
        public static final int FontFamilyFont_ttcIndex                         = 9;
    }
    public static final class layout {
        private layout() {}
        public static final int activity_zalvania_wx_map                       = 2131492901;
        public static final int activity_zalvania_wx_map_x5                    = 2131492902;
        public static final int notification_action                             = 2131493257;
        public static final int notification_action_tombstone                   = 2131493258;
        public static final int notification_media_action                       = 2131493259;
        public static final int notification_media_cancel_action                = 2131493260;
        public static final int notification_template_big_media                 = 2131493261;
        public static final int notification_template_big_media_custom          = 2131493262;
        public static final int notification_template_big_media_narrow          = 2131493263;
        public static final int notification_template_big_media_narrow_custom   = 2131493264;
        public static final int notification_template_custom_big                = 2131493265;
        public static final int notification_template_icon_group                = 2131493266;
        public static final int notification_template_lines_media               = 2131493267;
        public static final int notification_template_media                     = 2131493268;
        public static final int notification_template_media_custom              = 2131493269;
        public static final int notification_template_part_chronometer          = 2131493270;
        public static final int notification_template_part_time                 = 2131493271;
    }
    public static final class integer {
        private integer() {}
        public static final int cancel_button_image_alpha                       = 2131361797;
        public static final int status_bar_notification_info_maxnum             = 2131361813;
    }
}
