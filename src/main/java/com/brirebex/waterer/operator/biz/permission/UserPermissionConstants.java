/*
 * Holds the permission code strings, grouped by app area. Each constant is a code of the kind
 * listed in UserPermission or carried in the intent_permission extra, which UserPermissionAspect
 * checks through UserManager. The class is final and declares only constants. Because codes are
 * plain strings, a value's spelling, not its constant name, is what a check compares.
 */
package com.brirebex.waterer.operator.biz.permission;

public final class UserPermissionConstants {

    //==============一级区域
    public static final String GROUP_CARD = "zone_card";
    /**
     * Together with GROUP_CARD above, these area-level codes share the zone_ prefix, which sets
     * them apart from the per-action codes below.
     */
    public static final String GROUP_ECARD = "zone_ecard";
    public static final String GROUP_DEVICE = "zone_device";
    public static final String GROUP_EDIT = "zone_edit";

    //=============卡管理
    public static final String CARD_ALL = "card__all";//查看全部
    /**
     * Card action values use one underscore after card, while CARD_ALL above has two. Copy a value
     * exactly rather than deriving it from its constant name.
     */
    public static final String CARD_VIEW = "card_view";
    public static final String CARD_NEW = "card_new";
    public static final String CARD_CHARGE = "card_charge";//充值
    public static final String CARD_REFUND = "card_refund";//退卡
    public static final String CARD_BIND = "card_bind";
    public static final String CARD_RESET = "card_reset";//重置
    public static final String CARD_REISSUE = "card_reissue";
    public static final String CARD_RESTORE = "card_restore"; // 恢复
    public static final String CARD_DISMISS = "card_dismiss"; // 解挂
    public static final String CARD_SET_BLACK = "card_set_black"; // 限黑
    public static final String CARD_UPDATE = "card_update";//编辑
    /**
     * The constant says DEL, but the value spells out card_delete.
     */
    public static final String CARD_DEL = "card_delete";

    /**
     * Constant names here differ from their values, for example SET_PRESENT_VISIBLE maps to
     * show_present, so search by value when tracing a code.
     */
    public static final String CARD_TIME_RECHARGE_RECORD = "card_time_record";//实体卡的充值纪录
    public static final String SET_PRESENT_VISIBLE = "show_present";//控制赠送金(实体卡)能否显示
    /**
     * The value reads disable_card_bind, though the constant is named SET_MINI_PROGRAM_BIND_CARD.
     */
    public static final String SET_MINI_PROGRAM_BIND_CARD = "disable_card_bind";//控制小程序用户能否绑定实体卡
    public static final String SET_CARD_THRESHOLD = "set_card_threshold"; //控制能否显示实体卡的界限设置功能

    /**
     * Batch values start with batch_, so they do not share the card_ prefix of the other card
     * codes.
     */
    public static final String CARD_BATCH_CREATE="batch_card_new";//批量创建
    public static final String CARD_BATCH_RECHARGE="batch_card_charge";//批量充值


    //================电子卡管理
    public static final String ADV_ECARD_VIEW = "ecard__view";
    /**
     * From here on, advanced-feature values use a double underscore between area and action, as in
     * ecard__charge.
     */
    public static final String ADV_ECARD_CHARGE = "ecard__charge";//充值
    public static final String ADV_ECARD_CHARGE_OPTION = "ecard__option_sep";//充值方案
    public static final String ADV_ECARD_DEL = "ecard__delete";// 删除
    public static final String ADV_ECARD_EDIT = "ecard__update";
    public static final String ADV_ECARD_REFUND = "ecard__refund";//退卡
    public static final String ADV_ECARD_RESET_BALANCE = "ecard__reset";//重置
    public static final String ADV_ECARD_SET_PRESENT = "ecard__present_cash";//赠送金
    /**
     * Although grouped with the e-card codes, this one and ADV_CARD_SEARCH use the card__ prefix.
     */
    public static final String ADV_CARD_2_ECARD = "card__bind_ecard"; // 绑定到电子卡
    public static final String ADV_CARD_SEARCH = "card__search";//查询

