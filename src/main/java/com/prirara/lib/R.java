package com.prirara.lib;

public final class R {
    private R() {
    }

    public static final class color {
        private color() {
        }

        public static final int magic_color_black = 0x7f040049;
        public static final int magic_color_gray = 0x7f04004a;
        public static final int magic_color_green = 0x7f04004b;
        public static final int magic_color_green_2 = 0x7f04004c;
        public static final int magic_color_green_3 = 0x7f04004d;
        public static final int magic_color_primary = 0x7f04004e;
        public static final int magic_color_secondary = 0x7f04004f;
        public static final int magic_color_tertiary = 0x7f040050;
        public static final int magic_color_white = 0x7f040051;
        public static final int magic_rule_detail_button_bg = 0x7f040052;
        public static final int magic_rule_detail_title_bg = 0x7f040053;
        public static final int magic_task_adlabel = 0x7f040054;
        public static final int magic_task_black = 0x7f040055;
        public static final int magic_task_colorAccent = 0x7f040056;
        public static final int magic_task_colorPrimary = 0x7f040057;
        public static final int magic_task_colorPrimaryDark = 0x7f040058;
        public static final int magic_task_dialog_button = 0x7f040059;
        public static final int magic_task_dialog_rule = 0x7f04005a;
        public static final int magic_task_dialog_title = 0x7f04005b;
        public static final int magic_task_font_blue = 0x7f04005c;
        public static final int magic_task_font_cancel = 0x7f04005d;
        public static final int magic_task_font_dialog_content = 0x7f04005e;
        public static final int magic_task_gray_999999 = 0x7f04005f;
        public static final int magic_task_gray_f4f4f4 = 0x7f040060;
        public static final int magic_task_read = 0x7f040061;
        public static final int magic_task_red_bg = 0x7f040062;
        public static final int magic_task_split_line_dialog = 0x7f040063;
        public static final int magic_task_top_black_bg = 0x7f040064;
        public static final int magic_task_transparent = 0x7f040065;
        public static final int magic_task_white = 0x7f040066;
        public static final int magic_task_yellow_bg = 0x7f040067;
        public static final int magic_task_yellow_two = 0x7f040068;
    }

    public static final class mipmap {
        private mipmap() {
        }

        public static final int magic_task_black_back = 0x7f0a0001;
        public static final int magic_task_black_close = 0x7f0a0002;
        public static final int magic_task_black_more = 0x7f0a0003;
        public static final int magic_task_blackclose = 0x7f0a0004;
        public static final int magic_task_close = 0x7f0a0005;
        public static final int magic_task_rewards_bg = 0x7f0a0006;
        public static final int magic_task_rewards_close = 0x7f0a0007;
        public static final int magic_task_white_back = 0x7f0a0008;
        public static final int magic_task_white_close = 0x7f0a0009;
        public static final int magic_task_white_more = 0x7f0a000a;
    }

    public static final class layout {
        private layout() {
        }

