/*
 * Lists the operator's value-added services in two sections: services the operator has opened, and
 * services not yet opened. One request fetches the full list; dispatchData splits it by checking
 * each id against the operator's comma-separated advancedServes string, replaces both adapters'
 * data, and hides whichever section ends up empty. Tapping an opened service maps its numeric id
 * to a screen or, for id 1, an information dialog. Tapping a child view of an unopened service
 * offers to dial customer service.
 */
package com.brirebex.waterer.operator.ui.fragment.advanced

import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.brirebex.waterer.operator.R
import com.brirebex.waterer.operator.biz.UserManager
import com.brirebex.waterer.operator.databinding.FragmentAdvancedBinding
import com.brirebex.waterer.operator.http.HttpManager
import com.brirebex.waterer.operator.http.RequestCallback
import com.brirebex.waterer.operator.http.ResponseResult
import com.brirebex.waterer.operator.model.advanced.AdvancedServ
import com.brirebex.waterer.operator.ui.activity.adv.bindCard.BindCardMgtActivity
import com.brirebex.waterer.operator.ui.activity.adv.card.CardAdvQueryActivity
import com.brirebex.waterer.operator.ui.activity.adv.ecard.EcardIndexActivity
import com.brirebex.waterer.operator.ui.activity.adv.expireDate.CardExpireDateIndexActivity
import com.brirebex.waterer.operator.ui.activity.adv.marketing.MarketingIndexActivity
import com.brirebex.waterer.operator.ui.activity.adv.partner.PartnerIndexActivity
import com.brirebex.waterer.operator.ui.activity.adv.payByQuantity.DeviceList4PayByQuantityActivity
import com.brirebex.waterer.operator.ui.activity.adv.promote.PromoteSaleActivity
import com.brirebex.waterer.operator.ui.activity.adv.sub.SubAccountIndexActivity
import com.brirebex.waterer.operator.ui.activity.adv.vip.VipComboListActivity
import com.brirebex.waterer.operator.ui.adapter.adv.AdvanceServiceUnOpenAdapter
import com.brirebex.waterer.operator.ui.adapter.adv.AdvancedServiceAdapter
import com.brirebex.waterer.operator.ui.base.BaseViewBindingFragment
import com.brirebex.waterer.operator.ui.dialog.ConfirmDialog

class AdvancedFragment : BaseViewBindingFragment<FragmentAdvancedBinding>() {

    private val openedServiceAdapter = AdvancedServiceAdapter()  //已开通的增值服务
    /**
     * Holds the services whose ids are absent from the operator's opened list.
     */
    private val unOpenServiceAdapter = AdvanceServiceUnOpenAdapter()


    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentAdvancedBinding {
        return FragmentAdvancedBinding.inflate(inflater, container, false)
    }

    override fun initView(view: View) {
        initHeader(R.string.advance)

        header.setTxtLeftVisible(false)

        binding.inclOpened.txtGroupName.setText(R.string.opened_advanced_service)

        binding.inclOpened.rvOpened.adapter = openedServiceAdapter
        binding.rvUnOpen.adapter = unOpenServiceAdapter

        // The position indexes the adapter's current data, which dispatchData replaces on each
        // load.
        openedServiceAdapter.setOnItemClickListener { _, _, i ->
            jumpServiceDetail(openedServiceAdapter.data[i].id, i)
        }

        unOpenServiceAdapter.setOnItemChildClickListener { _, _, i ->
            val operator = UserManager.getInstance().personInfo.operator
            // Uses the operator's own service contact only when kefuId is positive and a mobile is
            // set; for example, with kefuId 0 the kefu_mobile string resource is dialled instead.
            val kefuMobile =
                if (operator.kefuId > 0 && !TextUtils.isEmpty(operator.kefuMobile)) operator.kefuMobile else getString(
                    R.string.kefu_mobile)
            showCallDialog(kefuMobile)
        }

    }

    override fun initData() {
        loadAdvancedServeList()
    }

    private fun loadAdvancedServeList() {
        showLoading()
        // The loading indicator is dismissed on both paths; on failure both adapters keep whatever
        // they showed before.
        HttpManager.getInstance().get("/operator/advanced_serve_list",
            HashMap<String, String>(), object : RequestCallback<List<AdvancedServ>>() {
                override fun onSuccess(serviceList: List<AdvancedServ>?) {
                    dismissLoading()
                    dispatchData(serviceList)
                }

                override fun onFail(httpCode: Int, result: ResponseResult<*>?) {
                    dismissLoading()
                }
            })

    }