    public static final String ADV_CARD_SET_EXPIRE = "card__set_expire";   // 卡过期设置
    /**
     * This value uses member__ with two underscores, while the member codes further down use one,
     * as in member_sub_view, so they are distinct strings.
     */
    public static final String ADV_SUB_ACCOUNT = "member__sub_account";// 管理员设置

    public static final String ADV_OPERATION_BG_MGT = "operator__web";//运营平台

    public static final String ADV_VIP = "vip__set";//会员在线消费
    /**
     * The value is device__free, though the constant is named PROMOTE_SALE.
     */
    public static final String ADV_PROMOTE_SALE = "device__free";//单机限时免费功能
    public static final String ADV_PAY_BY_QUANTITY_OPEN = "device__payby_quantity";//水量计时
    public static final String ADV_PARTNER_SET = "partner__set"; // 合伙人
    public static final String ADV_MARKETING_SET = "marketing__set"; // 个性化营销

    //============财富
    public static final String TRADE_RECHARGE_ALL = "trade_charge_all";// 财富--》交易记录,查看全部运营商的财富
    public static final String TRADE_RECHARGE_SELF = "trade_charge_self";//财富--》交易记录  查看自已充值的财富明细

    public static final String TRADE_VIEW = "trade_view";//财富--》结算管理
    /**
     * The value is just complaint, with no area prefix, unlike the other trade codes.
     */
    public static final String WALLET_COMPLAINT = "complaint"; // 财富--》运营商退款设置


    //=============会员
    public static final String MEMBER_SUB_VIEW = "member_sub_view";
    public static final String MEMBER_SUB_ADD = "member_sub_add";
    public static final String MEMBER_ACCOUNT = "member_account";
    public static final String MEMBER_SUB_EDIT = "member_sub_edit";//编辑


    //============维护
    public static final String SMS = "operator_sms";//短信
    /**
     * Maintenance values mix prefixes: operator_sms for SMS and device_ for the two device codes.
     */
    public static final String DEVICE_CASHBACK = "device_cash_back";//部分退款
    public static final String DEVICE_MAINT = "device_maintain";//设备维护


    //============期初建设
    public static final String VENDOR_DEVICE = "vend_device"; // 期初建设
    public static final String MEMBER_ADD_DEVICE = "member_add_device"; // 添加设备
    public static final String MEMBER_DEL_DEVICE = "member_del_device"; // 删除设备


    //==================运营平台
    public static final String VENDING_CARD_MGMT = "card_device"; // vending卡

    //=======统计
    public static final String STATISTICS_TRADE = "statistics_trade";
    /**
     * All five statistics codes share the statistics_ prefix.
     */
    public static final String STATISTICS_INDEX = "statistics_index";
    public static final String STATISTICS_DEVICE = "statistics_device";
    public static final String STATISTICS_WATER = "statistics_water";
    public static final String STATISTICS_CARD = "statistics_card";


    //==========首页
    public static final String DEVICE_OPEN_LOCK = "device_unlock";// 开门
    /**
     * FILTER_VIEW and FILTER_RESET are separate codes, so the filter list and the single-filter
     * sheet can be granted independently.
     */
    public static final String DEVICE_VIEW = "device_view";
    public static final String FILTER_VIEW = "filter_view";// 所有滤芯显示需要这个权限
    public static final String FILTER_RESET = "filter_reset";// 单个滤芯的sheet显示需要这个权限
    public static final String DEVICE_REFRESH_STATUS = "device_refresh_status"; // 电源状态中刷新需要这个权限
    public static final String REFUND_RECORD_VIEW = "refund_view"; // 首页退款记录显示
    public static final String WATER_RECORD_VIEW = "water_record_view"; // 首页水量用电记录显示
    public static final String PE_RECORD_VIEW = "pe_record_view"; // 首页研萃记录显示
    public static final String DEVICE_POWER = "device_power"; // 电源总开关
    public static final String DEVICE_WATER = "device_water"; // 出水开关