        public static final int magic_banner = 0x7f09002b;
        public static final int magic_banner_1 = 0x7f09002c;
        public static final int magic_banner_2 = 0x7f09002d;
        public static final int magic_banner_admob = 0x7f09002e;
        public static final int magic_banner_fb = 0x7f09002f;
        public static final int magic_banner_fb2 = 0x7f090030;
        public static final int magic_dialog_age = 0x7f090031;
        public static final int magic_exit_1 = 0x7f090032;
        public static final int magic_exit_l_p_1 = 0x7f090033;
        public static final int magic_exit_noad_1 = 0x7f090034;
        public static final int magic_interstitial_l = 0x7f090035;
        public static final int magic_interstitial_l_admob = 0x7f090036;
        public static final int magic_interstitial_l_fb = 0x7f090037;
        public static final int magic_interstitial_l_fb_ni = 0x7f090038;
        public static final int magic_interstitial_l_i_1 = 0x7f090039;
        public static final int magic_interstitial_l_i_2 = 0x7f09003a;
        public static final int magic_interstitial_l_i_3 = 0x7f09003b;
        public static final int magic_interstitial_no_image = 0x7f09003c;
        public static final int magic_interstitial_p = 0x7f09003d;
        public static final int magic_interstitial_p_admob_2 = 0x7f09003e;
        public static final int magic_interstitial_p_admob_4 = 0x7f09003f;
        public static final int magic_interstitial_p_fb_1 = 0x7f090040;
        public static final int magic_interstitial_p_fb_2 = 0x7f090041;
        public static final int magic_interstitial_p_fb_3 = 0x7f090042;
        public static final int magic_interstitial_p_fb_4 = 0x7f090043;
        public static final int magic_interstitial_p_fb_ni_1 = 0x7f090044;
        public static final int magic_interstitial_p_fb_ni_2 = 0x7f090045;
        public static final int magic_interstitial_p_i_1 = 0x7f090046;
        public static final int magic_interstitial_p_i_2 = 0x7f090047;
        public static final int magic_interstitial_p_i_3 = 0x7f090048;
        public static final int magic_interstitial_p_i_4 = 0x7f090049;
        public static final int magic_interstitial_small = 0x7f09004a;
        public static final int magic_native = 0x7f09004b;
        public static final int magic_native_1 = 0x7f09004c;
        public static final int magic_native_2 = 0x7f09004d;
        public static final int magic_native_admob = 0x7f09004e;
        public static final int magic_native_ia = 0x7f09004f;
        public static final int magic_native_mediaview = 0x7f090050;
        public static final int magic_protocol_dialog = 0x7f090051;
        public static final int magic_rewardsmsg_dialog = 0x7f090052;
        public static final int magic_task_actionbar_more_view = 0x7f090053;
        public static final int magic_task_actionbar_view = 0x7f090054;
        public static final int magic_video = 0x7f090055;
        public static final int magic_web = 0x7f090056;
    }

    public static final class string {
        private string() {
        }

        public static final int magic_adLabel = 0x7f0b003b;
        public static final int magic_adTag = 0x7f0b003c;
        public static final int magic_agree = 0x7f0b003d;
        public static final int magic_cancel = 0x7f0b003e;
        public static final int magic_close = 0x7f0b003f;
        public static final int magic_disagree = 0x7f0b0040;
        public static final int magic_do_you_like = 0x7f0b0041;
        public static final int magic_download = 0x7f0b0042;
        public static final int magic_exit = 0x7f0b0043;
        public static final int magic_exit_app = 0x7f0b0044;
        public static final int magic_exit_tip_text = 0x7f0b0045;
        public static final int magic_follow = 0x7f0b0046;
        public static final int magic_install = 0x7f0b0047;
        public static final int magic_more = 0x7f0b0048;
        public static final int magic_more_app = 0x7f0b0049;
        public static final int magic_more_classic_apps = 0x7f0b004a;
        public static final int magic_no = 0x7f0b004b;
        public static final int magic_offer_complete_action = 0x7f0b004c;
        public static final int magic_offer_next = 0x7f0b004d;
        public static final int magic_offer_start = 0x7f0b004e;
        public static final int magic_offer_tip = 0x7f0b004f;
        public static final int magic_offer_tip_earn = 0x7f0b0050;
        public static final int magic_offer_tip_free = 0x7f0b0051;
        public static final int magic_offer_tip_title = 0x7f0b0052;
        public static final int magic_play_now = 0x7f0b0053;
        public static final int magic_privacy_tips = 0x7f0b0054;
        public static final int magic_privacy_title = 0x7f0b0055;
        public static final int magic_start_now = 0x7f0b0056;
        public static final int magic_task_adLabel = 0x7f0b0057;
        public static final int magic_yes = 0x7f0b0058;
    }

    public static final class style {
        private style() {
        }

        public static final int magic_MyDialogStyle = 0x7f0c016c;
        public static final int magic_activity = 0x7f0c016d;
        public static final int magic_activity_anim = 0x7f0c016e;
        public static final int magic_checkbox_style = 0x7f0c016f;
        public static final int magic_dialog = 0x7f0c0170;
        public static final int magic_dialog_anim = 0x7f0c0171;
        public static final int magic_task_actionbar_style = 0x7f0c0172;
        public static final int magic_task_actionbar_theme = 0x7f0c0173;
        public static final int magic_task_full_dialog = 0x7f0c0174;
        public static final int magic_task_wrap_dialog = 0x7f0c0175;
    }

    public static final class id {
        private id() {
        }

