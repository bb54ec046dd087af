package com.brirebex.waterer.operator;

public final class R {

    public static final class string {
        public static int transform = 2131756926;
        public static int transform_card_to_the_group = 2131756927;
        public static int transform_device_to_the_group = 2131756928;
        public static int transform_ecard_to_the_group = 2131756929;
        public static int trend_statistics = 2131756930;
        public static int twice_new_pwd_are_diff_hint = 2131756931;
        public static int twice_pwd_diff = 2131756932;
        public static int un_consume = 2131756933;
        public static int un_sync = 2131756934;
        public static int unagree = 2131756935;
        public static int unbind = 2131756936;
        public static int unbind2 = 2131756937;
        public static int uninstall_card_machine_device = 2131756938;
        public static int union_bank_code = 2131756939;
        public static int unit_coin_device = 2131756940;
        public static int unit_colon = 2131756941;
        public static int unit_l_per_count = 2131756942;
        public static int unit_l_per_money = 2131756943;
        public static int unit_money_per_l = 2131756944;
        public static int unit_of_card = 2131756945;
        public static int unit_of_card_price = 2131756946;
        public static int unit_of_device = 2131756947;
        public static int unit_of_litre = 2131756948;
        public static int unit_of_milliliter = 2131756949;
        public static int unit_of_minute = 2131756950;
        public static int unit_of_money = 2131756951;
        public static int unit_of_offline_data = 2131756952;
        public static int unit_of_second = 2131756953;
        public static int unit_s_per_count = 2131756954;
        public static int unit_s_per_l = 2131756955;
        public static int unit_s_per_money = 2131756956;
        public static int unknow_service_hint = 2131756957;
        public static int unopen_advanced_service = 2131756958;
        public static int unrecognized = 2131756959;
        public static int unset = 2131756960;
        public static int unsync_and_resetting = 2131756961;
        public static int unsync_balance = 2131756962;
        public static int unsync_cash = 2131756963;
        public static int unsync_cash_colon = 2131756964;
        public static int unsync_cash_colon_format = 2131756965;
        public static int upload_cmd_has_sent_and_data_uploading = 2131756966;
        public static int upload_maint_pic_desc = 2131756967;
        public static int upload_offline_data = 2131756968;
        public static int upload_offline_data_instruction = 2131756969;
        public static int upload_offline_date = 2131756970;
        public static int upload_pic = 2131756971;
        public static int use_template = 2131756972;
        public static int use_template_instruction = 2131756973;
        public static int user_account = 2131756974;
        public static int user_apply_refund_amount_cf = 2131756975;
        public static int user_client_activity_desc = 2131756976;
        public static int user_marketing = 2131756977;
        public static int user_marketing_introduction = 2131756978;
        public static int user_mobile = 2131756979;
        public static int user_name = 2131756980;
        public static int user_open_credit_account = 2131756981;
        public static int user_protocol = 2131756982;
        public static int user_protocol_text = 2131756983;
        public static int user_scan_to_open_credit_account = 2131756984;
        public static int valid_day = 2131756985;
        public static int valid_day_must_more_than_0 = 2131756986;
        public static int vending_alias = 2131756987;
        public static int vending_alias_cf = 2131756988;
        public static int vending_card_machine = 2131756989;
        public static int vending_card_machine_detail = 2131756990;
        public static int vending_card_mgmt = 2131756991;
        public static int vending_device_list_search_hint = 2131756992;
        public static int vending_list = 2131756993;
        public static int vending_type = 2131756994;
        public static int vendor_alias = 2131756995;
        public static int vendor_alias_c = 2131756996;
        public static int vendor_alias_cf = 2131756997;
        public static int vendor_detail = 2131756998;
        public static int vendor_device_mgmt = 2131756999;
        public static int vendor_list = 2131757000;
        public static int vendor_list_search_hint = 2131757001;
        public static int vendor_mgmt = 2131757002;
        public static int vendor_no_c = 2131757003;
        public static int vendor_no_cf = 2131757004;
        public static int vendor_qr_code = 2131757005;
        public static int vendor_record = 2131757006;
        public static int version_name = 2131757007;
        public static int version_name_colon_format = 2131757008;
        public static int view_card_machine = 2131757009;
        public static int view_consume_detail = 2131757010;
        public static int view_credit_record = 2131757011;
        public static int view_desc_desc = 2131757012;
        public static int view_detail = 2131757013;
        public static int view_device_qrcode = 2131757014;
        public static int view_drawback_record = 2131757015;
        public static int view_member = 2131757016;
        public static int view_more = 2131757017;
        public static int view_order = 2131757018;
        public static int view_qr_code = 2131757019;
        public static int view_ranking = 2131757020;
        public static int view_recharge_detail = 2131757021;
        public static int vip_member = 2131757022;
        public static int visible = 2131757023;
        public static int waiting_reset_cash = 2131757024;
        public static int waiting_reset_cash_colon = 2131757025;
        public static int waiting_reset_cash_colon_format = 2131757026;
        public static int waiting_withdraw = 2131757027;
        public static int wallet = 2131757028;
        public static int wallet_auth_pic_failed_tip = 2131757029;
        public static int wallet_auth_pic_not_update_tip = 2131757030;
        public static int wallet_auth_pic_review_tip = 2131757031;
        public static int wallet_auth_pic_upload_success_tip = 2131757032;
        public static int wallet_auth_review_tips = 2131757033;
        public static int wallet_balance = 2131757034;
        public static int wallet_today_income = 2131757035;
        public static int wallet_today_income_format = 2131757036;
        public static int wallet_trade_record = 2131757037;
        public static int warm_tips = 2131757038;
        public static int warmer_close_temp = 2131757039;
        public static int warmer_lamp = 2131757040;
        public static int warmer_lamp_cmd_sent_tips = 2131757041;
        public static int warmer_open_temp = 2131757042;
        public static int warn_device_has_expire = 2131757043;
        public static int warn_device_will_expire = 2131757044;
        public static int warn_filter_has_exhausted = 2131757045;
        public static int warn_filter_will_exhausted = 2131757046;
        public static int warn_offline = 2131757047;
        public static int warn_power_off = 2131757048;
        public static int warn_temp_too_low = 2131757049;
        public static int warn_water_deficiency = 2131757050;
        public static int warn_water_level_switch_error = 2131757051;
        public static int wash_bucket_setting = 2131757052;
        public static int wash_key_1_time = 2131757053;
        public static int wash_key_2_time = 2131757054;
        public static int water_amount = 2131757055;
        public static int water_by_card = 2131757056;
        public static int water_by_operator = 2131757057;
        public static int water_by_scan = 2131757058;
        public static int water_by_slot = 2131757059;
        public static int water_card_no_colon_format = 2131757060;
        public static int water_consume = 2131757061;
        public static int water_consume_total_c = 2131757062;
        public static int water_consume_total_volume_c = 2131757063;
        public static int water_daliy_report = 2131757064;
        public static int water_deficiency = 2131757065;
        public static int water_deficiency_status = 2131757066;
        public static int water_device_location = 2131757067;
        public static int water_device_no_colon_format = 2131757068;
        public static int water_intaking_lamp = 2131757069;
        public static int water_level_high = 2131757070;
        public static int water_level_high_abbr = 2131757071;
        public static int water_level_low = 2131757072;
        public static int water_level_low_abbr = 2131757073;
        public static int water_level_middle = 2131757074;
        public static int water_level_middle_abbr = 2131757075;
        public static int water_level_state = 2131757076;
        public static int water_level_switch_error = 2131757077;
        public static int water_month_report = 2131757078;
        public static int water_quantity = 2131757079;
        public static int water_quantity_cf = 2131757080;
        public static int water_quantity_colon = 2131757081;
        public static int water_record = 2131757082;
        public static int water_record_abridge = 2131757083;
        public static int water_time = 2131757084;
        public static int water_time_colon_format = 2131757085;
        public static int water_trend = 2131757086;
        public static int water_unit_price_calibration = 2131757087;
        public static int water_volume = 2131757088;
        public static int water_yield = 2131757089;
        public static int water_yield_colon = 2131757090;
        public static int waterer_special_vending = 2131757091;
        public static int we_chat = 2131757092;
        public static int wechat_account = 2131757093;
        public static int wechat_account_des = 2131757094;
        public static int wechat_official_account = 2131757095;
        public static int weight_input_hint = 2131757096;
        public static int weight_input_limit_hint = 2131757097;
        public static int will_check = 2131757098;
        public static int will_consume = 2131757099;
        public static int will_handle_complain = 2131757100;
        public static int will_reissue_card_no = 2131757101;
        public static int withdraw = 2131757102;
        public static int withdraw_all = 2131757103;
        public static int withdraw_amount = 2131757104;
        public static int withdraw_amount_colon = 2131757105;
        public static int withdraw_amount_colon_format = 2131757106;
        public static int withdraw_amount_must_more_than_one = 2131757107;
        public static int withdraw_failed = 2131757108;
        public static int withdraw_received_colon_format = 2131757109;
        public static int withdraw_record = 2131757110;
        public static int withdraw_success = 2131757111;
        public static int withdraw_time_colon_format = 2131757112;
        public static int withdrawing = 2131757113;
        public static int withdrew_amount_colon_format = 2131757114;
        public static int wx_scan = 2131757115;
        public static int yes = 2131757116;
        public static int yesterday = 2131757117;
        public static int zero_clear = 2131757118;
        public static int zong = 2131757119;

