package androidx.core;

public final class R {

    private R() {
    }

    public static final class styleable {
        private styleable() {
        }

        public static final int ColorStateListItem_android_color = 0; // 颜色
        public static final int ColorStateListItem_android_alpha = 1; // 透明度
        public static final int ColorStateListItem_alpha = 2;

        public static final int FontFamilyFont_android_font = 0;
        public static final int FontFamilyFont_android_fontWeight = 1;
        public static final int FontFamilyFont_android_fontStyle = 2;
        public static final int FontFamilyFont_android_ttcIndex = 3;
        public static final int FontFamilyFont_android_fontVariationSettings = 4;
        public static final int FontFamilyFont_font = 5;
        public static final int FontFamilyFont_fontStyle = 6;
        public static final int FontFamilyFont_fontVariationSettings = 7;
        public static final int FontFamilyFont_fontWeight = 8;
        public static final int FontFamilyFont_ttcIndex = 9;

        public static final int FontFamily_fontProviderAuthority = 0;
        public static final int FontFamily_fontProviderCerts = 1;
        public static final int FontFamily_fontProviderFetchStrategy = 2;
        public static final int FontFamily_fontProviderFetchTimeout = 3;
        public static final int FontFamily_fontProviderPackage = 4;
        public static final int FontFamily_fontProviderQuery = 5;

        public static final int GradientColorItem_android_color = 0;
        public static final int GradientColorItem_android_offset = 1;

        public static final int GradientColor_android_startColor = 0;
        public static final int GradientColor_android_endColor = 1;
        public static final int GradientColor_android_type = 2;
        public static final int GradientColor_android_centerX = 3;
        public static final int GradientColor_android_centerY = 4;
        public static final int GradientColor_android_gradientRadius = 5;
        public static final int GradientColor_android_tileMode = 6;
        public static final int GradientColor_android_centerColor = 7;
        public static final int GradientColor_android_startX = 8;
        public static final int GradientColor_android_startY = 9;
        public static final int GradientColor_android_endX = 10;
        public static final int GradientColor_android_endY = 11;

        public static final int[] ColorStateListItem = {
                16843173, // android:color
                16843551, // android:alpha
                2130837543 // app:alpha
        };
        public static final int[] FontFamily = {
                2130837621, // app:fontProviderAuthority
                2130837622, // app:fontProviderCerts
                2130837623, // app:fontProviderFetchStrategy
                2130837624, // app:fontProviderFetchTimeout
                2130837625, // app:fontProviderPackage
                2130837626 // app:fontProviderQuery
        };
        public static final int[] FontFamilyFont = {
                16844082, // android:font
                16844083, // android:fontWeight
                16844095, // android:fontStyle
                16844143, // android:ttcIndex
                16844144, // android:fontVariationSettings
                2130837619, // app:font
                2130837627, // app:fontStyle
                2130837628, // app:fontVariationSettings
                2130837629, // app:fontWeight
                2130837763 // app:ttcIndex
        };
        public static final int[] GradientColor = {
                16843165,
                16843166,
                16843169,
                16843170,
                16843171,
                16843172,
                16843265,
                16843275,
                16844048,
                16844049,
                16844050,
                16844051
        };
        public static final int[] GradientColorItem = {
                16843173,
                16844052
        };
    }

    public static final class attr {
        private attr() {
        }

        public static final int alpha = 2130837543;
        public static final int font = 2130837619;
        public static final int fontProviderAuthority = 2130837621;
        public static final int fontProviderCerts = 2130837622;
        public static final int fontProviderFetchStrategy = 2130837623;
        public static final int fontProviderFetchTimeout = 2130837624;
        public static final int fontProviderPackage = 2130837625;
        public static final int fontProviderQuery = 2130837626;
        public static final int fontStyle = 2130837627;
        public static final int fontVariationSettings = 2130837628;
        public static final int fontWeight = 2130837629;
        public static final int ttcIndex = 2130837763;

    }

    public static final class color {
        private color() {
        }

        public static final int notification_action_color_filter = 2130968638; // @color/notification_action_color_filter
        public static final int notification_icon_bg_color = 2130968639; // @color/notification_icon_bg_color
        public static final int ripple_material_light = 2130968650; // @color/ripple_material_light
        public static final int secondary_text_default_material_light = 2130968652; // @color/secondary_text_default_material_light
    }

    public static final class dimen {
        private dimen() {
        }

        public static final int notification_action_icon_size = 2131034203;// @dimen/notification_action_icon_size
        public static final int notification_action_text_size = 2131034204;// @dimen/notification_action_text_size
        public static final int notification_content_margin_start = 2131034206;// @dimen/notification_content_margin_start
        public static final int notification_large_icon_height = 2131034207;// @dimen/notification_large_icon_height
        public static final int notification_main_column_padding_top = 2131034209;// @dimen/notification_main_column_padding_top
        public static final int notification_media_narrow_margin = 2131034210;// @dimen/notification_media_narrow_margin
        public static final int notification_right_side_padding_top = 2131034212;// @dimen/notification_right_side_padding_top

        public static final int compat_button_inset_horizontal_material = 2131034187; // @dimen/compat_button_inset_horizontal_material
        public static final int compat_button_inset_vertical_material = 2131034188; // @dimen/compat_button_inset_vertical_material
        public static final int compat_button_padding_horizontal_material = 2131034189; // @dimen/compat_button_padding_horizontal_material
        public static final int compat_button_padding_vertical_material = 2131034190; // @dimen/compat_button_padding_vertical_material
        public static final int compat_control_corner_material = 2131034191; // @dimen/compat_control_corner_material
        public static final int compat_notification_large_icon_max_height = 2131034192; // @dimen/compat_notification_large_icon_max_height
        public static final int compat_notification_large_icon_max_width = 2131034193; // @dimen/compat_notification_large_icon_max_width

