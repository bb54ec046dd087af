/*
 * Holds the request paths of the operator HTTP interface as public static final String constants,
 * one per server action, grouped by the business area their path segment names. Every value is a
 * path that begins with a slash and carries no scheme, host or query string. Because each constant
 * is a compile-time constant with a literal initializer, Java copies the text into every class
 * that reads it, so a changed value reaches a caller only after that caller is recompiled. The
 * class keeps no state and has no methods, so the fields can be read in any order.
 */
package com.brirebex.waterer.operator.http;

/**
 * 请求接口的url
 */
public class UrlConstants {

    /**
     * Session and account-security paths, all under the /operator/user/ segment; LOGOFF and LOGOUT
     * name different server actions (write_off versus logout), so swapping the two constants sends
     * a request to the other endpoint.
     */
    public static final String LOGIN = "/operator/user/login";                // 登陆
    public static final String LOGOFF = "/operator/user/write_off";           // 注销
    public static final String LOGOUT = "/operator/user/logout";              // 登出
    /**
     * The verification-code path sits beside the password paths in the same user segment; the
     * constant name says message code while the path segment is send_code.
     */
    public static final String SEND_MSG_CODE = "/operator/user/send_code";    // 发送验证码
    public static final String MODIFY_PWD = "/operator/user/update_password"; // 修改密码
    public static final String RESET_PWD = "/operator/user/reset_password";   // 忘记密码

    /**
     * Device paths below share the /operator/device/ prefix; list and get follow the same list/get
     * naming pattern as the trade, card and partner groups further down.
     */
    public static final String DEVICE_LIST = "/operator/device/list";                             // 设备列表
    public static final String DEVICE_DETAIL = "/operator/device/get";                            // 设备详情
    public static final String DEVICE_UPDATE = "/operator/device/update";                         // 设备设置
    public static final String UPDATE_DEVICE_ADDRESS = "/operator/device/update_address";         // 修改设备位置
    /**
     * The constant name says calibration, but the path segment it selects is adjust_price.
     */
    public static final String DEVICE_CALIBRATION_PRICE = "/operator/device/adjust_price";        // 一键设置出水价格
    //设备状态
    public static final String DEVICE_RESET_OUTLET_CAPACITY = "/operator/device/update_capacity"; // 重置出水口的出水量
    public static final String REFRESH_STATUS = "/operator/device/refresh_status";                //强刷数据
    //设备参数限制
    public static final String DEVICE_PARAMS_LIMIT = "/operator/setting";
    /**
     * The filter-reset path uses its own /operator/filter/ segment even though it is grouped with
     * the device constants here.
     */
    public static final String DEVICE_FILTER_RESET = "/operator/filter/reset";                    // 滤芯重置

