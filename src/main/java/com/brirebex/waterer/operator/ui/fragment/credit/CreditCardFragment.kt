/*
 * Shows a paged list of cards that are either linked to one member credit account or not yet
 * linked, depending on isMemberCredit. loadData asks the card list endpoint for the current page
 * and hands the result to the base list. Row buttons open confirm dialogs that recharge a card,
 * link it or unlink it. Link and unlink post to the server and then broadcast
 * MemberCreditEvent.Association. This fragment subscribes to that event and reloads when it
 * arrives. isMemberCredit and accountId must be set before the adapter is built and before data is
 * loaded.
 */
package com.brirebex.waterer.operator.ui.fragment.credit

import android.content.Intent
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brirebex.waterer.operator.R
import com.brirebex.waterer.operator.biz.aop.asm.UserPermissionRuntime
import com.brirebex.waterer.operator.biz.event.MemberCreditEvent
import com.brirebex.waterer.operator.http.HttpManager
import com.brirebex.waterer.operator.http.RequestCallback
import com.brirebex.waterer.operator.http.ResponseResult
import com.brirebex.waterer.operator.model.Page
import com.brirebex.waterer.operator.model.card.Card
import com.brirebex.waterer.operator.ui.activity.adv.bindCard.BindCardMgtActivity
import com.brirebex.waterer.operator.ui.adapter.credit.AssociateCardAdapter
import com.brirebex.waterer.operator.ui.base.BaseListFragment
import com.brirebex.waterer.operator.ui.dialog.ConfirmDialog
import com.brirebex.waterer.operator.ui.dialog.card.CardRechargeDialog

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * 会员信用额度-卡列表
 */
class CreditCardFragment : BaseListFragment<Card>() {

    /**
     * 信用账户已关联的信用卡
     */
    var isMemberCredit = false

    /**
     * Id of the member credit account. It must be non-null before loading while isMemberCredit is
     * true, and before any link or unlink call, because those paths use !! and would throw.
     */
    var accountId: Int? = null

    override fun attachLayoutId(): Int {
        return R.layout.fragment_list
    }

    override fun getAdapter(): BaseQuickAdapter<Card, BaseViewHolder> {
        // The row layout is fixed when the adapter is built, so changing isMemberCredit afterwards
        // does not switch the layout.
        return AssociateCardAdapter(if (isMemberCredit) R.layout.item_credit_card_associated else R.layout.item_credit_card_un_association)
    }

    override fun getItemDecoration(): RecyclerView.ItemDecoration? {
        return null
    }

    @Subscribe
    fun onAssociate(event: MemberCreditEvent.Association) {
        // Every change in linkage reloads the list, including changes made from this fragment, so
        // a card that moved between the linked and unlinked lists no longer shows here.
        refresh(false)
    }

    override fun loadData(isRefresh: Boolean) {
        //adapter列表数据
        val parameters: MutableMap<String, String> = HashMap()
        // pageNo comes from the base list and selects which page the server returns.
        parameters["page"] = pageNo.toString()
        parameters["valid"] = "1"
        parameters["isBlack"] = "0"//不显示黑名单
        parameters["isMemberCredit"] = if (isMemberCredit) "1" else "0"//是否显示已关联的信用卡
        if (isMemberCredit) {
            // Example: with isMemberCredit true and accountId 7, the request sends page, valid=1,
            // isBlack=0, isMemberCredit=1 and memberCreditAccountId=7. When isMemberCredit is
            // false, the account id is not sent.
            parameters["memberCreditAccountId"] = accountId!!.toString()//信用账户的id
        }

        HttpManager.getInstance()["/operator/card/list2", parameters,
                object : RequestCallback<Page<Card>>() {
                    override fun onSuccess(page: Page<Card>) {
                        // isRefresh is passed to renderData unchanged.
                        renderData(page.list, isRefresh)
                    }

                    override fun onFail(httpCode: Int, result: ResponseResult<*>) {
                        loadFailed(result.errorMsg)
                    }
                }]
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (view.id) {
            R.id.btnCharge -> /**
             * 会员卡充值
             */
                if (mAdapter.getItem(position).ecardId > 0) {
                val dialog = ConfirmDialog(mContext)
                dialog.show()
                dialog.setTitle(R.string.card_recharge_with_ecard_hint)

                dialog.setOnClickListener {
                    //进绑定电子卡页面
                    val intent = Intent(mContext, BindCardMgtActivity::class.java)
                    intent.putExtra("index", 1)
                    startActivity(intent)
                    dialog.dismiss()
                }
            } else {
                // recharge checks the card_charge permission first and may return without showing
                // anything.
                recharge(position)
            }
            R.id.btnAssociate -> /**
             * 关联信用卡
             */
                run {
                    val dialog = ConfirmDialog(mContext)
                    dialog.show()
                    dialog.setTitle(R.string.association_card)
                    dialog.addContent(getString(R.string.card_no_colon_format, mAdapter.data[position].cardNo))

                    dialog.setOnClickListener {
                        dialog.dismiss()
                        // The card is looked up by position when the button is pressed, not when
                        // the dialog opened.
                        val card = mAdapter.data[position]
                        associateCard(card.cardNo)
                    }
                }
            R.id.btnDisassociate -> /**
             * 解除关联
             */
                run {
                    val dialog = ConfirmDialog(mContext)
                    dialog.show()
                    dialog.setTitle(R.string.disassociate)
                    dialog.addContent(getString(R.string.card_no_colon_format, mAdapter.data[position].cardNo))

                    dialog.setOnClickListener {
                        dialog.dismiss()
                        val card = mAdapter.data[position]
                        disAssociateCard(card.cardNo)
                    }
                }
        }
    }

