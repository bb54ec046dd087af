/*
 * Builds the home-screen function tiles and opens the screen behind each one, all keyed by a
 * numeric function id. generate is the only place that turns an id into an IndexFunctionInfo.
 * getAll and the three group getters call it for fixed id lists and drop the nulls it can return.
 * onItemClick maps the same ids to Intents, adding extras where one screen serves several
 * functions. Every launch goes through startTargetActivity, which starts it only when
 * UserUtil.checkLogin returns true. Adding a function means a new constant plus matching branches
 * in both generate and onItemClick.
 */
package com.brirebex.waterer.operator.model

import android.app.Activity
import android.content.Intent
import com.brirebex.waterer.operator.R
import com.brirebex.waterer.operator.biz.UserManager
import com.brirebex.waterer.operator.ui.activity.adv.ecard.EcardIndexActivity
import com.brirebex.waterer.operator.ui.activity.adv.sub.SubAccountIndexActivity
import com.brirebex.waterer.operator.ui.activity.card.BatchRechargeActivity
import com.brirebex.waterer.operator.ui.activity.card.CardCreateActivity
import com.brirebex.waterer.operator.ui.activity.card.CardCreateBatchActivity
import com.brirebex.waterer.operator.ui.activity.card.CardListActivity
import com.brirebex.waterer.operator.ui.activity.card.CardLostActivity
import com.brirebex.waterer.operator.ui.activity.card.CardRechargeListActivity
import com.brirebex.waterer.operator.ui.activity.card.ReissueCardListActivity
import com.brirebex.waterer.operator.ui.activity.card.reset.CardResetListActivity
import com.brirebex.waterer.operator.ui.activity.credit.CreditIndexActivity
import com.brirebex.waterer.operator.ui.activity.device.DeviceListActivity
import com.brirebex.waterer.operator.ui.activity.device.maint.NeedMaintDeviceActivity
import com.brirebex.waterer.operator.ui.activity.device.pay.DeviceRenewListActivity
import com.brirebex.waterer.operator.ui.activity.drawback.DrawbackIndexActivity
import com.brirebex.waterer.operator.ui.activity.feedback.FeedbackListActivity
import com.brirebex.waterer.operator.ui.activity.forbidden.ForbiddenUserListActivity
import com.brirebex.waterer.operator.ui.activity.group.GroupListActivity
import com.brirebex.waterer.operator.ui.activity.index.IndexAppManageActivity
import com.brirebex.waterer.operator.ui.activity.member.MemberAccountListActivity
import com.brirebex.waterer.operator.ui.activity.member.MemberCreateActivity
import com.brirebex.waterer.operator.ui.activity.pe.PeRecordActivity
import com.brirebex.waterer.operator.ui.activity.record.RechargeRecordActivity
import com.brirebex.waterer.operator.ui.activity.setting.SettingActivity
import com.brirebex.waterer.operator.ui.activity.sms.SmsIndexActivity
import com.brirebex.waterer.operator.ui.activity.vendingCard.VendingCardIndexActivity
import com.brirebex.waterer.operator.ui.activity.vendor.VendorIndexActivity
import com.brirebex.waterer.operator.util.UserUtil

/**
 * iconRes holds an R.attr theme attribute id rather than a drawable id, so it has to be resolved
 * against the current theme to get the icon. generate never passes isShow or isShowAddIcon, so
 * every item starts with both true. These two are var, so callers can change them afterwards, and
 * as data class fields they also take part in equals and copy.
 */