    public static final String DEVICE_OPEN_LOCK = "/operator/device/unlock";                      // 开锁
    //设备维护
    public static final String DEVICE_NEED_MAINT_LIST = "/operator/device/maintain_list";             // 即将到期
    /**
     * The maintenance-settings path ends in maintain_config_list2, a numbered name, while the
     * other maintenance-config paths (add, update, delete) carry no number.
     */
    public static final String DEVICE_MAINT_SETTING = "/operator/device/maintain_config_list2";       // 维护设置
    public static final String DEVICE_MAINT_DEL_REMIND = "/operator/device/delete_maintain_config";   // 删除提醒
    /**
     * Adding a maintenance record and adding a maintenance reminder are separate paths:
     * add_maintain_record versus add_maintain_config.
     */
    public static final String DEVICE_MAINT_RECORD_ADD = "/operator/device/add_maintain_record";       // 增加维护记录
    public static final String DEVICE_MAINT_ADD_REMIND = "/operator/device/add_maintain_config";        // 增加维护提醒
    public static final String DEVICE_MAINT_UPDATE_REMIND = "/operator/device/update_maintain_config"; // 修改维护提醒
    public static final String DEVICE_MAINT_RECORD = "/operator/device/maintain_record_list";          // 维护记录
    /**
     * The completion path works on maintenance records (maintain_record_complete), not on the
     * reminder configs above it.
     */
    public static final String DEVICE_MAINT_RECORD_COMPLETE = "/operator/device/maintain_record_complete";     //完成提醒
    public static final String DEVICE_MAINT_TYPE = "/operator/device/maintain_option_list";     // 维护类型
    /**
     * The path segment for making maintenance records public is update_is_show_maintain.
     */
    public static final String DEVICE_MAINT_RECORD_PUBLIC = "/operator/device/update_is_show_maintain"; // 维护记录公开
    //现金账户
    public static final String DEVICE_COIN_CLEAR_RECORD = "/operator/device/slot_log";             // 投币清空记录
    public static final String DEVICE_RESET_SLOT_CASH = "/operator/device/reset_slot_cash";        // 清空钱箱硬币
    //定时功能
    public static final String DEVICE_POWER = "/operator/device/power";                            // 定时功能
    public static final String DEVICE_POWER_TIMER = "/operator/device/timing_config";              // 定时设置
    public static final String DEVICE_POWER_RECORD = "/operator/device/timing_log";                // 历史记录
    //其他设置
    public static final String SET_CHARGE_DESC_SHOW_IN_USER_CLIENT = "/operator/set_is_show_charge_explain";  // 充值说明是否客户端显示
    /**
     * The constant name says mini program while the path segment says applet_contact.
     */
    public static final String SET_SHOW_MOBILE_IN_MINI_PROGRAM = "/operator/set_is_show_applet_contact";  //是否客户端显示 用户支持电话
    public static final String SET_AUTO_REFUND = "/operator/set_auto_refund";             // 自动退款设置
    public static final String SET_BALANCE_AUTO_SMS_REMIND = "/operator/sms/set_auto_sms_card_bal"; // 自动余额提醒设置
    /**
     * The card balance threshold is set through set_card_threshold, a different path from the SMS
     * balance-reminder switch on the line above.
     */
    public static final String SET_CARD_THRESHOLD = "/operator/set_card_threshold";                 // 用户卡余额提醒
    /**
     * The batch paths below carry a batch_ prefix in their last segment and are distinct from the
     * single-device update paths such as update_outlet.
     */
    public static final String DEVICE_BATCH_AD_LAMP = "/operator/device/batch_update_light";
    public static final String DEVICE_BATCH_WARMER = "/operator/device/batch_update_warmer";
    public static final String DEVICE_BATCH_CLOSE_FREE_MODE = "/operator/device/batch_close_free_mode";
    public static final String DEVICE_UPDATE_OUTLET = "/operator/device/update_outlet";
    public static final String DEVICE_OPEN_PE_DOOR = "/operator/device/open_pe_door";
    /**
     * The single-device free-mode path is update_free_mode; the batch variant on the next line and
     * the batch check path further down are separate endpoints.
     */
    public static final String DEVICE_UPDATE_FREE_MODE = "/operator/device/update_free_mode";
    public static final String DEVICE_UPDATE_FREE_MODE_BATCH = "/operator//device/batch_update_free_mode";
    /**
     * The test-mode and sale-lock toggles each go through a set_..._status path, while DEVICE_TEST
     * and DEVICE_WATER just below are bare action segments.
     */
    public static final String DEVICE_TOGGLE_TEST_MODE = "/operator/device/set_test_mode_status";
    public static final String DEVICE_TOGGLE_SALE_WATER_LOCK = "/operator/device/set_sell_lock_status";
    public static final String DEVICE_TEST = "/operator/device/test";
    public static final String DEVICE_WATER = "/operator/device/water";
    public static final String DEVICE_KEY_BOARD_UPDATE = "/operator/device/update_key_board";
    public static final String DEVICE_CASHBACK_TOGGLE = "/operator/device/update_is_cash_back";
    /**
     * The device-side scan payment path lives under /operator/payment/ and not under
     * /operator/device/, though its constant name begins with DEVICE.
     */
    public static final String DEVICE_PAY = "/operator/payment/device/charge"; // 设备端扫码
    public static final String DEVICE_CHECK_FREE_MODE = "/operator/device/batch_check_free_mode";
    public static final String DEVICE_SET_SCAN_TEMPLATE = "/operator/device/set_scan_template";
    public static final String DEVICE_UPDATE_EFFLUENT_SPEED = "/operator/device/update_effluent_speed"; // 修改出水速度.
    public static final String DEVICE_UPDATE_DEVICE_EXT = "/operator/device/update_device_ext"; //修改设备扩展信息.
    /**
     * The constant is grouped with device paths, but its path segment is /operator/remind/, the
     * same segment the warning constants further down use.
     */
    public static final String DEVICE_UPDATE_PURE_TDS_THRESHOLD = "/operator/remind/set_pure_tds_threshold"; //修改纯净tds阈值.
    /**
     * The offline-data upload path ends in upload_offline_data under the device segment.
     */
    public static final String DEVICE_UPLOAD_OFFLINE_DATA = "/operator/device/upload_offline_data"; //离线数据上报.

    //定制
    public static final String SET_SHOW_PRESENT = "/operator/set_is_show_present"; // 充值赠送区是否显示
    /**
     * The constant name speaks of enabling card binding, while the path segment it selects is
     * set_disable_card_bind, so the word in the name and the word in the endpoint point opposite
     * ways.
     */
    public static final String SET_USER_BIND_CARD_ENABLE = "/operator/set_disable_card_bind"; // 用户绑定IC卡开关

