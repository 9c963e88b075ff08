package com.shockwave.pdfium;

public final class R {
  private R() {}

  public static final class attr {
    public static final int font = 2130969020;
    public static final int fontProviderAuthority = 2130969022;
    public static final int fontProviderCerts = 2130969023;
    public static final int fontProviderFetchStrategy = 2130969024;
    public static final int fontProviderFetchTimeout = 2130969025;
    public static final int fontProviderPackage = 2130969026;
    public static final int fontProviderQuery = 2130969027;
    public static final int fontStyle = 2130969029;
    public static final int fontWeight = 2130969031;

    private attr() {}
  }

  public static final class bool {
    public static final int abc_action_bar_embed_tabs = 2131034112;

    private bool() {}
  }

  public static final class color {
    public static final int notification_action_color_filter = 2131100259;
    public static final int notification_icon_bg_color = 2131100260;
    public static final int notification_material_background_media_default_color = 2131100261;
    public static final int primary_text_default_material_dark = 2131100270;
    public static final int ripple_material_light = 2131100276;
    public static final int secondary_text_default_material_dark = 2131100277;
    public static final int secondary_text_default_material_light = 2131100278;

    private color() {}
  }

  public static final class dimen {
    public static final int compat_button_inset_horizontal_material = 2131165275;
    public static final int compat_button_inset_vertical_material = 2131165276;
    public static final int compat_button_padding_horizontal_material = 2131165277;
    public static final int compat_button_padding_vertical_material = 2131165278;
    public static final int compat_control_corner_material = 2131165279;
    public static final int notification_action_icon_size = 2131165758;
    public static final int notification_action_text_size = 2131165759;
    public static final int notification_big_circle_margin = 2131165760;
    public static final int notification_content_margin_start = 2131165761;
    public static final int notification_large_icon_height = 2131165762;
    public static final int notification_large_icon_width = 2131165763;
    public static final int notification_main_column_padding_top = 2131165764;
    public static final int notification_media_narrow_margin = 2131165765;
    public static final int notification_right_icon_size = 2131165766;
    public static final int notification_right_side_padding_top = 2131165767;
    public static final int notification_small_icon_background_padding = 2131165768;
    public static final int notification_small_icon_size_as_large = 2131165769;
    public static final int notification_subtext_size = 2131165770;
    public static final int notification_top_pad = 2131165771;
    public static final int notification_top_pad_large_text = 2131165772;

    private dimen() {}
  }

  public static final class drawable {
    public static final int notification_action_background = 2131230949;
    public static final int notification_bg = 2131230950;
    public static final int notification_bg_low = 2131230951;
    public static final int notification_bg_low_normal = 2131230952;
    public static final int notification_bg_low_pressed = 2131230953;
    public static final int notification_bg_normal = 2131230954;
    public static final int notification_bg_normal_pressed = 2131230955;
    public static final int notification_icon_background = 2131230956;
    public static final int notification_template_icon_bg = 2131230957;
    public static final int notification_template_icon_low_bg = 2131230958;
    public static final int notification_tile_bg = 2131230959;
    public static final int notify_panel_notification_icon_bg = 2131230960;

    private drawable() {}
  }

  public static final class id {
    public static final int action0 = 2131361840;
    public static final int action_container = 2131361851;
    public static final int action_divider = 2131361853;
    public static final int action_image = 2131361854;
    public static final int action_text = 2131361860;
    public static final int actions = 2131361861;
    public static final int async = 2131361878;
    public static final int blocking = 2131361888;
    public static final int cancel_action = 2131361919;
    public static final int chronometer = 2131361939;
    public static final int end_padder = 2131362040;
    public static final int forever = 2131362086;
    public static final int icon = 2131362106;
    public static final int icon_group = 2131362107;
    public static final int info = 2131362118;
    public static final int italic = 2131362123;
    public static final int line1 = 2131362144;
    public static final int line3 = 2131362145;
    public static final int media_actions = 2131362186;
    public static final int normal = 2131362235;
    public static final int notification_background = 2131362237;
    public static final int notification_main_column = 2131362238;
    public static final int notification_main_column_container = 2131362239;
    public static final int right_icon = 2131362277;
    public static final int right_side = 2131362278;
    public static final int status_bar_latest_event_content = 2131362361;
    public static final int text = 2131362385;
    public static final int text2 = 2131362386;
    public static final int time = 2131362402;
    public static final int title = 2131362403;

    private id() {}
  }

  public static final class integer {
    public static final int cancel_button_image_alpha = 2131427333;
    public static final int status_bar_notification_info_maxnum = 2131427382;

    private integer() {}
  }

  public static final class layout {
    public static final int notification_action = 2131558621;
    public static final int notification_action_tombstone = 2131558622;
    public static final int notification_media_action = 2131558623;
    public static final int notification_media_cancel_action = 2131558624;
    public static final int notification_template_big_media = 2131558625;
    public static final int notification_template_big_media_custom = 2131558626;
    public static final int notification_template_big_media_narrow = 2131558627;
    public static final int notification_template_big_media_narrow_custom = 2131558628;
    public static final int notification_template_custom_big = 2131558629;
    public static final int notification_template_icon_group = 2131558630;
    public static final int notification_template_lines_media = 2131558631;
    public static final int notification_template_media = 2131558632;
    public static final int notification_template_media_custom = 2131558633;
    public static final int notification_template_part_chronometer = 2131558634;
    public static final int notification_template_part_time = 2131558635;

    private layout() {}
  }

  public static final class string {
    public static final int status_bar_notification_info_overflow = 2131755289;

    private string() {}
  }

  public static final class style {
    public static final int TextAppearance_Compat_Notification = 2131820981;
    public static final int TextAppearance_Compat_Notification_Info = 2131820982;
    public static final int TextAppearance_Compat_Notification_Info_Media = 2131820983;
    public static final int TextAppearance_Compat_Notification_Line2 = 2131820984;
    public static final int TextAppearance_Compat_Notification_Line2_Media = 2131820985;
    public static final int TextAppearance_Compat_Notification_Media = 2131820986;
    public static final int TextAppearance_Compat_Notification_Time = 2131820987;
    public static final int TextAppearance_Compat_Notification_Time_Media = 2131820988;
    public static final int TextAppearance_Compat_Notification_Title = 2131820989;
    public static final int TextAppearance_Compat_Notification_Title_Media = 2131820990;
    public static final int Widget_Compat_NotificationActionContainer = 2131821332;
    public static final int Widget_Compat_NotificationActionText = 2131821333;

    private style() {}
  }

  public static final class styleable {
    public static final int FontFamilyFont_android_font = 0;

    public static final int FontFamilyFont_android_fontStyle = 2;

    public static final int FontFamilyFont_android_fontVariationSettings = 4;

    public static final int FontFamilyFont_android_fontWeight = 1;

    public static final int FontFamilyFont_android_ttcIndex = 3;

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

    public static final int FontFamily_fontProviderSystemFontFamily = 6;

    public static final int[] FontFamily = new int[] {
      2130969022,
      2130969023,
      2130969024,
      2130969025,
      2130969026,
      2130969027,
      2130969028
    };

    public static final int[] FontFamilyFont = new int[] {
      16844082,
      16844083,
      16844095,
      16844143,
      16844144,
      2130969020,
      2130969029,
      2130969030,
      2130969031,
      2130969659
    };

    private styleable() {}
  }
}