    private fun dispatchData(serviceList: List<AdvancedServ>?) {
        val openList = ArrayList<AdvancedServ>()
        val unOpenList = ArrayList<AdvancedServ>()

        // A null list leaves both lists empty, so both sections are hidden.
        serviceList?.let {
            for (serv in it) {
                if (isOpen(serv)) {
                    openList.add(serv)
                } else {
                    unOpenList.add(serv)
                }
            }
        }

        // setNewInstance replaces the data rather than appending, so repeated loads do not
        // duplicate rows.
        openedServiceAdapter.setNewInstance(openList)
        unOpenServiceAdapter.setNewInstance(unOpenList)
        if (unOpenList.isEmpty()) {
            binding.linUnOpenService.visibility = View.GONE
        } else {
            binding.linUnOpenService.visibility = View.VISIBLE
        }
        if (openList.isEmpty()) {
            binding.inclOpened.linOpenedService.visibility = View.GONE
        } else {
            binding.inclOpened.linOpenedService.visibility = View.VISIBLE
        }
    }

    /**
     * Reads the operator from UserManager on every call, so the split reflects the current
     * session's opened services.
     */
    private fun isOpen(advService: AdvancedServ): Boolean {
        val operator = UserManager.getInstance().personInfo.operator
        val openedServiceString = operator.advancedServes

        // Matching is by whole token, not substring: with "2,5,11", id 1 gives "1", which equals
        // no token, and id 11 matches. Tokens are not trimmed, so " 5" would not match id 5, and
        // an empty string yields one empty token and matches nothing.
        val openedServiceArray = openedServiceString.split(",")
        for (it in openedServiceArray) {
            if (it == advService.id.toString()) {
                return true
            }
        }
        return false
    }

    /**
     * Ids 2 through 11 each open one activity. Id 1 uses position to show the tapped item's name
     * and content in a dialog. Any other id only evaluates a drawable resource id, so nothing
     * happens on screen.
     */
    private fun jumpServiceDetail(serviceId: Int, position: Int) {
        when (serviceId) {
            1 -> showOperationDialog(
                openedServiceAdapter.data[position].name,
                openedServiceAdapter.data[position].content)//广告、短信推广
            2 -> startActivity(Intent(context, CardAdvQueryActivity::class.java))//充值卡
            3 -> startActivity(Intent(context, EcardIndexActivity::class.java))//电子卡
            4 -> startActivity(Intent(context, SubAccountIndexActivity::class.java))//子账号服务
            5 -> startActivity(
                Intent(
                    context,
                    DeviceList4PayByQuantityActivity::class.java
                )
            )//按量付费增值服务
            6 -> startActivity(Intent(context, BindCardMgtActivity::class.java))//绑卡管理
            7 -> startActivity(Intent(context, CardExpireDateIndexActivity::class.java))//卡片有效期管理
            8 -> startActivity(Intent(context, PromoteSaleActivity::class.java))//促销活动
            9 -> startActivity(Intent(context, MarketingIndexActivity::class.java))//营销中心
            10 -> startActivity(Intent(context, PartnerIndexActivity::class.java))//营销合伙人服务
            11 -> startActivity(Intent(context, VipComboListActivity::class.java))//会员优惠体系
            else -> {
                R.mipmap.adv_promote
            }
        }
    }

    /**
     * The number is shown as the dialog title, and the dial intent only pre-fills the dialer
     * rather than placing the call.
     */
    private fun showCallDialog(mobile: String) {
        ConfirmDialog(mContext).apply {
            show()
            setTitle(mobile)
            setPositiveTxt(R.string.call)
            setOnClickListener {
                dismiss()
                val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$mobile"))
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(intent)
            }
        }

    }

    /**
     * A one-button dialog: the negative button is hidden and confirming just dismisses it.
     */
    private fun showOperationDialog(title: String, content: String) {
        ConfirmDialog(mContext).apply {
            show()
            setTitle(title)
            addContent(content)
            setPositiveTxt(R.string.confirm)
            hideNegativeBtn()
            setOnClickListener {
                dismiss()
            }
        }
    }


}