    /**
     * The area list path is the bare /operator/area segment with no list or get suffix.
     */
    public static final String AREA_LIST = "/operator/area"; // 地区列表

    /**
     * Trade, water, refund and feedback records each pair a list path with a total path in the
     * same segment, for example trade/list with trade/total.
     */
    public static final String TRADE_RECORD = "/operator/trade/list";    // 交易记录
    public static final String TRADE_DETAIL = "/operator/trade/get";     // 交易详情
    public static final String TRADE_TOTAL = "/operator/trade/total";    // 交易统计
    /**
     * The cash-back record lives under /operator/card_record/, not under the trade segment it is
     * grouped with.
     */
    public static final String CHARGE_BACK_RECORD = "/operator/card_record/cash_back_record";    // 返现记录
    public static final String WATER_RECORD = "/operator/water_record/list";    // 用水记录
    public static final String WATER_RECORD_TOTAL = "/operator/water_record/total";    // 用水记录统计
    /**
     * Refund records use the refund segment (list and total), while the constant names call them
     * drawback.
     */
    public static final String RECORD_DRAWBACK = "/operator/refund/list";    // 退款记录
    /**
     * The invite list is fetched from the user segment, separate from the rebate-record paths
     * further down.
     */
    public static final String INVITE_RECORD_LIST = "/operator/user/invite_list";      //  获取邀请列表
    public static final String RECORD_DRAWBACK_TOTAL = "/operator/refund/total";    // 退款记录合计
    public static final String FEEDBACK_ADD = "/operator/feedback/add";                   // 问题反馈
    public static final String FEEDBACK_LIST = "/operator/feedback/list";                   // 问题反馈列表

    /**
     * Group constants map to the zone segment on the server: GROUP in the name always corresponds
     * to /operator/zone/ in the path within this block.
     */
    public static final String GROUP_ADD = "/operator/zone/add";                              // 添加分组
    public static final String GROUP_UPDATE = "/operator/zone/update";                        // 编辑分组
    /**
     * Devices, electronic accounts and IC cards each move between zones through their own
     * transfer_ path, so transferring one kind does not use the path of another.
     */
    public static final String GROUP_TRANSFER_DEVICE = "/operator/zone/transfer_device";      // 设备分组转移
    public static final String GROUP_TRANSFER_ECARD = "/operator/zone/transfer_ecard";      // 电子账户分组转移
    public static final String GROUP_TRANSFER_CARD = "/operator/zone/transfer_card";     // IC卡分组转移
    public static final String GROUP_DEL = "/operator/zone/delete";                            // 删除分组
    public static final String GROUP_LIST = "/operator/zone/list";                             // 查询分组
    /**
     * The constant name ends in FOR_NO_SUB, but the path it selects is list_for_transfer_device.
     */
    public static final String GROUP_LIST_FOR_NO_SUB = "/operator/zone/list_for_transfer_device"; // 设备转移用的分组列表
    /**
     * The two zone-level electronic-account settings differ only in amount versus count:
     * update_ecard_option_sep and update_ecard_time_option_sep.
     */
    public static final String GROUP_UPDATE_ECARD_OPTION_SEP = "/operator/zone/update_ecard_option_sep";        // 分组电子账户充值金额设置
    public static final String GROUP_UPDATE_ECARD_TIME_OPTION_SEP = "/operator/zone/update_ecard_time_option_sep";        // 分组电子账户充值次数设置

    public static final String USER_INFO = "/operator/user/get";      //   获取用户信息
    /**
     * The push-token update path is update_notify_token in the user segment.
     */
    public static final String UPDATE_APPTOKEN = "/operator/user/update_notify_token";      //   更新推送token
    public static final String UPDATE_SHOW_APPS = "/operator/user/update_show_apps";      //  客户端代理模块展示配置
    /**
     * Device and IC card counts for the merchant come from get_device_num, a user-segment path
     * rather than a device or card path.
     */
    public static final String GET_DEVICE_NUM = "/operator/user/get_device_num";      //  APP 获取商家设备信息和IC卡信息