        private string() {}
    }

    public static final class style {

        public static int AdvCardQuery = 2131820545;
        public static int AppTheme = 2131820554;
        public static int BtnBig = 2131820818;
        public static int BtnMiddle = 2131820819;
        public static int BtnSmall = 2131820820;
        public static int BtnSmall_red = 2131820821;
        public static int BtnSmall_white = 2131820822;
        public static int CustProgressDialog = 2131820826;
        public static int CustomDialogStyle = 2131820827;
        public static int DeviceDetailStatistics = 2131820828;
        public static int DeviceParamSetting = 2131820829;
        public static int DeviceStatus = 2131820830;
        public static int DialogActivityTheme = 2131820831;
        public static int HorizontalItem = 2131820833;
        public static int IndexDeviceData = 2131820834;
        public static int IndexIncomeData = 2131820835;
        public static int IndexTodayDataLin = 2131820836;
        public static int IndexTodayDataName = 2131820837;
        public static int IndexTodayDataValue = 2131820838;
        public static int LinRadius5 = 2131820841;
        public static int LinRadius5_Divider = 2131820842;
        public static int MainNavBtn = 2131820843;
        public static int MyTextViewStyle = 2131820863;
        public static int SplashTheme = 2131820953;
        public static int ThemeClassic = 2131821187;
        public static int ThemeQingXin = 2131821287;
        public static int adv_query_item_key = 2131821636;
        public static int adv_query_item_value = 2131821637;
        public static int card_create_item = 2131821638;
        public static int card_create_item_input = 2131821639;
        public static int card_create_item_name = 2131821640;
        public static int divider_line = 2131821642;
        public static int login_txt_input = 2131821643;
        public static int orange_checkbox = 2131821644;