        public static final int notification_big_circle_margin = 2131034205;  // @dimen/notification_big_circle_margin
        public static final int notification_large_icon_width = 2131034208; // @dimen/notification_large_icon_width
        public static final int notification_right_icon_size = 2131034211;  // @dimen/notification_right_icon_size
        public static final int notification_small_icon_background_padding = 2131034213; // @dimen/notification_small_icon_background_padding
        public static final int notification_small_icon_size_as_large = 2131034214; // @dimen/notification_small_icon_size_as_large
        public static final int notification_subtext_size = 2131034215; // @dimen/notification_subtext_size
        public static final int notification_top_pad = 2131034216; // @dimen/notification_top_pad
        public static final int notification_top_pad_large_text = 2131034217; // @dimen/notification_top_pad_large_text
    }

    public static final class drawable {
        private drawable() {
        }

        public static final int notification_action_background = 2131099734;// @drawable/notification_action_background
        public static final int notification_tile_bg = 2131099744;// @drawable/notification_tile_bg
        public static final int notify_panel_notification_icon_bg = 2131099745;// @drawable/notify_panel_notification_icon_bg

        public static final int notification_bg = 2131099735; // @drawable/notification_bg
        public static final int notification_bg_low = 2131099736; // @drawable/notification_bg_low
        public static final int notification_bg_low_normal = 2131099737; // @drawable/notification_bg_low_normal
        public static final int notification_bg_low_pressed = 2131099738; // @drawable/notification_bg_low_pressed
        public static final int notification_bg_normal = 2131099739; // @drawable/notification_bg_normal
        public static final int notification_bg_normal_pressed = 2131099740; // @drawable/notification_bg_normal_pressed
        public static final int notification_icon_background = 2131099741; // @drawable/notification_icon_background
        public static final int notification_template_icon_bg = 2131099742; // @drawable/notification_template_icon_bg
        public static final int notification_template_icon_low_bg = 2131099743; // @drawable/notification_template_icon_low_bg
    }

    public static final class id {

        private id() {
        }


        public static final int action_container = 2131165198;// @id/action_container
        public static final int action_image = 2131165201;// @id/action_image
        public static final int action_text = 2131165207;// @id/action_text
        public static final int actions = 2131165208;// @id/actions
        public static final int chronometer = 2131165224;// @id/chronometer
        public static final int icon = 2131165247;// @id/icon
        public static final int info = 2131165251;// @id/info
        public static final int line1 = 2131165254;// @id/line1
        public static final int line3 = 2131165255;// @id/line3
        public static final int notification_background = 2131165265;// @id/notification_background
        public static final int notification_main_column = 2131165266;// @id/notification_main_column
        public static final int notification_main_column_container = 2131165267;// @id/notification_main_column_container
        public static final int right_icon = 2131165273;// @id/right_icon
        public static final int right_side = 2131165274;// @id/right_side
        public static final int text = 2131165307;// @id/text
        public static final int text2 = 2131165308;// @id/text2
        public static final int time = 2131165311;// @id/time
        public static final int title = 2131165312;// @id/title


        public static final int tag_transition_group = 2131165304; // @id/tag_transition_group
        public static final int tag_unhandled_key_event_manager = 2131165305; // @id/tag_unhandled_key_event_manager
        public static final int tag_unhandled_key_listeners = 2131165306; // @id/tag_unhandled_key_listeners
        public static final int blocking = 2131165216; // @id/blocking
        public static final int forever = 2131165243; // @id/forever
        public static final int icon_group = 2131165248; // @id/icon_group
        public static final int action_divider = 2131165200; // @id/action_divider
        public static final int async = 2131165214; // @id/async
        public static final int italic = 2131165252; // @id/italic
        public static final int normal = 2131165264; // @id/normal
    }

    public static final class layout {
        private layout() {
        }

        public static final int notification_action = 2131296284;// @layout/notification_action
        public static final int notification_action_tombstone = 2131296285;// @layout/notification_action_tombstone
        public static final int notification_template_custom_big = 2131296292;// @layout/notification_template_custom_big

        public static final int notification_template_icon_group = 2131296293; // @layout/notification_template_icon_group
        public static final int notification_template_part_chronometer = 2131296297; // @layout/notification_template_part_chronometer
        public static final int notification_template_part_time = 2131296298; // @layout/notification_template_part_time

    }

    public static final class integer {

        private integer() {}

        public static final int status_bar_notification_info_maxnum = 2131230725;// @integer/status_bar_notification_info_maxnum
    }


    public static final class string {

        private string() {}

        public static final int status_bar_notification_info_overflow = 2131427370;// @string/status_bar_notification_info_overflow
    }

    public static final class style {
        private style() {
        }

        public static final int TextAppearance_Compat_Notification = 2131493100;  // @style/TextAppearance_Compat_Notification
        public static final int TextAppearance_Compat_Notification_Info = 2131493101; // @style/TextAppearance_Compat_Notification_Info
        public static final int TextAppearance_Compat_Notification_Line2 = 2131493103;// @style/TextAppearance_Compat_Notification_Line2
        public static final int TextAppearance_Compat_Notification_Time = 2131493106;// @style/TextAppearance_Compat_Notification_Time
        public static final int TextAppearance_Compat_Notification_Title = 2131493108;// @style/TextAppearance_Compat_Notification_Title
        public static final int Widget_Compat_NotificationActionContainer = 2131493213;// @style/Widget_Compat_NotificationActionContainer
        public static final int Widget_Compat_NotificationActionText = 2131493214;// @style/Widget_Compat_NotificationActionText
    }
}
