/*
 * Lists water cards or electricity cards filtered by expiry state, and optionally by auto-recharge
 * flag, and lets the operator switch expiry on or off, pick an expiry date, call the card holder,
 * or open the timed and auto recharge screens. The start extras are read lazily into cardType,
 * expireState and isAutoRecharge, and these choose the endpoint and the query parameters on every
 * load. Row button taps arrive in onItemChildClick. Expiry changes post to a set_expire endpoint
 * and reload the list on success. EventBus recharge events also reload the list.
 */
package com.brirebex.waterer.operator.ui.activity.adv.expireDate

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gyf.immersionbar.ImmersionBar
import com.brirebex.waterer.operator.R
import com.brirebex.waterer.operator.biz.event.adv.AutoRechargeEvent
import com.brirebex.waterer.operator.biz.event.card.ChargeEvent
import com.brirebex.waterer.operator.databinding.ActivityAdvEcardListBinding
import com.brirebex.waterer.operator.http.HttpManager
import com.brirebex.waterer.operator.http.RequestCallback
import com.brirebex.waterer.operator.http.ResponseResult
import com.brirebex.waterer.operator.model.Page
import com.brirebex.waterer.operator.model.card.Card
import com.brirebex.waterer.operator.ui.activity.adv.expireDate.autoRecharge.AutoRechargeSettingActivity
import com.brirebex.waterer.operator.ui.adapter.adv.expireDate.CardExpireDateAdapter
import com.brirebex.waterer.operator.ui.base.BaseListViewBindingActivity
import com.brirebex.waterer.operator.ui.dialog.ConfirmDialog
import com.brirebex.waterer.operator.ui.dialog.TimePickerDialog

import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Calendar
import java.util.HashMap

import org.greenrobot.eventbus.Subscribe

class ExpireDateListActivity : BaseListViewBindingActivity<ActivityAdvEcardListBinding, Card>() {

    companion object {
        /**
         * 各种状态
         */
        const val STATE_ALL = 0//全部
        const val STATE_OPENED = 1//已开启
        const val STATE_EXPIRE = 2//已过期

        /**
         * Launches the list. When isAutoRecharge is null no extra is written, so the lazy property
         * later reads null and no auto-recharge filter is sent.
         */
        fun start(
            context: Context,
            cardType: Int,
            expireState: Int,
            isAutoRecharge: Boolean? = null
        ) {
            val starter = Intent(context, ExpireDateListActivity::class.java)
            starter.putExtra("cardType", cardType)
            starter.putExtra("expireState", expireState)
            if (isAutoRecharge != null) {
                starter.putExtra("isAutoRecharge", isAutoRecharge)
            }

            context.startActivity(starter)

        }
    }

    /**
     * 卡类型：水卡/电卡　默认：0=水卡　1=电卡
     */
    private val cardType: Int by lazy {
        intent.getIntExtra("cardType", 0)
    }

    /**
     * 过期状态：全部/已开启/已过期　默认：0=全部　1=已开启 2=已过期
     */
    private val expireState: Int by lazy {
        intent.getIntExtra("expireState", 0)
    }

    /**
     * 自动充值记录
     */
    private val isAutoRecharge: Boolean? by lazy {
        if (intent.hasExtra("isAutoRecharge")) {
            intent.getBooleanExtra("isAutoRecharge", false)
        } else null
    }

    override fun getViewBinding() = ActivityAdvEcardListBinding.inflate(layoutInflater)

    /**
     * The adapter gets true only for water cards (cardType 0).
     */
    override fun getAdapter(): BaseQuickAdapter<Card, BaseViewHolder> =
        CardExpireDateAdapter(cardType == 0)

    override fun getItemDecoration(): RecyclerView.ItemDecoration? = null

    override fun getTitleResId(): Int = 0

    override fun initView() {
        super.initView()

        hideListDesc()

        ImmersionBar.with(this)
            .keyboardEnable(true)
            .init()

        setStatusPadding(binding.searchView)

        if (cardType == 1) {//电卡 隐藏掉扫描的按钮
            binding.searchView.hideScan()
        }

        // A search reloads from the first page using the current search text.
        binding.searchView.setOnSearchListener {
            refresh()
        }

    }