        public static final int magic_actionLayout = 0x7f070078;
        public static final int magic_adAction = 0x7f070079;
        public static final int magic_adChoicesLayout = 0x7f07007a;
        public static final int magic_adDesc = 0x7f07007b;
        public static final int magic_adDescTextView = 0x7f07007c;
        public static final int magic_adIcon = 0x7f07007d;
        public static final int magic_adIconImageView = 0x7f07007e;
        public static final int magic_adImageView = 0x7f07007f;
        public static final int magic_adImageViewL = 0x7f070080;
        public static final int magic_adImageViewP = 0x7f070081;
        public static final int magic_adLabel = 0x7f070082;
        public static final int magic_adLayout = 0x7f070083;
        public static final int magic_adMedia = 0x7f070084;
        public static final int magic_adTag = 0x7f070085;
        public static final int magic_adTagLayout = 0x7f070086;
        public static final int magic_adTitle = 0x7f070087;
        public static final int magic_adTitleTextView = 0x7f070088;
        public static final int magic_agree = 0x7f070089;
        public static final int magic_birthday = 0x7f07008a;
        public static final int magic_bottomLayout = 0x7f07008b;
        public static final int magic_buttonLayout = 0x7f07008c;
        public static final int magic_clickView = 0x7f07008d;
        public static final int magic_close = 0x7f07008e;
        public static final int magic_closeBtn = 0x7f07008f;
        public static final int magic_contentLayout = 0x7f070090;
        public static final int magic_disagree = 0x7f070091;
        public static final int magic_exitContentTextView = 0x7f070092;
        public static final int magic_exitLayout = 0x7f070093;
        public static final int magic_inneractive_ad_layout = 0x7f070094;
        public static final int magic_installBtn = 0x7f070095;
        public static final int magic_ivClose = 0x7f070096;
        public static final int magic_leftCloseBtn = 0x7f070097;
        public static final int magic_mediaLayout = 0x7f070098;
        public static final int magic_mediaLayout_view = 0x7f070099;
        public static final int magic_moreBtn = 0x7f07009a;
        public static final int magic_nativeAdCallToAction = 0x7f07009b;
        public static final int magic_nativeAdClose = 0x7f07009c;
        public static final int magic_nativeAdDesc = 0x7f07009d;
        public static final int magic_nativeAdIcon = 0x7f07009e;
        public static final int magic_nativeAdMedia = 0x7f07009f;
        public static final int magic_nativeAdMediaBig = 0x7f0700a0;
        public static final int magic_nativeAdTitle = 0x7f0700a1;
        public static final int magic_nativeLayout = 0x7f0700a2;
        public static final int magic_noBtn = 0x7f0700a3;
        public static final int magic_progressbar = 0x7f0700a4;
        public static final int magic_rightCloseBtn = 0x7f0700a5;
        public static final int magic_rootLayout = 0x7f0700a6;
        public static final int magic_rootView = 0x7f0700a7;
        public static final int magic_task_actionbar_back = 0x7f0700a8;
        public static final int magic_task_actionbar_more = 0x7f0700a9;
        public static final int magic_task_actionbar_title = 0x7f0700aa;
        public static final int magic_task_copy = 0x7f0700ab;
        public static final int magic_task_default_browser = 0x7f0700ac;
        public static final int magic_task_default_clean = 0x7f0700ad;
        public static final int magic_task_refresh = 0x7f0700ae;
        public static final int magic_titleLayout = 0x7f0700af;
        public static final int magic_top_title = 0x7f0700b0;
        public static final int magic_tvButton = 0x7f0700b1;
        public static final int magic_tv_congratulations = 0x7f0700b2;
        public static final int magic_tv_rewards_msg = 0x7f0700b3;
        public static final int magic_unifiedNativeAdView = 0x7f0700b4;
        public static final int magic_url = 0x7f0700b5;
        public static final int magic_view = 0x7f0700b6;
        public static final int magic_webView = 0x7f0700b7;
        public static final int magic_yes = 0x7f0700b8;
        public static final int magic_yesBtn = 0x7f0700b9;
        public static final int magic_youtubePlayerView = 0x7f0700ba;
    }

    public static final class anim {
        private anim() {
        }

        public static final int magic_dialog_enter = 0x7f01000d;
        public static final int magic_dialog_exit = 0x7f01000e;
    }

    public static final class drawable {
        private drawable() {
        }

