/*
 * Fetches the operator's advanced services from the server and splits them into opened and
 * unopened lists, each shown in its own section. A service counts as opened when its id appears in
 * the operator's comma-separated advancedServes string. initView wires the adapters and click
 * handlers, then initData starts loadAdvancedServeList. Its callback hands the list to
 * dispatchData, which uses isOpen to sort each item. Tapping an opened service goes to a screen or
 * dialog chosen by the service id. A child click on an unopened service offers to dial a
 * customer-service number.
 */
package com.brirebex.waterer.operator.ui.activity.adv

import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.view.View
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
import com.brirebex.waterer.operator.ui.base.BaseViewBindingActivity
import com.brirebex.waterer.operator.ui.dialog.ConfirmDialog
import com.brirebex.waterer.operator.ui.fragment.MineFragment
import com.brirebex.waterer.operator.util.PreferencesUtils

class AdvancedIndexActivity : BaseViewBindingActivity<FragmentAdvancedBinding>() {

    /**
     * jumpServiceDetail reads this adapter's data by position, so each row's data is whatever
     * dispatchData last set.
     */
    private val openedServiceAdapter = AdvancedServiceAdapter()
    private val unOpenServiceAdapter = AdvanceServiceUnOpenAdapter()

    override fun getViewBinding(): FragmentAdvancedBinding {
        return FragmentAdvancedBinding.inflate(layoutInflater)
    }

    override fun getTitleResId(): Int {
        return R.string.advance
    }

    override fun initView() {
        // The default is STYLE_CLASSIC, so a missing "style_no" preference picks the classic
        // theme. Any other stored value picks the alternative theme.
        if (PreferencesUtils.getInt(this, "style_no", MineFragment.STYLE_CLASSIC) == MineFragment.STYLE_CLASSIC) {
            setTheme(R.style.ThemeClassic)
        } else {
            setTheme(R.style.ThemeQingXin)
        }

        binding.inclOpened.txtGroupName.setText(R.string.opened_advanced_service)

        binding.inclOpened.rvOpened.adapter = openedServiceAdapter
        binding.rvUnOpen.adapter = unOpenServiceAdapter


        // The row's service id chooses the destination. The position is passed too, so branches
        // can read that same row's name and content.
        openedServiceAdapter.setOnItemClickListener { adapter, view, position ->
            jumpServiceDetail(openedServiceAdapter.data.get(position).id, position)
        }

        // The operator's own kefuMobile is used only when kefuId is positive and the mobile is
        // non-empty. For example, kefuId 0 with a mobile set still falls back to the kefu_mobile
        // string resource.
        unOpenServiceAdapter.setOnItemChildClickListener { adapter, view, position ->
            val operator = UserManager.getInstance().personInfo.operator
            val phone: String
            if (operator.kefuId > 0 && !TextUtils.isEmpty(operator.kefuMobile)) {
                phone = operator.kefuMobile
            } else {
                phone = getString(R.string.kefu_mobile)
            }
            showCallDialog(phone)
        }
    }

    override fun initData() {
        loadAdvancedServeList()
    }

    private fun loadAdvancedServeList() {
        showLoading()

        // The request sends no parameters. On failure only the loading indicator is dismissed, so
        // both adapters and section visibilities keep their previous state.
        HttpManager.getInstance().get("/operator/advanced_serve_list", HashMap<String?, String?>(), object : RequestCallback<List<AdvancedServ>>() {
            public override fun onSuccess(t: List<AdvancedServ>?) {
                dismissLoading()
                dispatchData(t)
            }

            override fun onFail(httpCode: Int, result: ResponseResult<*>?) {
                dismissLoading()
            }
        })
    }