    /**
     * cardType 0 loads the water card list, and any other value loads the electricity card list.
     * isRefresh is passed through to renderData unchanged.
     */
    override fun loadData(isRefresh: Boolean) {
        val url = if (cardType == 0) {
            "/operator/card/list2"
        } else {
            "/operator/ecard/list"
        }

        HttpManager.getInstance().get(url, getHttpParams(), object : RequestCallback<Page<Card>>() {
            override fun onSuccess(cardPage: Page<Card>) {
                renderData(cardPage.list, isRefresh)
            }

            override fun onFail(httpCode: Int, result: ResponseResult<*>) {
                // The server's error message goes to the base list's failure handling.
                loadFailed(result.errorMsg)
            }
        })
    }

    /**
     * Builds the query on every load. The keyword is always sent, even when empty, and page comes
     * from the base list's pageNo.
     */
    private fun getHttpParams(): Map<String, String> {
        val req = HashMap<String, String>()

        req["keyword"] = binding.searchView.content//关键字
        req["page"] = pageNo.toString()

        //状态条件
        if (cardType == 0) {//水卡
            req.putAll(getCardParams())
        } else {//电卡
            req.putAll(getECardParams())
        }

        //自动充值记录
        if (isAutoRecharge != null) {
            // For example, true sends "1" and false sends "0". When isAutoRecharge is null the key
            // is left out.
            req["isAutoRecharge"] = if (isAutoRecharge!!) "1" else "0"
        }

        return req
    }

    /**
     * 获取水卡的请求参数
     */
    private fun getCardParams(): MutableMap<String, String> {
        val params = HashMap<String, String>()
        params["isBlack"] = "0"  //非黑名单
        when (expireState) {
            STATE_OPENED -> {
                params["valid"] = "1" //有效卡
                params["isExpireOn"] = "1" //已开启过期
            }
            STATE_EXPIRE -> {
                params["valid"] = "5" //已过期卡
                params["isExpireOn"] = "1" //已开启过期
            }
        }


        return params
    }

    /**
     * 获取电卡的请求参数
     */
    private fun getECardParams(): MutableMap<String, String> {
        val params = HashMap<String, String>()

        when (expireState) {
            STATE_OPENED -> {
                params["isExpireOn"] = "1" //已开启过期
            }
            STATE_EXPIRE -> {
                params["isExpireOn"] = "2" //已过期
            }
        }

        return params
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (view.id) {
            R.id.btnSet -> showTimerPicker(position)//编辑
            R.id.cbStatus -> {
                // 要切换状态　查询当前的状态(还在过期日)，就是开。反之是 关
                val checked = mAdapter.getItem(position).isExpireOn == 1 || mAdapter.getItem(position).isExpireOn == 2
                setExpireDate(position, !checked, null)
            }
            R.id.txtMobileIcon -> {//拨打电话
                // The stored phone number is shown in a confirm dialog before dialing.
                val cardMobile = mAdapter.data[position].userPhone
                callPhone(cardMobile)
            }
            R.id.btnTimeReCharge -> {
                //定时充值
                val card = mAdapter.data[position]
                val cardNo = card.cardNo
                val cardNo2 = card.realCardNo
                val userName = card.userName

                val isECard = cardType == 1 //是否是电卡
                val isSupportECard =
                    cardType == 0 && card.ecardId > 0 //水卡是否关联了电卡
                val zoneId = card.zoneId
                // For example, a water card with valid=5 gives false. Any card with isExpireOn=2
                // gives false. For electricity cards valid is ignored.
                val cardStatus = (cardType == 1 || card.valid != 5) && card.isExpireOn != 2 //是否是未过期的卡

                CardTimeChargeActivity.startActivity(
                    this,
                    cardNo,
                    cardNo2,
                    userName,
                    isECard,
                    isSupportECard,
                    zoneId,
                    cardStatus
                )
            }
            R.id.btnAutoReCharge -> {
                val card = mAdapter.data[position]
                val cardNo = card.cardNo
                // Passes the card's valid and isExpireOn values, plus true for electricity cards.
                AutoRechargeSettingActivity.startActivity(
                    this,
                    cardNo,
                    mAdapter.data[position].valid,
                    mAdapter.data[position].isExpireOn,
                    cardType != 0
                )
            }
        }

    }