        private style() {}
    }

    public static final class styleable {
        public static int CountMsgView_btnVisible;
        public static int CountMsgView_name = 1;
        public static int CountMsgView_nameTextColor = 2;
        public static int CountMsgView_nameTextSize = 3;
        public static int CountMsgView_textMargin = 4;
        public static int CountMsgView_unit = 5;
        public static int CountMsgView_unitTextSize = 6;
        public static int CountMsgView_valueTextColor = 7;
        public static int CountMsgView_valueTextSize = 8;
        public static int CountMsgView_valueWeight = 9;
        public static int DeviceParamView_accuracy;
        public static int DeviceParamView_attrName = 1;
        public static int DeviceParamView_attrNameColor = 2;
        public static int DeviceParamView_attrUnit = 3;
        public static int DeviceParamView_attrValue = 4;
        public static int DeviceParamView_attrValueColor = 5;
        public static int DeviceParamView_editable = 6;
        public static int DeviceParamView_hint = 7;
        public static int DeviceParamView_inputType = 8;
        public static int DeviceParamView_outletAttrKey = 9;
        public static int DeviceParamView_readAttrKey = 10;
        public static int DeviceParamView_valueMax = 11;
        public static int DeviceParamView_valueMin = 12;
        public static int DeviceParamView_writeAttrKey = 13;
        public static int DeviceTestModeItemView_itemIcon;
        public static int DeviceTestModeItemView_leftBg = 1;
        public static int DeviceTestModeItemView_testName = 2;
        public static int HorizontalItemView_arrowVisible;
        public static int HorizontalItemView_btnTxt = 1;
        public static int HorizontalItemView_btnType = 2;
        public static int HorizontalItemView_leftIcon = 3;
        public static int HorizontalItemView_name = 4;
        public static int HorizontalItemView_value = 5;
        public static int HorizontalItemView_valueColor = 6;
        public static int HorizontalItemView_valueSize = 7;
        public static int IconCheckBox_iconColor;
        public static int IconCheckBox_iconSize = 1;
        public static int IconFontTextView_android_clickable;
        public static int IconFontTextView_drawableBottomColor = 1;
        public static int IconFontTextView_drawableBottomIcon = 2;
        public static int IconFontTextView_drawableColor = 3;
        public static int IconFontTextView_drawableEndColor = 4;
        public static int IconFontTextView_drawableIconSize = 5;
        public static int IconFontTextView_drawableLeftIcon = 6;
        public static int IconFontTextView_drawableRightIcon = 7;
        public static int IconFontTextView_drawableStartColor = 8;
        public static int IconFontTextView_drawableTopColor = 9;
        public static int IconFontTextView_drawableTopIcon = 10;
        public static int IconRadioButton_android_clickable;
        public static int IconRadioButton_drawablePadding = 1;
        public static int IconRadioButton_selectedColor = 2;
        public static int SortTextView_sortName;
        public static int StatisticsGridItemView_statisticsIcon;
        public static int StatisticsGridItemView_statisticsName = 1;
        public static int autoWrapLineLayout_fillMode;
        public static int autoWrapLineLayout_horizontalGap = 1;
        public static int autoWrapLineLayout_verticalGap = 2;

