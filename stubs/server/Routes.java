// Stand-in back end for the operator app: the table from each path the app calls to an action on a collection of the store.
package server;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * One line a path: path, action, collection[?params the path implies], key, result.
 * Actions: list, get, add, update, delete (by key), check (fails with the result column as code
 * when a keyed record already has the params the path implies), batch (adds num cards numbered from
 * the key param, or fails with the result column as code and existedCardNoList), set / info (the logged-in operator's person
 * info "@", its settings object "@x" or "@x.y"; set with key "k@coll" and the param k: that record of coll), total (key "@x":
 * with the other fields of the settings object x), command (logged in "commands"), pay, settle (a bill of the share in the
 * settings object the key names), bind (the card's e-card ecardNo, bound or unbound, logged in "bindLogs"), partner (the
 * sub-account of the key as a partner; on a delete path no longer one), rates (the mode's "uid:rate" list onto the rows of the key), quota (the key's
 * authorizedCash after authorizedType and cash), and the
 * account actions login, logout, logoff, code, reset, passwd.
 * Key: the param naming the record ("param=field" when the names differ, "a+b" for two, "-" none);
 * a comma list in the key param reaches several records. A param the path implies may be "@x" (the
 * param x under this name; x stays only if the path names it too, and none if x is not sent), "!v" (the value v of that param means all) or "v>m" (the value v means at least m). "coll>x" updates the
 * record's object x, which keeps the key.
 * Result: page (model.Page: list, total), rows (a plain list), rec, true, id, {}, str (the id as
 * text), =field, sum[:name=field|count|field:value|field<@setting|coll.field[:k:v],...] (totalField sums and count; see
 * StandInServer.sum), in:name[+list=collection]
 * (the record as name beside its own fields, with the rows of collection sharing the key).
 */
final class Routes {