    /**
     * The home statistics path ends in index2, a numbered name; the report paths after it are
     * unnumbered.
     */
    public static final String STATISTICS_INDEX = "/operator/statistics/index2";              // 首页
    /**
     * Each report pairs a ..._statistics path with a plain report_ path: report_trade_statistics
     * with report_trade, and report_water_statistics with report_water.
     */
    public static final String STATISTICS_INCOME_REPORT = "/operator/statistics/report_trade_statistics";              // 收益趋势报表
    public static final String STATISTICS_INCOME_REPORT_TREND = "/operator/statistics/report_trade";              // 收益分析报表
    public static final String STATISTICS_WATER_REPORT = "/operator/statistics/report_water_statistics";              // 出水分析报表
    public static final String STATISTICS_WATER_REPORT_TREND = "/operator/statistics/report_water";              // 出水趋势分析报表
    public static final String STATISTICS_ACC_RECHARGE_RANKING = "/operator/statistics/charge_ranking";        // 累计充值排行
    public static final String STATISTICS_CARD_CONSUME_RANKING = "/operator/statistics/consume_ranking";        // 消费排行
    public static final String STATISTICS_DEVICE_WATER_RANKING = "/operator/statistics/device_water_ranking";        // 出水排行
    public static final String STATISTICS_REISSUE_CARD_REPORT = "/operator/statistics/report_card_reissue";        // 退卡分析
    public static final String STATISTICS_BALANCE_REPORT = "/operator/statistics/report_balance";        // 余额报表

    /**
     * Sub-account paths all sit under /operator/account/; the permission list is get_purviews and
     * permission assignment is alloc_sub_purview.
     */
    public static final String SUB_ALL_PERMISSION = "/operator/account/get_purviews"; // 查询所有权限
    public static final String SUB_ACCOUNT_LIST = "/operator/account/sub_list";             // 子账号查询
    public static final String SUB_ACCOUNT_ADD = "/operator/account/sub_add";              // 子账户增加
    public static final String SUB_ACCOUNT_EDIT = "/operator/account/sub_update";              // 子账户编辑
    public static final String SUB_ACCOUNT_DEL = "/operator/account/sub_delete";              // 子账户删除
    public static final String SUB_ALLOCATED_DEVICE_LIST = "/operator/account/sub_device_list";              // 分配过的设备列表
    public static final String SUB_ADD_DEVICE = "/operator/account/sub_add_device";               // 子账户设备分配
    /**
     * The batch device allocation path is sub_batch_add_device, separate from the single
     * allocation sub_add_device above it.
     */
    public static final String SUB_BATCH_ADD_DEVICE = "/operator/account/sub_batch_add_device";
    public static final String SUB_DEL_DEVICE = "/operator/account/sub_del_device";               // 子帐号设备回收
    /**
     * The constant name says AUTH_CRASH while the path segment is sub_set_authorized_cash; the
     * name stays as written.
     */
    public static final String SUB_SET_AUTH_CRASH = "/operator/account/sub_set_authorized_cash";// 授权金额额度设置
    public static final String SUB_ALLOCATE_PERMISSION = "/operator/account/alloc_sub_purview"; // 分配权限
    public static final String SUB_CARD_TOP = "/operator/account/sub_card_top";//子账户发卡排行
    public static final String SUB_RECHARGE_TOP = "/operator/account/sub_charge_top";//子账户充值排行
    public static final String SUB_RECHARGE_RECORD = "/operator/account/sub_card_record_list";               // 子账户充值记录列表
    public static final String SUB_RECHARGE_EMPOWER_RECORD = "/operator/account/sub_authorized_cash_log_list";              // 子账户授权记录

    /**
     * The IC card list path ends in list2, while the card total and detail paths use the plain
     * total and get.
     */
    public static final String CARD_LIST = "/operator/card/list2";              // 查询IC卡
    public static final String CARD_TOTAL = "/operator/card/total";             // IC卡统计
    public static final String CARD_GET_NUM = "/operator/card/get_num";         // 获取IC卡序号
    public static final String CARD_BATCH_CREATE = "/operator/card/batch_add";  // 批量创建IC卡
    /**
     * Card creation, recharge and update each use a _with_pe path (new_with_pe, charge_with_pe,
     * update_with_pe), and the electronic-account recharge below follows the same pattern.
     */
    public static final String CREATE_CARD = "/operator/card/new_with_pe";      // 发卡
    public static final String UNBIND_CARD = "/operator/card/unbind_ecard";     // 分离电子账户
    public static final String CARD_RECHARGE = "/operator/card/charge_with_pe"; // IC卡充值
    public static final String CARD_RESET = "/operator/card/reset";             // IC卡重置
    public static final String CARD_DETAIL = "/operator/card/get";              // IC卡详情
    public static final String CARD_DISMISS = "/operator/card/dismiss";         // 销卡
    public static final String CARD_UPDATE = "/operator/card/update_with_pe";   // 修改IC卡
    public static final String CARD_DRAWBACK = "/operator/card/refund";         // IC卡退款
    public static final String CARD_SET_BLACK = "/operator/card/set_black";     // IC卡设置黑名单
    public static final String CARD_SET_EXPIRE = "/operator/card/set_expire";   // IC卡设置过期
    /**
     * The constant name reads CARD_PE_ETAIL as written; its path is get_pe in the card segment.
     */
    public static final String CARD_PE_ETAIL = "/operator/card/get_pe";         // IC卡解析数据
    //自动充值
    public static final String CARD_AUTO_RECHARGE_SET = "/operator/card/set_auto_recharge";              // IC卡设置自动充值
    public static final String CARD_AUTO_RECHARGE_GET = "/operator/card/get_auto_recharge";  // IC卡查询设置自动充值列表
    //限次功能
    public static final String CARD_TIME_RECHARGE_RECORD = "/operator/card_time_record/list";              // IC卡限次充值记录
    public static final String CARD_TIME_RECHARGE_TOTAL = "/operator/card_time_record/total";              // IC卡限次充值记录统计
    //过期
    public static final String CARD_EXPIRED_LOG = "/operator/card/expire_log_list";             //  IC卡过期日志
    //充值记录
    public static final String CARD_RESET_RECORD = "/operator/card/reset_log";             //  IC卡日志（记录IC卡重置，充值，撤销等记录）
    //绑定到账户
    public static final String BIND_ECARD = "/operator/card/bind_ecard";             //  绑定至电子账户
    public static final String BIND_RECORD = "/operator/card/bind_log_list";             //  绑定记录