    /**
     * A null response is treated like an empty list: both adapters get empty lists and both
     * sections are hidden.
     */
    private fun dispatchData(t: List<AdvancedServ>?) {
        val openedAdvService = ArrayList<AdvancedServ>()
        val unOpenAdvService = ArrayList<AdvancedServ>()

        if (t != null) {
            for (advService in t) {
                if (isOpen(advService)) {
                    openedAdvService.add(advService)
                } else {
                    unOpenAdvService.add(advService)
                }
            }
        }

        // setNewInstance replaces each adapter's data wholesale rather than appending, so repeated
        // loads do not accumulate rows.
        openedServiceAdapter.setNewInstance(openedAdvService)
        unOpenServiceAdapter.setNewInstance(unOpenAdvService)

        if (unOpenAdvService.isEmpty()) {
            binding.linUnOpenService.visibility = View.GONE
        } else {
            binding.linUnOpenService.visibility = View.VISIBLE
        }
        if (openedAdvService.isEmpty()) {
            binding.inclOpened.linOpenedService.visibility = View.GONE
        } else {
            binding.inclOpened.linOpenedService.visibility = View.VISIBLE
        }
    }

    /**
     * Each comma-separated token is compared as a string with the id's text. With advancedServes
     * "2,7", id 7 matches the token "7". A token with surrounding spaces, such as " 7", would not
     * match. The operator is read again for every item checked.
     */
    private fun isOpen(advService: AdvancedServ): Boolean {
        val operator = UserManager.getInstance().personInfo.operator
        val split = operator.advancedServes.split(",")
        for (id in split) {
            if (id == advService.id.toString()) {
                return true
            }
        }
        return false
    }

    /**
     * Id 1 shows the row's name and content in a dialog. Id 7 passes the row's name as the "title"
     * extra. Ids 2 to 11 each open a fixed screen, and other ids open nothing.
     */
    private fun jumpServiceDetail(id: Int, position: Int) {
        when (id) {
            1 -> {
                val title = openedServiceAdapter.data.get(position).name
                val content = openedServiceAdapter.data.get(position).content
                showOperationDialog(title, content)
            }

            2 -> {
                startActivity(Intent(this, CardAdvQueryActivity::class.java))
            }

            3 -> {
                //电子卡绑定
                startActivity(Intent(this, EcardIndexActivity::class.java))
            }

            4 -> {
                //二级子账户
                startActivity(Intent(this, SubAccountIndexActivity::class.java))
            }

            5 -> {
                //按量收费
                startActivity(Intent(this, DeviceList4PayByQuantityActivity::class.java))
            }

            6 -> {
                startActivity(Intent(this, BindCardMgtActivity::class.java))
            }

            7 -> {
                val intent = Intent(this, CardExpireDateIndexActivity::class.java)
                intent.putExtra("title", openedServiceAdapter.data.get(position).name)
                startActivity(intent)
            }

            8 -> {
                startActivity(Intent(this, PromoteSaleActivity::class.java))
            }

            9 -> {
                val intent = Intent(this, MarketingIndexActivity::class.java)
                startActivity(intent)
            }

            10 -> {
                val intent = Intent(this, PartnerIndexActivity::class.java)
                startActivity(intent)
            }

            11 -> {
                val intent = Intent(this, VipComboListActivity::class.java)
                startActivity(intent)
            }

            else -> {
                R.mipmap.adv_promote
            }
        }

    }


    /**
     * ACTION_DIAL only opens the dialer with the number filled in and does not place the call. The
     * dialog is dismissed before the dialer starts.
     */
    private fun showCallDialog(phone: String) {
        val dialog = ConfirmDialog(this)
        dialog.show()
        dialog.setTitle(phone)
        dialog.setPositiveTxt(R.string.call)
        dialog.setOnClickListener {
            dialog.dismiss()
            val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone"))
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
        }
    }


    /**
     * The negative button is hidden, so the single confirm button only closes this informational
     * dialog.
     */
    private fun showOperationDialog(title: String, content: String) {
        val dialog = ConfirmDialog(this)
        dialog.show()
        dialog.setTitle(title)
        dialog.addContent(content)
        dialog.setPositiveTxt(R.string.confirm)
        dialog.hideNegativeBtn()
        dialog.setOnClickListener {
            dialog.dismiss()
        }
    }

}