        public static int[] DeviceParamView = {
                2130968578,
                2130968646,
                2130968647,
                2130968648,
                2130968649,
                2130968650,
                2130968970,
                2130969087,
                2130969151,
                2130969437,
                2130969534,
                2130969882,
                2130969883,
                2130969923
        };
        public static int[] HorizontalItemView = {
                2130968644,
                2130968714,
                2130968715,
                2130969294,
                2130969416,
                2130969880,
                2130969881,
                2130969884
        };
        public static int[] IconCheckBox = {
                2130969099,
                2130969103
        };
        public static int[] IconFontTextView = {
                16842981,
                2130968940,
                2130968942,
                2130968943,
                2130968944,
                2130968946,
                2130968948,
                2130968951,
                2130968953,
                2130968957,
                2130968959
        };
        public static int[] IconRadioButton = {
                16842981,
                2130968949,
                2130969568
        };
        public static int[] SortTextView = {
                2130969597
        };
        public static int[] StatisticsGridItemView = {
                2130969682,
                2130969683
        };
        public static int[] CountMsgView = {
                2130968716,
                2130969416,
                2130969417,
                2130969418,
                2130969798,
                2130969875,
                2130969876,
                2130969885,
                2130969886,
                2130969887
        };
        public static int[] autoWrapLineLayout = {
                2130969023,
                2130969094,
                2130969889
        };

        public static int[] DeviceTestModeItemView = {
                2130969162,
                2130969293,
                2130969741
        };

        private styleable() {}
    }

}