    /**
     * Electronic-account paths mirror many card paths under /operator/ecard/, for example
     * set_expire, get_num, reset_log and expire_log_list.
     */
    public static final String ECARD_LIST = "/operator/ecard/list";             //  电子账户列表
    public static final String ECARD_TOTAL = "/operator/ecard/total";             //  电子账户统计
    public static final String ECARD_DEL = "/operator/ecard/delete";             //  电子账户删除
    public static final String ECARD_UPDATE = "/operator/ecard/update";             //  电子账户编辑
    public static final String ECARD_CHARGE = "/operator/ecard/charge_with_pe";             //  电子账户充值
    public static final String ECARD_REFOUND = "/operator/ecard/refund";             //  电子账户退款
    public static final String ECARD_SET_EXPIRE = "/operator/ecard/set_expire";             //  电子账户设置过期
    /**
     * The constant name says reset balance, while the path segment is the plain reset.
     */
    public static final String ECARD_RESET_BALANCE = "/operator/ecard/reset";             //  电子账户重置
    /**
     * The present-amount path for electronic accounts is set_present_cash.
     */
    public static final String ECARD_SET_PRESENT_AMOUNT = "/operator/ecard/set_present_cash";//电子账户送金额
    public static final String ECARD_GET_NUM = "/operator/ecard/get_num";             //  电子账户注册序号获取
    public static final String ECARD_RESET_RECORD = "/operator/ecard/reset_log";             //  电子账户日志（记录重置，充值，撤销等记录）
    public static final String ECARD_EXPIRED_LOG = "/operator/ecard/expire_log_list";             //  电子账户过期日志
    public static final String ECARD_AUTO_RECHARGE_SET = "/operator/ecard/set_auto_recharge";              // 电子账户设置自动充值
    public static final String ECARD_AUTO_RECHARGE_GET = "/operator/ecard/get_auto_recharge";  // 电子账户查询设置自动充值列表

    //销卡/撤销/重置
    public static final String CARD_REVOKE_RECHARGE = "/operator/card/revoke_charge";         //撤销充值
    public static final String CARD_RESET_CANCEL = "/operator/card/cancel_reset";             //取消重置
    public static final String CARD_RESET_PE_NUM = "/operator/card/reset_pe_num";             //修改关联设备重置/过期数据

    // 系统短信
    public static final String SMS_SEND_CARD = "/operator/sms/send_sms_card";                //  发送IC卡短信
    public static final String SMS_SEND_ECARD = "/operator/sms/send_sms_ecard";                //  发送电子账户短信
    public static final String SMS_TEMPLATE_LIST = "/operator/sms/sms_template_list";                 //  短信模板列表
    public static final String SMS_OPTION_LIST = "/operator/sms/sms_option_list";                 //  短信购买 模板
    /**
     * Buying SMS goes through the payment segment (/operator/payment/sms/charge), like the device
     * scan payment path, and not through /operator/sms/.
     */
    public static final String SMS_PURCHASE = "/operator/payment/sms/charge";                         //  短信购买
    public static final String SMS_TRADE_LIST = "/operator/sms/sms_trade_list";                 //  短信购买记录
    public static final String SMS_SENT_RECORD = "/operator/sms/sms_record_list";                //  短信发送记录
    /**
     * The sent-record list and its detail list are sms_record_list and sms_detail_record_list.
     */
    public static final String SMS_SENT_RECORD_DETAIL = "/operator/sms/sms_detail_record_list";                //  短信发送记录详情
    public static final String SMS_SEND_INTERVAL = "/operator/sms/set_auto_sms_interval";              // 自动发送时间间隔设置