    private fun associateCard(cardNo: String) {
        showLoading()
        val parameters: MutableMap<String, String> = LinkedHashMap()
        parameters["cardNo"] = cardNo
        // The server receives the card number together with the credit account id, so accountId
        // must be set.
        parameters["id"] = accountId!!.toString()
        HttpManager.getInstance().post("/operator/member_credit_account/bind_card", parameters,
                object : RequestCallback<Boolean>() {
                    override fun onSuccess(result: Boolean) {
                        dismissLoading()
                        showToast(R.string.operate_success)
                        // On success, the loading state is cleared and Association(true) is
                        // broadcast, which also triggers this fragment's own refresh.
                        EventBus.getDefault().post(MemberCreditEvent.Association(true))
                    }

                    override fun onFail(httpCode: Int, result: ResponseResult<*>) {
                        handleHttpFail(httpCode, result)
                    }
                })
    }

    private fun disAssociateCard(cardNo: String) {
        showLoading()
        val parameters: MutableMap<String, String> = LinkedHashMap()
        parameters["cardNo"] = cardNo
        parameters["id"] = accountId!!.toString()
        HttpManager.getInstance().post("/operator/member_credit_account/unbind_card", parameters,
                object : RequestCallback<Boolean>() {
                    override fun onSuccess(result: Boolean) {
                        dismissLoading()
                        showToast(R.string.operate_success)
                        // Association(false) marks an unlink, and it refreshes subscribers the
                        // same way a link does.
                        EventBus.getDefault().post(MemberCreditEvent.Association(false))
                    }

                    override fun onFail(httpCode: Int, result: ResponseResult<*>) {
                        handleHttpFail(httpCode, result)
                    }
                })
    }

    /**
     * 会员卡充值
     */
    private fun recharge(position: Int) {
        // If the permission check fails, the method returns and no dialog appears.
        if (!UserPermissionRuntime.check(arrayOf("card_charge"), true)) {
            return
        }

        // The dialog is built from the row's cardNo, realCardNo, userName and zoneId.
        val cardDialog = CardRechargeDialog(mContext, false, mAdapter.data[position].cardNo, mAdapter.data[position].realCardNo, mAdapter.data[position].userName, mAdapter.data[position].zoneId)
        cardDialog.show()

        // The row's model is updated locally instead of being reloaded. Example: with balance 50,
        // cashInc 20 and presentCashInc 5, isSync true gives balance 70 and presentBalance rises
        // by 5. With isSync false, unsyncCash rises by 20 and unsyncPresentCash by 5.
        cardDialog.rechargeSuccessCallback = { cashInc, presentCashInc, isSync ->
            mAdapter.data[position].also { card ->
                if (isSync) {
                    card.balance += cashInc //卡余额
                    card.presentBalance += presentCashInc//赠送余额
                } else {
                    card.unsyncCash += cashInc//离线充值，未更新到卡上的余额
                    card.unsyncPresentCash += presentCashInc //离线充值，未更新到卡上的赠送余额
                }
            }

            mAdapter.notifyItemChanged(position)
        }


    }

}