    private fun showTimerPicker(position: Int) {
        val c = Calendar.getInstance()
        //显示当前用户的过期日期
        val expireDate = mAdapter.getItem(position).expireDate
        // An expireDate of 0 or less leaves the picker at the current time. Otherwise the picker
        // starts on the stored date.
        if (expireDate > 0) {
            c.timeInMillis = expireDate
        }

        val timer = TimePickerDialog(this)
        timer.showDatePickerDialog()
        timer.setCurrentTime(c)
        timer.setTimePickerDialogInterface(object : TimePickerDialog.TimePickerDialogInterface {

            override fun positiveListener() {
                // Month and day are zero-padded to two digits. For example, month 3 and day 7 give
                // "yyyy/03/07". Choosing a date always requests expiry on.
                val decimalFormat = NumberFormat.getInstance() as DecimalFormat
                decimalFormat.applyPattern("00")
                val year = timer.year.toString()
                val month = decimalFormat.format(timer.month.toLong())
                val day = decimalFormat.format(timer.day.toLong())
                val date = "$year/$month/$day"
                setExpireDate(position, true, date)
            }

            //目前不需要处理
            override fun negativeListener() {}
        })
    }

    /**
     * 设置过期日
     * @param isOpen: 开启/关闭
     */
    fun setExpireDate(position: Int, isOpen: Boolean, date: String?) {
        // On success the list is reloaded through refresh. Only the failure path dismisses the
        // loading state here.
        showLoading()
        val req = HashMap<String, String>()
        req["isExpireOn"] = (if (isOpen) "1" else "0")//开启过期是1，关闭过期是0
        req["cardNo"] = mAdapter.getItem(position).cardNo
        // The toggle passes a null date, so it sends only isExpireOn and cardNo.
        if (!TextUtils.isEmpty(date)) {
            req["expireDate"] = date!!
        }
        val url =
            if (cardType == 0) "/operator/card/set_expire" else "/operator/ecard/set_expire"
        HttpManager.getInstance().post(
            url, req, object : RequestCallback<Long>() {
                override fun onSuccess(result: Long?) {
                    //修改成功无需提示
                    refresh()
                }

                override fun onFail(
                    httpCode: Int,
                    result: ResponseResult<*>
                ) {
                    dismissLoading()
                    showToast(result.errorMsg)
                    // On failure, if the server state and the requested state differ, rebind the
                    // row from its unchanged model, so a checkbox the user already flipped shows
                    // the old state again. Both 1 and 2 count as "old on" here, matching the
                    // toggle.
                    val old = mAdapter.getItem(position).isExpireOn == 1 || mAdapter.getItem(position).isExpireOn == 2
                    // For example, a model with isExpireOn=0 and a request to open gives false xor
                    // true = true, so the row is rebound. Changing the date of a card that is
                    // already on gives true xor true = false, so no rebind happens.
                    val already = old xor isOpen
                    if (already) {//状态改变了(异或,不一样) 重新刷新 点击"开启"的状态
                        mAdapter.notifyItemChanged(position)
                    }
                }
            })
    }

    /**
     * 拨打电话
     */
    private fun callPhone(mobile: String) {
        val dialog = ConfirmDialog(this)
        dialog.show()
        dialog.setTitle(mobile)
        dialog.setPositiveTxt(R.string.call)
        dialog.setOnClickListener {
            dialog.dismiss()
            // ACTION_DIAL only fills in the dialer with the tel: number. The user still places the
            // call.
            val intent = Intent(Intent.ACTION_DIAL)
            val data = Uri.parse("tel:$mobile")
            intent.data = data
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
        }
    }

    @Subscribe
    fun rechargeSuccess(event: ChargeEvent) {
        // Any ChargeEvent reloads the list, whatever card it concerns.
        refresh()
    }

    /**
     * 设置自动充值成功后  刷新
     */
    @Subscribe
    fun onAutoRecharge(event: AutoRechargeEvent) {
        // In the "all" state, only an event reporting auto-recharge opened triggers a reload. A
        // list filtered by auto-recharge reloads on every event. Other lists ignore the event.
        if (expireState == 0 && event.isOpen()) {
            refresh()
        } else if (isAutoRecharge != null) {
            refresh()
        }
    }

}