    // 预警信息
    public static final String WARN_LIST = "/operator/remind/list2";                           // 提醒列表
    public static final String WARN_CLEAR_UNREAD = "/operator/remind/clear_unread_count";      // 清空提醒
    public static final String WARN_SET_REMIND_FLAG = "/operator/remind/set_flag";              // 批量更新提醒
    public static final String WARN_SET_LOW_TEMP = "/operator/remind/set_temperature";          // 设置预警温度

    //广告列表
    public static final String SHOP_AD_LIST = "/operator/shop_tip/list"; //广告列表

    /**
     * Rebate settings are read and written through get_marketing and set_marketing directly under
     * /operator/, while rebate records use the rebate_record segment with list and total.
     */
    public static final String INVITE_REBATE_GETTING = "/operator/get_marketing";      // 获取邀请返利信息
    public static final String INVITE_REBATE_SETTING = "/operator/set_marketing";      // 设置邀请返利信息
    public static final String INVITE_REBATE_RECORD = "/operator/rebate_record/list";       // 获取邀请返利记录
    public static final String INVITE_REBATE_RECORD_TOTAL = "/operator/rebate_record/total";       // 获取邀请返利记录统计
    /**
     * The expired-device list is in the device segment (expired_list), though it is declared with
     * the rebate constants.
     */
    public static final String GET_EXPIRED_DEVICE = "/operator/device/expired_list";       // 获取过期设备列表
    //滞留币计费
    public static final String SET_COIN_THRESHOLD = "/operator/set_slot_cash_threshold";
    //电子账户二选一
    public static final String SET_ECARD_OPTION_SEP = "/operator/set_ecard_option_sep";
    //金额赠送
    public static final String CHARGE_OPTION_ADD = "/operator/charge_option/add";
    public static final String CHARGE_OPTION_COPY = "/operator/charge_option/copy";
    public static final String CHARGE_OPTION_LIST = "/operator/charge_option/list";
    public static final String CHARGE_OPTION_DEL = "/operator/charge_option/delete";

    //vip套餐
    public static final String VIP_COMBO_LIST = "/operator/vip_package/list";           //  套餐列表
    public static final String VIP_COMBO_ADD = "/operator/vip_package/add";             //  套餐添加
    public static final String VIP_COMBO_DEL = "/operator/vip_package/delete";          //  套餐删除
    public static final String VIP_COMBO_UPDATE = "/operator/vip_package/update";       //  套餐更新

    //扫码选项
    public static final String SCAN_OPTION_LIST = "/operator/scan_option/list";                 //  扫码选项列表
    public static final String SCAN_OPTION_ADD = "/operator/scan_option/add";                   //  扫码选项添加
    public static final String SCAN_OPTION_DEL = "/operator/scan_option/delete";                //  扫码选项删除

    //扫码模板管理
    public static final String SCAN_TEMPLATE_LIST = "/operator/scan_template/list";                 //  扫码模板列表
    public static final String SCAN_TEMPLATE_ADD = "/operator/scan_template/add";                 // 扫码模板添加
    public static final String SCAN_TEMPLATE_DEL = "/operator/scan_template/delete";                 // 扫码模板删除
    /**
     * Template deletion has a separate delete_check path beside delete; the two are distinct
     * endpoints.
     */
    public static final String SCAN_TEMPLATE_DEL_CHECK = "/operator/scan_template/delete_check";       // 扫码模板删除验证
    /**
     * The template edit path is update_name in the scan_template segment.
     */
    public static final String SCAN_TEMPLATE_EDIT = "/operator/scan_template/update_name";            // 扫码模板修改
    //扫码模板配置
    public static final String SCAN_TEMPLATE_OPTION_LIST = "/operator/scan_template_option/list";                 // 扫码模板配置列表
    public static final String SCAN_TEMPLATE_OPTION_ADD = "/operator/scan_template_option/add";                  //  扫码模板配置添加
    public static final String SCAN_TEMPLATE_OPTION_DEL = "/operator/scan_template_option/delete";                 //  扫码模板配置删除

    //工具包
    public static final String APP_VERSION = "/app_version"; // 检测app_version