data class IndexFunctionInfo(val id: Int, val iconRes: Int, val nameResId: Int,
                             var isShow: Boolean = true
                             ,var isShowAddIcon: Boolean = true) {

    /**
     * Function ids run from 1 to 29 and must stay distinct, because generate and onItemClick each
     * use the first matching branch of a when. If two constants shared a value, the later branch
     * would never be reached.
     */
    companion object {
        /**
         * Only cardCreate, deviceRenew and deviceMaint are public. The other ids can be used only
         * inside this companion object.
         */
        const val cardCreate = 1
        private const val cardCharge = 2
        private const val deviceManage = 3
        private const val cardManage = 4
        private const val waterRecord = 5
        private const val tradeRecord = 6
        private const val cardLost = 7
        private const val cardBlack = 8
        private const val cardReset = 9
        const val deviceRenew = 10
        private const val sysSetting = 11
        private const val feedback = 12
        private const val groupManage = 13
        private const val cardReissue = 14
        private const val cardDrawback = 15
        const val deviceMaint = 16
        private const val sms = 17
        private const val vendingCardMgmt = 18
        private const val rechargeRecord = 19
        private const val vendorMgmt = 20
        private const val forbidden = 21
        private const val batchCreateCard = 22
        private const val batchRecharge = 23
        private const val userCreditMgmt = 24
        private const val accountMgmt = 25
        private const val memberAccountList = 26
        private const val ecardList = 27
        private const val peRecord = 28
        private const val memberAccountCreate = 29

        /**
         * The array order is the order getAll returns. It has 26 entries and leaves out
         * memberAccountList, ecardList and peRecord, so those three tiles come only from
         * getMemberMgmt and getDataRecordMgmt.
         */
        @JvmStatic
        val allFunIds = arrayOf(
                cardCreate, cardCharge, deviceManage,
                cardManage, waterRecord, tradeRecord,
                cardLost, cardBlack, cardReset,
                deviceRenew, sysSetting, feedback,
                groupManage, cardReissue, cardDrawback,
                deviceMaint, sms,
                vendingCardMgmt, rechargeRecord, vendorMgmt,
                forbidden, batchCreateCard, batchRecharge,
                userCreditMgmt, accountMgmt, memberAccountCreate)


        /**
         * Runs generate once per id in allFunIds and skips the nulls. The result has 26 items when
         * batch card creation is enabled for the current user, and 25 otherwise. The returned list
         * is mutable even though it is typed as List.
         */
        @JvmStatic
        fun getAll(): List<IndexFunctionInfo> {
            return allFunIds.mapNotNull { generate(it) }.toMutableList()
        }

        /**系统管理*/
        @JvmStatic
        fun getSysMgmt(): List<IndexFunctionInfo> {
            // filterNotNull is needed because generate returns a nullable type. deviceManage,
            // accountMgmt and sysSetting always produce an item, so the result always has these
            // three in this order.
            return mutableListOf(
                    generate(deviceManage),
                    generate(accountMgmt),
                    generate(sysSetting))
                    .filterNotNull().toMutableList()
        }

        /**会员管理*/
        @JvmStatic
        fun getMemberMgmt(): List<IndexFunctionInfo> {
            // None of these nine ids has a conditional branch in generate, so the list always
            // holds nine items in this order. It includes memberAccountList and ecardList, which
            // getAll never returns.
            return mutableListOf(
                generate(memberAccountCreate), // 会员开户
                generate(cardCreate),   // 开卡
                generate(cardCharge),
                generate(cardLost),
                generate(cardBlack),
                generate(cardReset),    // 重置卡
                generate(memberAccountList), // 会员账号
                generate(cardManage),  // 卡管理
                generate(ecardList)
            )
                    .filterNotNull().toMutableList()
        }

        /**数据记录*/
        @JvmStatic
        fun getDataRecordMgmt(): List<IndexFunctionInfo> {
            // Always yields three items. peRecord can appear here but never in getAll.
            return mutableListOf(
                    generate(tradeRecord),
                    generate(waterRecord),
                    generate(peRecord)
                    )
                    .filterNotNull().toMutableList()
        }


        /**
         * Builds a fresh item on each call, so callers get new objects whose isShow and
         * isShowAddIcon flags are at their defaults. Any id without a branch returns null,
         * including 0, which onItemClick does handle.
         */
        @JvmStatic
        fun generate(id: Int): IndexFunctionInfo? {
            return when (id) {
                cardCreate -> {
                    IndexFunctionInfo(id, R.attr.index_card_create, R.string.card_create)
                }
                cardCharge -> {
                    IndexFunctionInfo(id, R.attr.index_card_recharge, R.string.card_recharge)
                }
                deviceManage -> {
                    IndexFunctionInfo(id, R.attr.index_device_mgmt, R.string.device_mgmt)
                }
                cardManage -> {
                    IndexFunctionInfo(id, R.attr.index_card_mgmt, R.string.card_mgmt)
                }
                waterRecord -> {
                    IndexFunctionInfo(id, R.attr.index_water_record, R.string.water_record)
                }
                tradeRecord -> {
                    // tradeRecord reuses the icon attribute that rechargeRecord uses below, but it
                    // shows a different name string.
                    IndexFunctionInfo(id, R.attr.index_recharge_record, R.string.income_record)
                }
                cardLost -> {
                    IndexFunctionInfo(id, R.attr.index_card_dismiss, R.string.card_dismiss)
                }
                cardBlack -> {
                    IndexFunctionInfo(id, R.attr.index_card_blacklist, R.string.card_set_black)
                }
                cardReset -> {
                    IndexFunctionInfo(id, R.attr.index_card_reset, R.string.card_reset)
                }
                deviceRenew -> {
                    IndexFunctionInfo(id, R.attr.index_device_renew, R.string.index_device_renew)
                }
                sysSetting -> {
                    IndexFunctionInfo(id, R.attr.index_sys_setting, R.string.sys_setting)
                }
                feedback -> {
                    IndexFunctionInfo(id, R.attr.index_feedback, R.string.feedback)
                }
                groupManage -> {
                    IndexFunctionInfo(id, R.attr.index_group_management, R.string.index_group_management)
                }
                cardReissue -> {
                    IndexFunctionInfo(id, R.attr.index_reissue, R.string.reissue_mgmt)
                }
                cardDrawback -> {
                    IndexFunctionInfo(id, R.attr.index_drawback, R.string.drawback_mgmt)
                }
                deviceMaint -> {
                    IndexFunctionInfo(id, R.attr.index_device_maint, R.string.index_device_maint)
                }
                sms -> {
                    IndexFunctionInfo(id, R.attr.index_sms, R.string.short_msg_service)
                }
                vendingCardMgmt -> {
                    IndexFunctionInfo(id, R.attr.index_vending_card_device, R.string.vending_card_mgmt)
                }
                rechargeRecord -> {
                    IndexFunctionInfo(id, R.attr.index_recharge_record, R.string.index_recharge_record)
                }
                vendorMgmt -> {
                    IndexFunctionInfo(id, R.attr.index_vendor, R.string.index_vendor_mgmt)
                }
                peRecord -> {
                    IndexFunctionInfo(id, R.attr.index_pe_record, R.string.pe_record)
                }
                memberAccountCreate -> {
                    IndexFunctionInfo(id, R.attr.index_member_create, R.string.member_create)
                }
                memberAccountList -> {
                    IndexFunctionInfo(id, R.attr.index_member_list, R.string.member_list)
                }
                accountMgmt -> {
                    IndexFunctionInfo(id, R.attr.index_account_mgmt, R.string.account_mgmt)
                }
                userCreditMgmt -> {
                    IndexFunctionInfo(id, R.attr.index_credit_mgmt, R.string.credit_mgmt)
                }
                forbidden -> {
                    IndexFunctionInfo(id, R.attr.index_forbidden, R.string.index_forbidden_list)
                }
                ecardList -> {
                    IndexFunctionInfo(id, R.attr.index_ecard_mgmt, R.string.ecard_mgmt)
                }
                batchCreateCard -> {
                    // If personInfo is null, the safe call yields null, which is not equal to 1,
                    // so no item is built. Only the exact value 1 enables the tile. The result
                    // depends on UserManager's state at the moment of the call, so a list built
                    // before personInfo is set will lack this entry.
                    if (UserManager.getInstance().personInfo?.supportBatchAddCard == 1) {
                        IndexFunctionInfo(id, R.attr.index_batch_create_card, R.string.batch_create_card)
                    } else {
                        null
                    }
                }
                batchRecharge -> {
                    IndexFunctionInfo(id, R.attr.index_batch_recharge, R.string.batch_recharge)
                }
                else -> null
            }
        }

        /**
         * Unlike generate, this does not check supportBatchAddCard, so batchCreateCard opens its
         * screen whenever that id is passed in. An id with no branch does nothing.
         */
        @JvmStatic
        fun onItemClick(activity: Activity, functionId: Int) {
            when (functionId) {
                // 0 has no constant and no branch in generate, yet here it opens
                // IndexAppManageActivity.
                0 -> {
                    val intent = Intent(activity, IndexAppManageActivity::class.java)
                    startTargetActivity(activity, intent)
                }
                cardCreate -> {
                    val intent = Intent(activity, CardCreateActivity::class.java)
                    startTargetActivity(activity, intent)
                }
                cardCharge -> {
                    val intent = Intent(activity, CardRechargeListActivity::class.java)
                    startTargetActivity(activity, intent)
                }
                deviceManage -> {
                    val intent = Intent(activity, DeviceListActivity::class.java)
                    // deviceManage, waterRecord and tradeRecord all open DeviceListActivity. Only
                    // the "action" extra set from its constants tells them apart, so each branch
                    // must keep its own constant.
                    intent.putExtra("action", DeviceListActivity.ACTION_DEVICE_LIST_DETAIL)// 普通
                    startTargetActivity(activity, intent)
                }
                cardManage -> {
                    val intent = Intent(activity, CardListActivity::class.java)
                    startTargetActivity(activity, intent)
                }
                waterRecord -> {
                    val intent = Intent(activity, DeviceListActivity::class.java)
                    // The water and trade record entries also pass an "intent_permission" string.
                    // deviceManage passes none.
                    intent.putExtra("intent_permission", "water_record_view")
                    intent.putExtra("action", DeviceListActivity.ACTION_DEVICE_LIST_WATER_RECORD)// 用水记录
                    startTargetActivity(activity, intent)
                }
                tradeRecord -> {
                    val intent = Intent(activity, DeviceListActivity::class.java)
                    intent.putExtra("intent_permission", "trade_view")
                    intent.putExtra("action", DeviceListActivity.ACTION_DEVICE_LIST_TRADE)// 交易记录
                    startTargetActivity(activity, intent)
                }
                cardLost -> {
                    val intent = Intent(activity, CardLostActivity::class.java)
                    // cardLost and cardBlack both open CardLostActivity and differ only in the
                    // "action" extra: 1 here and 3 for blacklisting.
                    intent.putExtra("action", 1)// 挂失
                    startTargetActivity(activity, intent)
                }
                cardBlack -> {
                    val intent = Intent(activity, CardLostActivity::class.java)
                    intent.putExtra("action", 3)// 加入黑名单
                    startTargetActivity(activity, intent)
                }
                cardReset -> {
                    val intent = Intent(activity, CardResetListActivity::class.java)
                    startTargetActivity(activity, intent)
                }
                deviceRenew -> {
                    val intent = Intent(activity, DeviceRenewListActivity::class.java)
                    startTargetActivity(activity, intent)
                }
                sysSetting -> {
                    val intent = Intent(activity, SettingActivity::class.java)
                    startTargetActivity(activity, intent)
                }
                feedback -> {
                    val intent = Intent(activity, FeedbackListActivity::class.java)
                    startTargetActivity(activity, intent)
                }
                groupManage -> {
                    val intent = Intent(activity, GroupListActivity::class.java)
                    startTargetActivity(activity, intent)
                }
                cardReissue -> {
                    val intent = Intent(activity, ReissueCardListActivity::class.java)
                    startTargetActivity(activity, intent)
                }
                cardDrawback -> {
                    val intent = Intent(activity, DrawbackIndexActivity::class.java)
                    startTargetActivity(activity, intent)
                }
                deviceMaint -> {
                    val intent = Intent(activity, NeedMaintDeviceActivity::class.java)
                    startTargetActivity(activity, intent)
                }
                sms -> {
                    val intent = Intent(activity, SmsIndexActivity::class.java)
                    startTargetActivity(activity, intent)
                }
                vendingCardMgmt -> {
                    val intent = Intent(activity, VendingCardIndexActivity::class.java)
                    startTargetActivity(activity, intent)
                }
                rechargeRecord -> {
                    val intent = Intent(activity, RechargeRecordActivity::class.java)
                    startTargetActivity(activity, intent)
                }
                vendorMgmt -> {
                    val intent = Intent(activity, VendorIndexActivity::class.java)
                    startTargetActivity(activity, intent)

                }
                forbidden -> {
                    val intent = Intent(activity, ForbiddenUserListActivity::class.java)
                    startTargetActivity(activity, intent)
                }
                batchCreateCard -> {
                    val intent = Intent(activity, CardCreateBatchActivity::class.java)
                    startTargetActivity(activity, intent)
                }
                batchRecharge -> {
                    val intent = Intent(activity, BatchRechargeActivity::class.java)
                    startTargetActivity(activity, intent)
                }
                userCreditMgmt -> {
                    val intent = Intent(activity, CreditIndexActivity::class.java)
                    startTargetActivity(activity, intent)
                }
                accountMgmt -> {
                    val intent = Intent(activity, SubAccountIndexActivity::class.java)
                    startTargetActivity(activity, intent)
                }
                memberAccountList -> {
                    val intent = Intent(activity, MemberAccountListActivity::class.java)
                    startTargetActivity(activity, intent)
                }
                ecardList -> {
                    val intent = Intent(activity, EcardIndexActivity::class.java)
                    startTargetActivity(activity, intent)
                }
                peRecord -> {
                    val intent = Intent(activity, PeRecordActivity::class.java)
                    startTargetActivity(activity, intent)
                }
                memberAccountCreate -> {
                    val intent = Intent(activity, MemberCreateActivity::class.java)
                    startTargetActivity(activity, intent)
                }
            }
        }

        /**
         * The Intent is fully built, extras included, before it is handed to UserUtil.checkLogin
         * together with the activity. When that call returns false, this method starts nothing.
         */
        private fun startTargetActivity(activity: Activity, intent: Intent) {
            if (UserUtil.checkLogin(activity, intent)) {
                activity.startActivity(intent)
            }
        }
    }
}