    // ============黑名单

    public static final String FORBIDDEN_USER_LIST = "black_member"; // 黑名单是否显示


    //============提醒
    public static final String REMIND_SET_FLAG = "remind_set_flag";// 提醒设置
    public static final String REMIND_APP_PUSH = "remind_app_push";//推送提醒
    public static final String REMIND_VIEW = "remind_view";
    /**
     * The constant name starts with mixed-case Device_, so references must use that exact casing.
     */
    public static final String Device_REMIND_SET_TEMPERATURE = "remind_set_temperature";// 温度报警
    /**
     * The value sits under the remind_ prefix even though the constant is named DEVICE_.
     */
    public static final String DEVICE_EDIT_PURE_TDS_THRESHOLD = "remind_set_pure_tds_threshold";//用户能否修改纯水阀值

    //设备权限
    public static final String DEVICE_SALE_WATER_LOCK = "device_edit_sellLockStatus";// 售水锁
    /**
     * Device setting values keep camelCase suffixes, such as sellLockStatus and testModeStatus, so
     * copy them as written.
     */
    public static final String DEVICE_TEST_MODE = "device_edit_testModeStatus";

    public static final String DEVICE_EDIT_EFFLUENT_SPEED = "device_edit_effluent_speed";
    /**
     * Note the camelCase slotCash; the value is not device_reset_slot_cash.
     */
    public static final String DEVICE_RESET_SLOT_CASH = "device_reset_slotCash";

    public static final String DEVICE_EDIT_ADDRESS = "device_edit_address";
    public static final String DEVICE_EDIT_CASH = "device_edit_cash";
    public static final String DEVICE_EDIT_LIGHT = "device_edit_light";
    public static final String DEVICE_EDIT_OZONE = "device_edit_ozone";
    /**
     * Names and values diverge here: AUTO_SETTLEMENT_TIME maps to settlementTime, and
     * PRODUCT_WATER_DELAY_TIME below maps to startMakeWaterTime.
     */
    public static final String DEVICE_EDIT_AUTO_SETTLEMENT_TIME = "device_edit_settlementTime";
    public static final String DEVICE_EDIT_LOCK_DELAY_TIME = "device_edit_lockDelayTime";
    public static final String DEVICE_EDIT_PRODUCT_WATER_DELAY_TIME = "device_edit_startMakeWaterTime";
    public static final String DEVICE_EDIT_PAUSE_MODE = "device_edit_pauseMode";
    public static final String DEVICE_EDIT_WARMER = "device_edit_warmer";
    public static final String DEVICE_EDIT_OUTLET = "device_edit_outlet";
    /**
     * PRODUCT_WATER_MODE maps to makeWaterSystemType in the value.
     */
    public static final String DEVICE_EDIT_PRODUCT_WATER_MODE = "device_edit_makeWaterSystemType";
    public static final String DEVICE_EDIT_WATER_LIMIT = "device_edit_waterLimit";

    /**
     * This value mixes snake case and camel case in one string.
     */
    public static final String DEVICE_GET_OFFLINE_DATA = "device_get_offlineData";//获取离线数据
    public static final String DEVICE_EDIT_FLUSH = "device_edit_flush";


    //================= 充值方案
    public static final String CHARGE_OPTION_VIEW = "charge_option_view";// 充值方案
    /**
     * Charge-option codes follow a view/add/delete pattern that the scan-option codes below
     * repeat.
     */
    public static final String CHARGE_OPTION_ADD = "charge_option_add";// 充值方案添加
    public static final String CHARGE_OPTION_DELETE = "charge_option_delete";// 充值方案删除

    //==============扫码设置
    public static final String SCAN_OPTION_VIEW = "scan_option_view";// 扫码设置
    public static final String SCAN_OPTION_ADD = "scan_option_add";// 扫码设置添加
    /**
     * The constant is shortened to DEL, but the value is scan_option_delete, mirroring
     * charge_option_delete.
     */
    public static final String SCAN_OPTION_DEL = "scan_option_delete";// 扫码设置删除


}