    //售卡机设备管理
    public static final String VENDING_CARD_DEVICE_LIST2 = "/operator/card_device/list2";   //售卡设备列表
    public static final String VENDING_CARD_DEVICE_ADD = "/operator/card_device/add";
    public static final String VENDING_CARD_SET_PRICE = "/operator/card_device/set_cash";                // 售卡机设置IC卡价格
    public static final String VENDING_CARD_DEVICE_DETAIL2 = "/operator/card_device/get2";              // 售卡机设备详情2
    /**
     * The constant name says associate device while the path segment is update_device_no.
     */
    public static final String VENDING_CARD_ASSOCIATE_DEVICE = "/operator/card_device/update_device_no"; // 售卡机关联设备
    public static final String VENDING_CARD_RESET_RECORD = "/operator/card_device/reset_list";                 // 售卡机设备重置记录
    /**
     * The reset action is reset_card_device and its history is reset_list, both in the card_device
     * segment.
     */
    public static final String VENDING_CARD_RESET = "/operator/card_device/reset_card_device";          // 售卡机设备重置
    public static final String VENDING_CARD_STATISTICS = "/operator/card_device/report_card_sale";                 // 售卡机设备统计
    public static final String VENDING_CARD_UPDATE_ALIAS = "/operator/card_device/update_card_device_alias";
    public static final String VENDING_CARD_UPDATE_ADDRESS = "/operator/card_device/update_address";

    //售卡机销售记录
    public static final String VENDING_CARD_SALE_RECORD = "/operator/card_sale_record/list";                 // 售卡机销售记录
    public static final String VENDING_CARD_SALE_RECORD_TOTAL = "/operator/card_sale_record/total";                 // 售卡机销售记录统计

    //售卡机手动出卡
    public static final String VENDING_MANUAL_PUT_CARD2 = "/operator/card_device/card2";

    //售货机
    public static final String VENDOR_ADD = "/operator/vend_device/add";  //售货机添加
    public static final String VENDOR_STATISTICS = "/operator/vend_device/report_vend";//售货机统计
    public static final String VENDOR_DETAIL = "/operator/vend_device/get";//售货机详情
    /**
     * Restocking a channel is supply under vend_device_channel, while the restocking history is
     * supply_list under vend_device.
     */
    public static final String VENDOR_SUPPLY = "/operator/vend_device_channel/supply";//售货机货道补货
    public static final String VENDOR_UPDATE_CHANNEL = "/operator/vend_device_channel/update";//更新货道信息
    public static final String VENDOR_LIST = "/operator/vend_device/list";//售货机列表
    /**
     * The channel count is set on the machine path (vend_device/update_channel_num), not on the
     * channel segment.
     */
    public static final String VENDOR_UPDATE_CHANNEL_NUM = "/operator/vend_device/update_channel_num";//设置货道数量
    public static final String VENDOR_UPDATE_ADDRESS = "/operator/vend_device/update_address";//售货机修改地点
    public static final String VENDOR_UPDATE_ALIAS = "/operator/vend_device/update_vend_device_alias";//售货机修改别名
    public static final String VENDOR_SALE_RECORD = "/operator/vend_record/list";//售货记录
    public static final String VENDOR_SALE_RECORD_TOTAL = "/operator//vend_record/total";//售货记录数量
    public static final String VENDOR_REPLENISH_RECORD = "/operator/vend_device/supply_list";//售货机补货记录
    /**
     * Opening a channel door is open under vend_device_channel.
     */
    public static final String VENDOR_OPEN_DOOR = "/operator/vend_device_channel/open";//售货机货道开门

    //售水二维码
    public static final String GET_PAY_CODE = "/operator/airelay_pay/get_paycode";//售水获取二维码
    public static final String GET_PAY_TOKEN = "/operator/airelay_pay/get_ap_token";//售水获取支付token
    public static final String CREATE_MERCHANT= "/operator/airelay_pay/create_merchant"; //创建商户

    //合作商
    public static final String PARTNER_LIST = "/operator/partner/list";  //合作商列表
    public static final String PARTNER_DETAIL = "/operator/partner/get";  //合作商明细
    public static final String PARTNER_ADD = "/operator/partner/add";  //合作商添加
    public static final String PARTNER_UPDATE_INFO = "/operator/partner/update";
    public static final String PARTNER_REMOVE = "/operator/partner/delete";
    public static final String PARTNER_SETTLEMENT_TOTAL = "/operator/partner/total";
    /**
     * The four settlement paths are pre_withdraw, withdraw, withdraw_fail and withdraw_pass, each
     * a distinct endpoint.
     */
    public static final String PARTNER_CREATE_PRE_SETTLEMENT = "/operator/partner/pre_withdraw";
    public static final String PARTNER_APPLY_SETTLEMENT = "/operator/partner/withdraw";
    public static final String PARTNER_REJECT_SETTLEMENT = "/operator/partner/withdraw_fail";
    public static final String PARTNER_PASS_SETTLEMENT = "/operator/partner/withdraw_pass";
    /**
     * The partner bill and trade lists are bill_list and trade_list.
     */
    public static final String PARTNER_BILL = "/operator/partner/bill_list";
    public static final String PARTNER_TRADE_LIST = "/operator/partner/trade_list";
    /**
     * Partner zone paths are list_zone, update_zone, add_zone and delete_zone; the constant names
     * call them PRORATE and GROUP.
     */
    public static final String PARTNER_PRORATE = "/operator/partner/list_zone";
    public static final String PARTNER_SET_PRORATE = "/operator/partner/update_zone";
    public static final String PARTNER_SET_GROUP = "/operator/partner/add_zone";
    public static final String PARTNER_DEL_GROUP = "/operator/partner/delete_zone";