    static final String[] TABLE = {
            "/operator/user/login                       login    -              -          -",
            "/operator/user/write_off                   logoff   -              -          -",
            "/operator/user/logout                      logout   -              -          -",
            "/operator/user/send_code                   code     -              -          -",
            "/operator/user/update_password             passwd   -              -          -",
            "/operator/user/reset_password              reset    -              -          -",
            "/operator/user/get                         info     @              -          rec",
            "/operator/user/update_notify_token         set      @member        -          true",
            "/operator/user/update_show_apps            set      @              -          true",
            "/operator/user/get_device_num              total    devices        @deviceNum sum:onlineNum=isOnline:1,offlineNum=isOnline:0,errorNum=isAbnormal:1",
            "/operator/user/invite_list                 list     invites        -          page",
            "/app_version                               get      appVersions    -          rec",
            "/operator/area                             get      areaLists?version= -  rec",
            "/operator/setting                          info     @paramLimit    -          rec",
            // devices
            "/operator/device/list                      list     devices?paybyQuantity=@isPaybyQuantity - page",
            "/operator/device/expired_list              list     devices?expired=1 -       page",
            "/operator/device/maintain_list             list     devices?needMaint=1 -     page",
            "/operator/device/get                       get      devices        deviceNo   in:device",
            "/operator/device/update                    update   devices        deviceNo   true",
            "/operator/device/update_address            update   devices        deviceNo   true",
            "/operator/device/update_effluent_speed     update   devices        deviceNo   true",
            "/operator/remind/set_pure_tds_threshold    update   devices        deviceNo   true",
            "/operator/remind/set_temperature           update   devices        deviceNo   true",
            "/operator/device/update_is_show_maintain   update   devices        deviceNo   true",
            "/operator/device/update_is_cash_back       update   devices        deviceNo   true",
            "/operator/device/update_payby_quantity     update   devices        deviceNo   true",
            "/operator/device/update_free_mode          update   devices        deviceNo   true",
            "/operator//device/batch_update_free_mode   update   devices        deviceNos=deviceNo true",
            "/operator/device/batch_close_free_mode     update   devices?freeMode=0 deviceNos=deviceNo true",
            "/operator/device/batch_check_free_mode     check    devices?freeMode=1 deviceNos=deviceNo 12500",
            "/operator/device/batch_update_light        update   devices        deviceNos=deviceNo true",
            "/operator/device/batch_update_warmer       update   devices        deviceNos=deviceNo true",
            "/operator/device/update_device_ext         update   devices>deviceExt deviceNo true",
            "/operator/device/timing_config             update   devices>powerTimer deviceNo id",
            "/operator/device/set_sell_lock_status      update   devices>deviceStatus deviceNo true",
            "/operator/device/set_test_mode_status      update   devices>deviceStatus deviceNo {}",
            "/operator/device/update_outlet             command  -              -          true",
            "/operator/device/update_key_board          command  -              -          true",
            "/operator/device/set_scan_template         command  -              -          true",
            "/operator/device/adjust_price              command  -              -          true",
            "/operator/device/update_capacity           command  -              -          true",
            "/operator/device/refresh_status            command  -              -          true",
            "/operator/filter/reset                     command  -              -          str",
            "/operator/device/unlock                    command  -              -          true",
            "/operator/device/open_pe_door              command  -              -          true",
            "/operator/device/reset_slot_cash           command  -              -          true",
            "/operator/device/power                     command  -              -          true",
            "/operator/device/test                      command  -              -          {}",
            "/operator/device/water                     command  -              -          true",
            "/operator/device/upload_offline_data       command  -              -          true",
            "/operator/device/timing_log                list     powerLogs      -          page",
            "/operator/device/slot_log                  list     slotLogs       -          page",
            "/operator/device/maintain_config_list2     list     maintConfigs   -          rows",
            "/operator/device/add_maintain_config       add      maintConfigs   -          id",
            "/operator/device/update_maintain_config    update   maintConfigs   id         id",
            "/operator/device/delete_maintain_config    delete   maintConfigs   maintainConfigId=id id",
            "/operator/device/maintain_option_list      list     maintTypes     -          rows",
            "/operator/device/maintain_record_list      list     maintRecords   -          page",
            "/operator/device/add_maintain_record       add      maintRecords   -          id",
            "/operator/device/maintain_record_complete  update   maintRecords?isComplete=1 id true",
            "/operator/payment/device/charge            pay      deviceOrders   -          -",
            "/operator/memo/list                        list     memos          -          page",
            "/operator/memo/add                         add      memos          -          id",
            "/operator/memo/update                      update   memos          id         id",
            "/operator/memo/delete                      delete   memos          id         id",
            "/operator/pe_device/list                   list     peDevices      -          rows",
            "/operator/pe_device/add                    add      peDevices      -          id",
            "/operator/pe_device/update                 update   peDevices      id         id",
            "/operator/pe_record/list                   list     peRecords      -          page",
            // records
            "/operator/trade/list                       list     trades?payType=!0 -       page",
            "/operator/trade/get                        get      trades         tradeNo    rec",
            "/operator/trade/total                      total    trades?payType=!0 -       sum",
            "/operator/card_record/cash_back_record     get      cashbacks      cardRecordId rec",
            "/operator/water_record/list                list     waterRecords?type=!0 -    page",
            "/operator/water_record/total               total    waterRecords?type=!0 -    sum:totalWater=volume",
            "/operator/refund/list                      list     refunds?type=!0 -         page",
            "/operator/refund/total                     total    refunds?type=!0 -         sum",
            "/operator/feedback/add                     add      feedbacks?isReply=0 -     true",
            "/operator/feedback/list                    list     feedbacks      -          page",
            // groups
            "/operator/zone/list                        list     groups         -          rows",
            "/operator/zone/list_for_transfer_device    list     groups         -          rows",
            "/operator/zone/add                         add      groups         -          id",
            "/operator/zone/update                      update   groups         id         true",
            "/operator/zone/delete                      delete   groups         id         true",
            "/operator/zone/update_ecard_option_sep     update   groups         zoneId=id  true",
            "/operator/zone/update_ecard_time_option_sep update  groups         zoneId=id  true",
            "/operator/zone/transfer_device             update   devices        deviceNos=deviceNo true",
            "/operator/zone/transfer_card               update   cards          cardNos=cardNo true",
            "/operator/zone/transfer_ecard              update   ecards         cardNos=cardNo true",
            // statistics
            "/operator/statistics/index2                get      statistics     -          rec",
            "/operator/statistics/report_trade_statistics get    reportTrade    -          rec",
            "/operator/statistics/report_trade          list     reportTrade    -          rows",
            "/operator/statistics/report_water_statistics get    reportWater    -          rec",
            "/operator/statistics/report_water          list     reportWater    -          rows",
            "/operator/statistics/charge_ranking        list     chargeRanking  -          rows",
            "/operator/statistics/consume_ranking       list     consumeRanking?orderBy=totalCash,totalMl,totalCount - rows",
            "/operator/statistics/device_water_ranking  list     deviceWaterRanking?orderBy=totalCash,totalVolume,totalCount - rows",
            "/operator/statistics/report_card_reissue   get      reportCardReissue -       rec",
            "/operator/statistics/report_balance        get      reportBalance  -          rec",
            // sub-accounts
            "/operator/account/get_purviews             get      purviews       accountType rec",
            "/operator/account/sub_list                 list     subAccounts?keywords=@keyWords - page",
            "/operator/account/sub_add                  add      subAccounts?isSuper=@accountType&accountType=@accountType - str",
            "/operator/account/sub_update               update   subAccounts?isSuper=@accountType&accountType=@accountType id str",
            "/operator/account/sub_delete               delete   subAccounts    id         true",
            "/operator/account/sub_set_authorized_cash  quota    subAccounts    id         true",
            "/operator/account/alloc_sub_purview        update   subAccounts    id         true",
            "/operator/account/sub_device_list          list     devices        -          page",
            "/operator/account/sub_add_device           update   devices        deviceNo   true",
            "/operator/account/sub_batch_add_device     update   devices        deviceNos=deviceNo true",
            "/operator/account/sub_del_device           update   devices?subMemberId=0 deviceNo true",
            "/operator/account/sub_card_top             list     subTops        -          rows",
            "/operator/account/sub_charge_top           list     subTops        -          rows",
            "/operator/account/sub_card_record_list     list     subCardRecords -          page",
            "/operator/account/sub_authorized_cash_log_list list quotaLogs      -          page",
            // cards
            "/operator/card/list2                       list     cards?ecardId=-1>1 -      page",
            "/operator/card/total                       total    cards          -          sum:totalNum=count,insuffNum=balance<@cardThreshold,lossNum=valid:2,blackNum=isBlack:1",
            "/operator/card/get_num                     total    cards          -          sum",
            "/operator/card/get                         get      cards          cardNo     rec",
            "/operator/card/get_pe                      get      cards          cardNo     rec",
            "/operator/card/new_with_pe                 add      cards?valid=1&isBlack=0 - =cardNo",
            "/operator/card/batch_add                   batch    cards?valid=1&isBlack=0 cardNo 13001",
            "/operator/card/update_with_pe              update   cards          cardNo     true",
            "/operator/card/dismiss                     update   cards          cardNo     true",
            "/operator/card/set_black                   update   cards?isBlack=1 cardNo    true",
            "/operator/card/reset                       update   cards?resetStatus=1&resetBalance=@balance cardNo true",
            "/operator/card/cancel_reset                update   cards?resetStatus=0&resetBalance=0 cardNo true",
            "/operator/card/revoke_charge               update   cards?unsyncCash=0&unsyncPresentCash=0 cardNo true",
            "/operator/card/reset_pe_num                update   cards          cardNo     true",
            "/operator/card/set_expire                  update   cards          cardNo     =expireDate",
            "/operator/card/bind_ecard                  bind     cards          cardNo     true",
            "/operator/card/unbind_ecard                bind     cards          cardNo     true",
            "/operator/card/set_auto_recharge           update   cards>autoRecharge cardNo id",
            "/operator/card/get_auto_recharge           get      cards          cardNo     =autoRecharge",
            "/operator/card/charge_with_pe              add      trades?type=1  -          {}",
            "/operator/card/refund                      add      refunds?type=1&channel=0 - id",
            "/operator/card/batch_charge_check          total    cards          -          sum:num=count,normalNum=count",
            "/operator/card/batch_charge                command  -              -          true",
            "/operator/card/reset_log                   list     resetLogs?isEcard=0 -     page",
            "/operator/card/expire_log_list             list     expireLogs?isEcard=0 -    page",
            "/operator/card/bind_log_list               list     bindLogs       -          page",
            "/operator/card_time_record/list            list     timeRecords?tradePayType=!0 - page",
            "/operator/card_time_record/total           total    timeRecords?tradePayType=!0 - sum",
            // e-cards
            "/operator/ecard/list                       list     ecards         -          page",
            "/operator/ecard/total                      total    ecards         -          sum:totalNum=count,insuffNum=balance<@cardThreshold,todayChargeYuan=trades.cash:type:4,todayConsumeYuan=waterRecords.cash:type:4",
            "/operator/ecard/get_num                    total    ecards         -          sum",
            "/operator/ecard/update                     update   ecards         cardNo     {}",
            "/operator/ecard/delete                     delete   ecards         cardNo     true",
            "/operator/ecard/reset                      update   ecards         cardNo     true",
            "/operator/ecard/set_expire                 update   ecards         cardNo     =expireDate",
            "/operator/ecard/set_auto_recharge          update   ecards>autoRecharge cardNo id",
            "/operator/ecard/get_auto_recharge          get      ecards         cardNo     =autoRecharge",
            "/operator/ecard/set_present_cash           set      @operator      deviceNo@devices true",
            "/operator/ecard/charge_with_pe             add      trades?type=4  -          {}",
            "/operator/ecard/refund                     add      refunds?type=2&channel=0 - id",
            "/operator/ecard/reset_log                  list     resetLogs?isEcard=1 -     page",
            "/operator/ecard/expire_log_list            list     expireLogs?isEcard=1 -    page",
            // operator settings
            "/operator/set_is_show_charge_explain       set      @operator      -          true",
            "/operator/set_is_show_applet_contact       set      @operator      -          true",
            "/operator/set_auto_refund                  set      @operator      -          true",
            "/operator/set_card_threshold               set      @operator      -          true",
            "/operator/set_slot_cash_threshold          set      @operator      -          true",
            "/operator/set_is_show_present              set      @operator      -          true",
            "/operator/set_disable_card_bind            set      @operator      -          true",
            "/operator/set_ecard_option_sep             set      @operator      -          true",
            "/operator/get_marketing                    info     @marketing     -          rec",
            "/operator/set_marketing                    set      @marketing     -          true",
            "/operator/rebate_record/list               list     rebates?type=!0&payType=!0 - page",
            "/operator/rebate_record/total              total    rebates?type=!0&payType=!0 - sum",
            "/operator/charge_option/list               list     chargeOptions  -          rows",
            "/operator/charge_option/add                add      chargeOptions  -          id",
            "/operator/charge_option/copy               command  -              -          true",
            "/operator/charge_option/delete             delete   chargeOptions  optionId=id {}",
            "/operator/scan_option/list                 list     scanOptions    -          rows",
            "/operator/scan_option/add                  add      scanOptions    -          id",
            "/operator/scan_option/delete               delete   scanOptions    optionId=id {}",
            "/operator/scan_template/list               list     scanTemplates  -          rows",
            "/operator/scan_template/add                add      scanTemplates  -          id",
            "/operator/scan_template/update_name        update   scanTemplates  id         true",
            "/operator/scan_template/delete_check       check    scanTemplates  id         0",
            "/operator/scan_template/delete             delete   scanTemplates  id         true",
            "/operator/scan_template_option/list        list     scanTemplateOptions -     rows",
            "/operator/scan_template_option/add         add      scanTemplateOptions -     id",
            "/operator/scan_template_option/delete      delete   scanTemplateOptions id    true",
            "/operator/vip_package/list                 list     vipCombos      -          rows",
            "/operator/vip_package/add                  add      vipCombos      -          id",
            "/operator/vip_package/update               update   vipCombos      id         id",
            "/operator/vip_package/delete               delete   vipCombos      id         true",
            "/operator/advanced_serve_list              list     advancedServes -          rows",
            "/operator/shop_tip/list                    list     shopTips       -          rows",
            // sms
            "/operator/sms/sms_template_list            list     smsTemplates   -          rows",
            "/operator/sms/sms_option_list              list     smsOptions     -          rows",
            "/operator/sms/send_sms_card                add      smsRecords?sendMode=0 -   true",
            "/operator/sms/send_sms_ecard               add      smsRecords?sendMode=0 -   true",
            "/operator/sms/sms_record_list              list     smsRecords     -          page",
            "/operator/sms/sms_detail_record_list       list     smsDetails     -          page",
            "/operator/payment/sms/charge               pay      smsTrades?type=3 -        -",
            "/operator/sms/sms_trade_list               list     smsTrades      -          page",
            "/operator/sms/set_auto_sms_interval        set      @operator      -          true",
            "/operator/sms/set_auto_sms_card_bal        set      @operator      -          true",
            // warnings
            "/operator/remind/list2                     list     warns          -          page",
            "/operator/remind/clear_unread_count        set      @?unreadCount=0 -         {}",
            "/operator/remind/set_flag                  set      @member        -          {}",
            // card vending machines
            "/operator/card_device/list2                list     cardDevices    -          page",
            "/operator/card_device/get2                 get      cardDevices    cardDeviceNo in:cardDevice",
            "/operator/card_device/add                  add      cardDevices    -          id",
            "/operator/card_device/set_cash             update   cardDevices    id         true",
            "/operator/card_device/update_device_no     update   cardDevices    cardDeviceId=id true",
            "/operator/card_device/update_card_device_alias update cardDevices  cardDeviceId=id true",
            "/operator/card_device/update_address       update   cardDevices    id         true",
            "/operator/card_device/reset_card_device    update   cardDevices    cardDeviceId=id true",
            "/operator/card_device/reset_list           list     cardDeviceResets -        page",
            "/operator/card_device/report_card_sale     get      reports?name=cardSale -   rec",
            "/operator/card_device/card2                command  -              -          true",
            "/operator/card_sale_record/list            list     cardSales?payType=!0 - page",
            "/operator/card_sale_record/total           total    cardSales?payType=!0 - sum",
            // goods vending machines
            "/operator/vend_device/list                 list     vendDevices    -          page",
            "/operator/vend_device/get                  get      vendDevices    vendDeviceNo in:vendDevice+vendDeviceChannelList=vendChannels",
            "/operator/vend_device/add                  add      vendDevices    -          id",
            "/operator/vend_device/update_channel_num   update   vendDevices    vendDeviceId=id true",
            "/operator/vend_device/update_vend_device_alias update vendDevices  vendDeviceId=id true",
            "/operator/vend_device/update_address       update   vendDevices    id         true",
            "/operator/vend_device/report_vend          get      reports?name=vend -       rec",
            "/operator/vend_device/supply_list          list     vendSupplies   -          page",
            "/operator/vend_device_channel/update       update   vendChannels   id         true",
            "/operator/vend_device_channel/supply       update   vendChannels   vendDeviceChannelId=id true",
            "/operator/vend_device_channel/open         command  -              -          {}",
            "/operator/vend_record/list                 list     vendSales?payType=!0 - page",
            "/operator//vend_record/total               total    vendSales?payType=!0 - sum",
            // scan-to-pay merchant
            "/operator/airelay_pay/get_paycode          info     @merchant      -          =payCode",
            "/operator/airelay_pay/get_ap_token         info     @merchant      -          rec",
            "/operator/airelay_pay/create_merchant      set      @merchant      -          rec",
            // wallet (api.WalletApi)
            "/operator/wallet/account                   info     @wallet        -          rec",
            "/operator/wallet/partner_account           info     @partnerWallet -          rec",
            "/operator/wallet/withdraw/list             list     withdraws      -          page",
            "/operator/wallet/withdraw/total            total    withdraws      -          sum",
            "/operator/wallet/withdraw/apply            add      withdraws?state=0&fee=0 - {}",
            "/operator/wallet/partner_withdraw/list     list     partnerWithdraws -        page",
            "/operator/wallet/partner_withdraw/total    total    partnerWithdraws -        sum",
            "/operator/wallet/partner_withdraw/apply    add      partnerWithdraws?state=0&fee=0 - {}",
            "/operator/wallet/order/list                list     walletOrders   -          page",
            "/operator/wallet/order/total               total    walletOrders   -          sum",
            "/operator/wallet/contract                  info     @contract      -          rec",
            "/operator/wallet/send_code                 command  -              -          true",
            "/operator/wallet/bind_mobile               set      @wallet.merchant -        true",
            "/operator/wallet/bind_bank                 set      @wallet.merchant -        {}",
            "/operator/wallet/auth_person               set      @wallet.merchant?certState=3&type=1 - {}",
            "/operator/wallet/auth_company              set      @wallet.merchant?certState=3&type=2 - {}",
            "/operator/wallet/upload_pic                set      @wallet.merchant?certNoState=3&legalCertNoState1=3&legalCertNoState2=3 - {}",
            "/operator/wallet/bank/list                 list     banks          -          rows",
            "/operator/wallet/complaint/list            list     complaints     -          page",
            "/operator/wallet/complaint/get             get      complaints     id         rec",
            "/operator/wallet/complaint/handle          update   complaints?state=1 id      {}",
            "/operator/wallet/complaint/refund          update   complaints?refundState=1 id {}",
            // partners
            "/operator/partner/list                     list     partners       -          rows",
            "/operator/partner/get                      info     @partner       -          rec",
            "/operator/partner/add                      partner  partners       uid=id     {}",
            "/operator/partner/update                   update   partners?certState=3 uid  true",
            "/operator/partner/delete                   partner  partners       uid=id     {}",
            "/operator/partner/total                    total    partnerBills   -          sum:totalCash=money",
            "/operator/partner/pre_withdraw             settle   partnerBills?reviewStatus=0 @partner rec",
            "/operator/partner/withdraw                 update   partnerBills?reviewStatus=3 id id",
            "/operator/partner/withdraw_fail            update   partnerBills?reviewStatus=2 id id",
            "/operator/partner/withdraw_pass            update   partnerBills?reviewStatus=1 id id",
            "/operator/partner/bill_list                list     partnerBills   -          page",
            "/operator/partner/trade_list               list     partnerTrades?type=!0 -   page",
            "/operator/partner/list_zone                list     partnerZones   -          rows",
            "/operator/partner/add_zone                 add      partnerZones   -          id",
            "/operator/partner/update_zone              rates    partnerZones   uid+zoneId {}",
            "/operator/partner/delete_zone              delete   partnerZones   uid+zoneId {}",
            // forbidden payers, member accounts, credit
            "/operator/black_member/list                list     blackMembers   -          page",
            "/operator/black_member/add                 add      blackMembers   -          id",
            "/operator//black_member/delete             delete   blackMembers   memberId   true",
            "/operator/member_account/list              list     memberAccounts -          page",
            "/operator/member_account/add               add      memberAccounts -          id",
            "/operator/member_account/reset_pe_num      update   memberAccounts id         true",
            "/operator/member_account/incr_pe_num       update   memberAccounts id         rec",
            "/operator/operator_credit_config/get       info     @creditConfig  -          rec",
            "/operator/operator_credit_config/set_enable_member_credit set @creditConfig - true",
            "/operator/operator_credit_config/set_usage_threshold set @creditConfig -      true",
            "/operator/operator_credit_config/set_deduction_ratio set @creditConfig -      true",
            "/operator/member_credit_account/list       list     creditAccounts -          page",
            "/operator/member_credit_account/add        add      creditAccounts -          id",
            "/operator/member_credit_account/update     update   creditAccounts id         id",
            "/operator/member_credit_account/delete     delete   creditAccounts id         true",
            "/operator/member_credit_account/bind_card  update   cards?isMemberCredit=1&memberCreditAccountId=@id cardNo true",
            "/operator/member_credit_account/unbind_card update  cards?isMemberCredit=0&memberCreditAccountId=0 cardNo true",
            "/operator/member_credit_detail/incr        add      creditLogs?type=101 -     id",
            "/operator/member_credit_detail/decr        add      creditLogs?type=201 -     id",
            "/operator/member_credit_detail/list        list     creditLogs     -          page",
            "/operator/credit/list                      list     credits        -          page",
    };

    /** Paths the app calls before login. */
    static final Set<String> PUBLIC = Set.of("/operator/user/login", "/operator/user/send_code", "/operator/user/reset_password", "/app_version");

    private static final Map<String, String[]> BY_PATH = new HashMap<>();

    static {
        for (String line : TABLE) {
            String[] route = line.trim().split("\\s+");
            BY_PATH.put(route[0], route);
        }
    }

    private Routes() {
    }

    /** The route of a path; a wallet path not in the table gets one from its last segment. */
    static String[] find(String path) {
        if (BY_PATH.containsKey(path) || !path.startsWith("/operator/wallet/")) return BY_PATH.get(path);
        String[] seg = path.substring("/operator/wallet/".length()).split("/");
        String name = "wallet" + Character.toUpperCase(seg[0].charAt(0)) + seg[0].substring(1), last = seg[seg.length - 1];
        if (last.contains("list")) return new String[]{path, "list", name, "-", "page"};
        if (last.contains("total")) return new String[]{path, "total", name, "-", "sum"};
        if (last.startsWith("get") || seg.length == 1) return new String[]{path, "get", name, "-", "rec"};
        return new String[]{path, "command", "-", "-", "true"};
    }
}