        public static final int magic_adlabel_bg = 0x7f060092;
        public static final int magic_age_layout_bg = 0x7f060093;
        public static final int magic_agree_bg = 0x7f060094;
        public static final int magic_banner_background = 0x7f060095;
        public static final int magic_banner_close = 0x7f060096;
        public static final int magic_birthday_bg = 0x7f060097;
        public static final int magic_btn_close = 0x7f060098;
        public static final int magic_btn_gray = 0x7f060099;
        public static final int magic_btn_green = 0x7f06009a;
        public static final int magic_btn_green_ing = 0x7f06009b;
        public static final int magic_btn_red = 0x7f06009c;
        public static final int magic_btn_red_ing = 0x7f06009d;
        public static final int magic_btn_yes = 0x7f06009e;
        public static final int magic_button_close_1 = 0x7f06009f;
        public static final int magic_button_close_2 = 0x7f0600a0;
        public static final int magic_button_close_3 = 0x7f0600a1;
        public static final int magic_button_gray = 0x7f0600a2;
        public static final int magic_button_gray_bg = 0x7f0600a3;
        public static final int magic_button_gray_ing = 0x7f0600a4;
        public static final int magic_button_green = 0x7f0600a5;
        public static final int magic_button_green_bg = 0x7f0600a6;
        public static final int magic_button_green_ing = 0x7f0600a7;
        public static final int magic_button_green_install = 0x7f0600a8;
        public static final int magic_button_green_install_bg = 0x7f0600a9;
        public static final int magic_button_green_install_ing = 0x7f0600aa;
        public static final int magic_button_replay = 0x7f0600ab;
        public static final int magic_button_shap = 0x7f0600ac;
        public static final int magic_button_shap_gray = 0x7f0600ad;
        public static final int magic_button_yellow = 0x7f0600ae;
        public static final int magic_button_yellow_bg = 0x7f0600af;
        public static final int magic_button_yellow_ing = 0x7f0600b0;
        public static final int magic_cha_3 = 0x7f0600b1;
        public static final int magic_checkbox_style = 0x7f0600b2;
        public static final int magic_disagree_bg = 0x7f0600b3;
        public static final int magic_duigoukuai = 0x7f0600b4;
        public static final int magic_exit_ad_bg = 0x7f0600b5;
        public static final int magic_exit_no_ad_bg = 0x7f0600b6;
        public static final int magic_fb_icon_bg = 0x7f0600b7;
        public static final int magic_fbnative_bg = 0x7f0600b8;
        public static final int magic_frame_1 = 0x7f0600b9;
        public static final int magic_icon_bg = 0x7f0600ba;
        public static final int magic_interstitial_no_image_bg = 0x7f0600bb;
        public static final int magic_interstitial_title_bg = 0x7f0600bc;
        public static final int magic_native_border = 0x7f0600bd;
        public static final int magic_native_button_bg_1 = 0x7f0600be;
        public static final int magic_native_button_bg_2 = 0x7f0600bf;
        public static final int magic_placeholder = 0x7f0600c0;
        public static final int magic_privacy_bg = 0x7f0600c1;
        public static final int magic_privacy_bg_l = 0x7f0600c2;
        public static final int magic_privacy_checkbox = 0x7f0600c3;
        public static final int magic_privacy_checkbox_press = 0x7f0600c4;
        public static final int magic_privacy_top_bg_l = 0x7f0600c5;
        public static final int magic_roundcorner_red_bg = 0x7f0600c6;
        public static final int magic_roundcorner_yellow_bg = 0x7f0600c7;
        public static final int magic_select = 0x7f0600c8;
        public static final int magic_star = 0x7f0600c9;
        public static final int magic_task_adlabel_bg = 0x7f0600ca;
        public static final int magic_task_two_adlabel_bg = 0x7f0600cb;
        public static final int magic_triangle_1 = 0x7f0600cc;
        public static final int magic_triangle_2 = 0x7f0600cd;
        public static final int magic_triangle_3 = 0x7f0600ce;
    }

    public static final class styleable {
        private styleable() {
        }

        public static final int[] magic_RoundLayout = {
                0x7f0200c9, 0x7f0200ca, 0x7f0200cb, 0x7f0200cc
        };
        public static final int magic_RoundLayout_roundBottomLeftRadius = 0;
        public static final int magic_RoundLayout_roundBottomRightRadius = 1;
        public static final int magic_RoundLayout_roundTopLeftRadius = 2;
        public static final int magic_RoundLayout_roundTopRightRadius = 3;
    }
}