    //备忘录
    public static final String MEMO_LIST = "/operator/memo/list";
    public static final String MEMO_ADD = "/operator/memo/add";
    public static final String MEMO_UPDATE = "/operator/memo/update";
    public static final String MEMO_DELETE = "/operator/memo/delete";

    // 禁止使用黑名单
    public static final String FORBIDDEN_USER_LIST = "/operator/black_member/list";
    public static final String FORBIDDEN_USER_ADD = "/operator/black_member/add";
    public static final String FORBIDDEN_USER_DEL = "/operator//black_member/delete";

    /**
     * Pay-by-quantity is updated through the device segment.
     */
    public static final String UPDATE_PAYBY_QUANTITY = "/operator/device/update_payby_quantity";

    // 快捷充值
    public static final String ADVANCED_SERVE_LIST = "/operator/advanced_serve_list";       // 快捷充值查询
    public static final String CARD_BATCH_RECHARGE_CHECK = "/operator/card/batch_charge_check"; // 批量充值校验
    public static final String CARD_BATCH_RECHARGE = "/operator/card/batch_charge"; // 批量充值


    // 会员充值
    public static final String MEMBER_ACCOUNT_LIST = "/operator/member_account/list";  // 会员列表
    public static final String MEMBER_ACCOUNT_CREATE = "/operator/member_account/add";  // 会员开户
    public static final String MEMBER_ACCOUNT_RESET_PENUM = "/operator/member_account/reset_pe_num";  // 重置会员充值序号
    public static final String MEMBER_ACCOUNT_INCR_PENUM = "/operator/member_account/incr_pe_num";  // 增加会员充值序号

    /**
     * Recharge devices use the pe_device segment, and their records come from the separate
     * pe_record segment.
     */
    public static final String PE_DEVICE_LIST = "/operator/pe_device/list";  //充值设备列表
    public static final String PE_DEVICE_ADD = "/operator/pe_device/add";  //  充值设备添加
    public static final String PE_DEVICE_UPDATE = "/operator/pe_device/update";  //  充值设备修改

    public static final String PE_RECORD = "/operator/pe_record/list";  //充值设备记录


    //信用账户
    public static final String CREDIT_SETTING_CONFIG   = "/operator/operator_credit_config/get";  ///获取配置
    public static final String CREDIT_SET_ENABLE   = "/operator/operator_credit_config/set_enable_member_credit";  ///信用账户开关
    public static final String CREDIT_SET_USAGE_THRESHOLD   = "/operator/operator_credit_config/set_usage_threshold";  ///设置使用门槛

    public static final String CREDIT_SET_DEDUCTION_RATIO   = "/operator/operator_credit_config/set_deduction_ratio";  ///设置抵扣比例

    /**
     * Credit accounts use the member_credit_account segment for list, add, delete and update, plus
     * bind_card and unbind_card.
     */
    public static final String CREDIT_ACCOUNT_LIST   = "/operator/member_credit_account/list";  ///信用账户列表
    public static final String CREDIT_ACCOUNT_ADD   = "/operator/member_credit_account/add";  ///信用账户添加
    public static final String CREDIT_ACCOUNT_DELETE   = "/operator/member_credit_account/delete";  ///信用账户删除
    public static final String CREDIT_ACCOUNT_UPDATE   = "/operator/member_credit_account/update";  ///信用账户修改

    public static final String CREDIT_BIND_CARD   = "/operator/member_credit_account/bind_card";  ///绑定卡
    public static final String CREDIT_UNBIND_CARD   = "/operator/member_credit_account/unbind_card";  ///解绑卡

    /**
     * Manual credit changes are incr and decr under member_credit_detail, the same segment that
     * lists the credit details.
     */
    public static final String CREDIT_MANUAL_INCR   = "/operator/member_credit_detail/incr";  ///手动增加
    public static final String CREDIT_MANUAL_DECR   = "/operator/member_credit_detail/decr";  ///手动扣减

    public static final String CREDIT_DETAIL_LIST   = "/operator/member_credit_detail/list";  ///信用明细列表

    /**
     * The credit record list uses the short /operator/credit/ segment, separate from the
     * member_credit_ segments above.
     */
    public static final String CREDIT_RECORD      = "/operator/credit/list";  ///信用记录

}
