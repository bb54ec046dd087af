/*
 * Supplies the permission catalogue for operator accounts: each static builder returns a new map
 * from a permission key string to the string resource used as its label, so callers may change the
 * result without affecting later calls. getGroupPermMap lists the top-level group keys, and the
 * other builders each cover one area (cards, devices, filters, records, statistics, alarms,
 * e-cards) or a single key. All but getAdvDevicePermissionMap use LinkedHashMap, so iteration
 * follows insertion order. Only getCardPermissionMap reads shared state, the current user's
 * profile from UserManager, so its contents can differ between calls.
 */
package com.brirebex.waterer.operator.biz.permission;

import com.brirebex.waterer.operator.R;
import com.brirebex.waterer.operator.biz.UserManager;

import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class UserPermissionGroup {

    /**
     * Arrays.asList gives a fixed-size list, so set works but add or remove throws
     * UnsupportedOperationException, and the field is not final, so it can be reassigned. Its
     * double-underscore keys match keys of the e-card and single-key builders below, for example
     * card__search, card__set_expire, card__bind_ecard, device__payby_quantity and device__free.
     */
    public static List<String> subPermissionList = Arrays.asList("card__all", "card__search", "card__set_expire",
            "ecard__view", "ecard__charge", "ecard__reset", "ecard__update", "device__payby_quantity",
            "card__bind_ecard", "device__free");

    /**
     * 获取 权限Group Key map
     */
    public static Map<String, Integer> getGroupPermMap() {
        // Insertion order is kept, so iterating yields zone_device, zone_card and zone_ecard in
        // that order.
        Map<String, Integer> array = new LinkedHashMap();
        array.put("zone_device", R.string.perm_group_device);
        array.put("zone_card", R.string.perm_group_card);
        array.put("zone_ecard", R.string.perm_group_ecard);

        return array;
    }

    public static Map<String, Integer> getWalletPermMap() {
        Map<String, Integer> array = new LinkedHashMap();
        array.put("complaint", R.string.complain_handle);
        return array;
    }

    public static Map<String, Integer> getForbiddenPermissionMap() {
        Map<String, Integer> array = new LinkedHashMap();
        array.put("black_member", R.string.perm_card_view);
        return array;
    }

    public static Map<String, Integer> getMemberAccountPermissionMap() {
        Map<String, Integer> array = new LinkedHashMap();
        array.put("member_account", R.string.member_mgmt);
        return array;
    }


    /**
     * This builder and the other single-key Adv builders that follow all map their one key to the
     * same perm_adv_open label, so only the key tells them apart.
     */
    public static Map<String, Integer> getAdvOperationBgMgt() {
        Map<String, Integer> array = new LinkedHashMap();
        array.put("operator__web", R.string.perm_adv_open);
        return array;
    }

    public static Map<String, Integer> getAdvCardPermissionMap() {
        Map<String, Integer> array = new LinkedHashMap();
        array.put("card__search", R.string.perm_adv_open);
        return array;
    }

    public static Map<String, Integer> getAdvPayByQuantityPermMap() {
        Map<String, Integer> array = new LinkedHashMap();
        array.put("device__payby_quantity", R.string.perm_adv_open);
        return array;
    }

    public static Map<String, Integer> getAdvBindECardPermissionMap() {
        Map<String, Integer> array = new LinkedHashMap();
        array.put("card__bind_ecard", R.string.perm_adv_open);
        return array;
    }

    public static Map<String, Integer> getAdvCardExpire() {
        Map<String, Integer> array = new LinkedHashMap();
        array.put("card__set_expire", R.string.perm_adv_open);
        return array;
    }

    public static Map<String, Integer> getAdvPromote() {
        Map<String, Integer> array = new LinkedHashMap();
        array.put("device__free", R.string.perm_adv_open);
        return array;
    }

    public static Map<String, Integer> getAdvMarketing() {
        Map<String, Integer> array = new LinkedHashMap();
        array.put("marketing__set", R.string.perm_adv_open);
        return array;
    }


    public static Map<String, Integer> getAdvDevicePermissionMap() {
        // Unlike the other builders this is a HashMap, so the order of these two entries is not
        // tied to insertion, and callers cannot rely on device__payby_quantity coming first. The
        // same two keys appear alone in getAdvPayByQuantityPermMap and getAdvPromote, but with
        // perm_adv_open as the label.
        Map<String, Integer> array = new HashMap<>();
        array.put("device__payby_quantity", R.string.perm_adv_payby_quantity);
        array.put("device__free", R.string.perm_adv_promote);
        return array;
    }

    public static Map<String, Integer> getAdvECardPermissionMap() {
        // Labels are reused from other groups; for example ecard__view shows the alarm-view text
        // and ecard__reset the filter-reset text. The first four keys also appear in
        // subPermissionList.
        Map<String, Integer> array = new LinkedHashMap();
        array.put("ecard__view", R.string.perm_alarm_view);
        array.put("ecard__charge", R.string.perm_card_recharge);
        array.put("ecard__reset", R.string.perm_filter_reset);
        array.put("ecard__update", R.string.perm_card_modify);
        array.put("ecard__delete", R.string.perm_card_delete);
        array.put("ecard__refund", R.string.drawback);

        return array;
    }
    public static Map<String, Integer> getAdvVipPermissionMap() {
        Map<String, Integer> array = new LinkedHashMap();
        array.put("vip__set", R.string.perm_adv_open);
        return array;
    }
    /**
     * 获取卡权限 Group Key map
     */
    public static Map<String, Integer> getCardPermissionMap() {
        // getPersonInfo() is dereferenced without a null check, so the user profile must be loaded
        // before this runs. The batch flag is read at call time.
        Map<String, Integer> array = new LinkedHashMap();
        array.put("card_new", R.string.perm_card_new);
        array.put("card_charge", R.string.perm_card_recharge);
        array.put("card_view", R.string.perm_card_view);
        array.put("card_update", R.string.perm_card_modify);
        array.put("card_dismiss", R.string.perm_card_dismiss);
        array.put("card_restore", R.string.perm_card_restore);
        array.put("card_delete", R.string.perm_card_delete);
        array.put("card_bind", R.string.perm_card_bind);
        array.put("card_set_black", R.string.perm_card_set_black);
        array.put("card_reset", R.string.reset_balance);
        // This is the only double-underscore key in this map, and it is also listed in
        // subPermissionList.
        array.put("card__all", R.string.perm_card_all);
        array.put("card_refund", R.string.drawback);
        array.put("card_reissue", R.string.reissue_card);

        // batch card creation is only offered when the account supports it
        if (UserManager.getInstance().getPersonInfo().getSupportBatchAddCard() == 1) {
            // Putting it here keeps batch_card_new between card_reissue and batch_card_charge in
            // iteration order. With the flag at 1 the map holds 16 entries; any other value, such
            // as 0 or 2, leaves 15.
            array.put("batch_card_new", R.string.batch_create_card);
        }
        array.put("batch_card_charge", R.string.batch_recharge);
        array.put("revoke_charge", R.string.revoke_recharge);

        return array;
    }

    /**
     * 获取 机器权限
     */
    public static Map<String, Integer> getDevicePermissionMap() {
        Map<String, Integer> array = new LinkedHashMap();
        array.put("device_view", R.string.perm_device_view);
        array.put("device_refresh_status", R.string.perm_device_refresh_device);
        array.put("device_get_offlineData", R.string.perm_device_offline_data);
        array.put("device_power", R.string.perm_device_power);
        // The group a key belongs to comes from the map it sits in, not its prefix. This remind_
        // key is a device permission here, while remind_view and remind_set_flag belong to the
        // alarm map.
        array.put("remind_set_temperature", R.string.perm_device_modify_temp_threshold);
        array.put("device_edit_cash", R.string.perm_device_modify_price);
        array.put("device_edit_ozone", R.string.perm_device_modify_ozone);
        array.put("device_edit_warmer", R.string.perm_device_modify_warmer);
        array.put("device_edit_effluent_speed", R.string.perm_device_modify_effluent_velocity);
        array.put("device_edit_outlet", R.string.perm_device_modify_outlet);
        array.put("device_edit_flush", R.string.perm_device_modify_flush);
        array.put("device_edit_light", R.string.perm_device_modify_ad_light);
        array.put("device_edit_waterLimit", R.string.perm_device_modify_single_max_water);
        array.put("device_edit_address", R.string.perm_device_edit_install);
        array.put("remind_set_pure_tds_threshold", R.string.perm_device_modify_pure_tds_threshold);
        array.put("device_reset_slotCash", R.string.perm_device_reset_slot_cash);
        array.put("device_water", R.string.perm_device_water);
        array.put("device_maintain", R.string.perm_device_maint);
        array.put("card_device", R.string.vending_card_mgmt);

        array.put("device_edit_settlementTime",R.string.auto_settlement_time_setting);
        array.put("device_edit_lockDelayTime",R.string.lock_delay_time_setting);
        array.put("device_edit_startMakeWaterTime",R.string.product_water_delay_time_setting);

        array.put("device_edit_pauseMode",R.string.red_pause_key_mode_setting);
        array.put("device_unlock",R.string.open_lock);
        array.put("device_edit_testModeStatus",R.string.perm_device_test_mode);
        array.put("device_edit_sellLockStatus",R.string.perm_device_sale_water_lock);

        array.put("device_cash_back",R.string.perm_device_mis_deduction_cashback);
        return array;
    }

    /**
     * 获取 滤芯员权限
     */
    public static Map<String, Integer> getFilterPermissionMap() {
        Map<String, Integer> array = new LinkedHashMap();
        array.put("filter_view", R.string.perm_filter_view);
        array.put("filter_reset", R.string.perm_filter_reset);

        return array;
    }

    /**
     * 获取 记录权限
     */
    public static Map<String, Integer> getRecordPermissionMap() {
        Map<String, Integer> array = new LinkedHashMap();
        // Entries appear in this order when iterated, with pe_record_view last.
        array.put("water_record_view", R.string.perm_water_record);
        array.put("trade_view", R.string.perm_income_record);
        array.put("trade_charge_all", R.string.perm_recharge_record_all);
        array.put("trade_charge_self", R.string.perm_recharge_record_self);
        array.put("refund_view", R.string.perm_refund_record);

        array.put("pe_record_view",R.string.pe_record);
        return array;
    }

    public static Map<String, Integer> getStatisticsPermissionMap() {
        Map<String, Integer> array = new LinkedHashMap();
        array.put("statistics_index", R.string.perm_statistics_index);
        array.put("statistics_card", R.string.perm_statistics_card);
        array.put("statistics_device", R.string.perm_statistics_device);
        array.put("statistics_trade", R.string.perm_statistics_income);
        array.put("statistics_water", R.string.perm_statistics_water);
        return array;
    }

    /**
     * 获取 警告权限
     */
    public static Map<String, Integer> getAlarmPermissionMap() {
        Map<String, Integer> array = new LinkedHashMap();
        // These two keys are the only ones in the alarm group; the other remind_ keys live in the
        // device map.
        array.put("remind_view", R.string.perm_alarm_view);
        array.put("remind_set_flag", R.string.perm_alarm_switch);
        return array;
    }
}
