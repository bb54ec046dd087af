/*
 * Loads the partners of one group and shows editable revenue-share rates for them in three
 * sections: online, offline and slot. Each partner object is held once in partnerProrateList, and
 * its three rows in the three containers are added in the same order as that list. The same index
 * therefore addresses a partner's entry in the list and its row in every container. Row text
 * watchers write edited rates straight into those shared objects and recompute the operator's
 * remaining share. Submit and EventBus partner add/remove events read or change that same list.
 */
package com.brirebex.waterer.operator.ui.activity.adv.partner.prorate

import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.brirebex.waterer.operator.R
import com.brirebex.waterer.operator.biz.UserManager
import com.brirebex.waterer.operator.biz.event.adv.partner.GroupPartnerChangedEvent
import com.brirebex.waterer.operator.databinding.ActivityAdvPartnerProrateBinding
import com.brirebex.waterer.operator.http.HttpManager
import com.brirebex.waterer.operator.http.RequestCallback
import com.brirebex.waterer.operator.http.ResponseResult
import com.brirebex.waterer.operator.model.Empty
import com.brirebex.waterer.operator.model.advanced.partner.PartnerProrate
import com.brirebex.waterer.operator.ui.base.BaseViewBindingActivity
import com.brirebex.waterer.operator.ui.widget.EditTextCursorWatcher

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class PartnerProrateActivity : BaseViewBindingActivity<ActivityAdvPartnerProrateBinding>() {

    /**
     * Group id from the launching intent, read on first use; it is 0 if the extra is missing, and
     * is sent as the zoneId in both requests.
     */
    private val groupId by lazy {
        intent.getIntExtra("group_id", 0)
    }

    /**
     * Every list entry has exactly one row in each of the three containers at the same index;
     * onPartnerChange removes by that index, so additions must append to the list and to every
     * container together.
     */
    private val partnerProrateList = mutableListOf<PartnerProrate>()

    private lateinit var txtOperatorOnlineRate: TextView
    private lateinit var txtOperatorOfflineRate: TextView
    private lateinit var txtOperatorSlotRate: TextView

    private lateinit var linOnlinePartner: LinearLayout
    private lateinit var linOfflinePartner: LinearLayout
    private lateinit var linSlotPartner: LinearLayout

    override fun getTitleResId(): Int {
        return -1
    }

    override fun getViewBinding(): ActivityAdvPartnerProrateBinding {
        return ActivityAdvPartnerProrateBinding.inflate(layoutInflater)
    }

    override fun initView() {
        // Registers this screen so onPartnerChange receives partner add/remove events posted while
        // this screen is open.
        EventBus.getDefault().register(this)

        initHeader(intent.getStringExtra("group_name"))

        header.txtRight.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
        // The right header action opens GroupPartnerListActivity with this group's name and id;
        // the lambda returns true.
        header.setRightText(R.string.setting_partner) {
            val intent = Intent(this, GroupPartnerListActivity::class.java)
            intent.putExtra("group_name", getIntent().getStringExtra("group_name"))
            intent.putExtra("group_id", groupId)
            startActivity(intent)
            return@setRightText true
        }

        // All three sections show the same logged-in operator as the owner of the remaining share.
        val currentOperatorName = UserManager.getInstance().personInfo.operator.operatorName
        binding.inclOnline.txtOperatorName.text = currentOperatorName
        binding.inclOffline.txtOperatorName.text = currentOperatorName
        binding.inclSlot.txtOperatorName.text = currentOperatorName

        txtOperatorOnlineRate = binding.inclOnline.txtOperatorRate
        txtOperatorOfflineRate = binding.inclOffline.txtOperatorRate
        txtOperatorSlotRate = binding.inclSlot.txtOperatorRate

        linOnlinePartner = binding.inclOnline.linPartner
        linOfflinePartner = binding.inclOffline.linPartner
        linSlotPartner = binding.inclSlot.linPartner


        // Each section's submit button sends only its own mode's rates; the other modes stay
        // unsent until their own buttons are pressed.
        binding.inclOnline.txtSubmit.setOnClickListener {
            submit("online")
        }

        binding.inclOffline.txtSubmit.setOnClickListener {
            submit("offline")
        }

        binding.inclSlot.txtSubmit.setOnClickListener {
            submit("slot")
        }

    }

    override fun initData() {
        loadData()
    }

    private fun loadData() {
        showLoading()

        val zoneId = groupId.toString()

        val param = mutableMapOf("zoneId" to zoneId)

        HttpManager.getInstance()
                .get("/operator/partner/list_zone", param, object : RequestCallback<List<PartnerProrate>?>() {
                    override fun onSuccess(partnerProrateList: List<PartnerProrate>?) {
                        dismissLoading()
                        // A null body leaves the list empty, but render still runs, so the
                        // operator shares show 100%.
                        render(partnerProrateList)

                    }

                    override fun onFail(httpCode: Int, result: ResponseResult<*>?) {
                        dismissLoading()

                        showToast(result?.errorMsg)
                    }
                })

    }

    /**
     * Appends without clearing, so each call adds to any rows and entries already present.
     */
    private fun render(prorateList: List<PartnerProrate>?) {
        prorateList?.let {
            partnerProrateList.addAll(it)
        }

        // Each partner gets three separate rows, one per mode, appended in list order to keep list
        // and view indices aligned.
        prorateList?.forEach {
            linOnlinePartner.addView(getPartnerView(it, "online", linOnlinePartner))
            linOfflinePartner.addView(getPartnerView(it, "offline", linOfflinePartner))
            linSlotPartner.addView(getPartnerView(it, "slot", linSlotPartner))
        }

        //渲染运营商分成比例
        renderOperatorRate()
    }


    /**
     * 渲染运营商分成比例
     */
    private fun renderOperatorRate() {
        // The operator keeps whatever the partners do not take: online rates 20 and 30 give 100 -
        // 50 = 50%. Totals over 100 show a negative value here; checkInput blocks such totals only
        // on submit.
        var onlineRateTotal = 0
        var offlineRateTotal = 0
        var slotRateTotal = 0

        partnerProrateList.forEach {
            onlineRateTotal += it.onlineRate
            offlineRateTotal += it.offlineRate
            slotRateTotal += it.slotRate
        }

        txtOperatorOnlineRate.text = "${100 - onlineRateTotal}%"
        txtOperatorOfflineRate.text = "${100 - offlineRateTotal}%"
        txtOperatorSlotRate.text = "${100 - slotRateTotal}%"
    }


    /**
     * type:
     * "online","offline","slot"
     */
    private fun getPartnerView(partner: PartnerProrate, type: String, rootView: ViewGroup): View {

        // Inflated with attachToRoot false; the caller adds the returned row to the container.
        val view = LayoutInflater.from(this).inflate(R.layout.item_adv_partner_prorate_set, rootView, false)

        val txtPartner = view.findViewById<TextView>(R.id.txtPartner)
        val txtAccount = view.findViewById<TextView>(R.id.txtAccount)
        val watcher = view.findViewById<EditTextCursorWatcher>(R.id.etRate)
        val txtMinus = view.findViewById<TextView>(R.id.txtMinus)
        val txtPlus = view.findViewById<TextView>(R.id.txtPlus)
        val txtAuthState = view.findViewById<TextView>(R.id.txtAuthResult)

        txtPartner.text = partner.nickname
        txtAccount.text = partner.mobile

        // The shown text is parsed after stripping "%", and an empty field counts as 0. The value
        // never goes below 0.
        txtMinus.setOnClickListener {
            val input = watcher.text.toString().replace("%", "")
            val current = if (TextUtils.isEmpty(input)) {
                0
            } else {
                input.toInt()
            }

            if (current <= 0) {
                return@setOnClickListener
            }

            // The new text has no "%", so the text watcher appends it and then stores the value in
            // the partner.
            watcher.setText("${current - 1}")

        }

        txtPlus.setOnClickListener {
            val input = watcher.text.toString().replace("%", "")
            val current = if (TextUtils.isEmpty(input)) {
                0
            } else {
                input.toInt()
            }

            // A press at 100 does nothing, so a single row's rate stays within 0..100.
            if (current >= 100) {
                return@setOnClickListener
            }

            watcher.setText("${current + 1}")

        }

        // Only online rows show certification state. There, editing and the +/- buttons work only
        // when certState is 1; offline and slot rows are always editable.
        if (type == "online") {
            txtAuthState.visibility = View.VISIBLE
            watcher.isEnabled = partner.certState == 1   //当合作商已通过认证才可设置
            txtMinus.isEnabled = partner.certState == 1
            txtPlus.isEnabled = partner.certState == 1

            when (partner.certState) { //0 未认证  1已认证  2审核拒绝   3 审核中
                0 -> {
                    txtAuthState.setText(R.string.not_auth)
                    txtAuthState.setTextColor(ContextCompat.getColor(this, R.color.purple))
                }
                1 -> {
                    txtAuthState.setText(R.string.authenticated)
                    txtAuthState.setTextColor(ContextCompat.getColor(this, R.color.device_online))
                }
                2 -> {
                    txtAuthState.setText(R.string.had_reject)
                    txtAuthState.setTextColor(ContextCompat.getColor(this, R.color.device_offline))
                }
                3 -> {
                    txtAuthState.setText(R.string.audit_status_auditing)
                    txtAuthState.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary))
                }
            }

        }

        // Starting value for this row's mode; an unknown type shows 0.
        val rate = when (type) {
            "offline" -> {
                partner.offlineRate
            }
            "online" -> {
                partner.onlineRate
            }
            "slot" -> {
                partner.slotRate
            }
            else -> {
                0
            }
        }

        // Set before the watcher is attached, so filling the initial value neither writes back
        // into the partner nor recomputes the totals.
        watcher.setText("$rate%")


        //设置比例输入框输入监听
        watcher.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {

                // If the user deleted "%", it is appended again and the cursor is placed before
                // it. The append changes the text, so afterTextChanged runs again, and that second
                // pass stores the value.
                if (!watcher.text.toString().contains("%")) {
                    watcher.append("%")

                    watcher.setSelection(watcher.length() - 1)

                    return
                }

                val input = watcher.text.toString().replace("%", "")
                val current = if (TextUtils.isEmpty(input)) {
                    0
                } else {
                    input.toInt()
                }

                //将输入设置到指定的对象属性
                when (type) {
                    "offline" -> {
                        partner.offlineRate = current
                    }
                    "online" -> {
                        partner.onlineRate = current
                    }
                    "slot" -> {
                        partner.slotRate = current
                    }
                }

                //渲染运营商分成比例
                renderOperatorRate()

            }
        })

        //保持光标位置在%号左侧
        watcher.setCursorSelectionListener { selStart, selEnd ->
            if (watcher.text.toString().endsWith("%") && watcher.length() == selStart) {
                // Moves a caret placed after the trailing "%" back one position, so typed digits
                // land before the sign.
                watcher.setSelection(watcher.length() - 1)

            }
        }

        // The row is tagged with the partner uid.
        view.tag = partner.uid
        return view
    }

    /**
     * type:
     * "online","offline","slot"
     */
    private fun submit(type: String) {

        //检查是否符合要求
        if (!checkInput(type)) {
            // Invalid totals stop here before the loading dialog is shown, so no loading state is
            // left open.
            return
        }

        showLoading()

        val rateBuilder = StringBuilder()

        partnerProrateList.forEach {

            val rate = when (type) {
                "offline" -> {
                    it.offlineRate
                }
                "online" -> {
                    it.onlineRate
                }
                "slot" -> {
                    it.slotRate
                }
                else -> {
                    0
                }
            }

            // Builds "uid:rate," pairs in list order; uids 7 and 9 with rates 10 and 25 give
            // "7:10,9:25," before trimming.
            rateBuilder.append("${it.uid}:${rate},")
        }

        val mode = type
        val zoneId = groupId.toString()
        // Drops the trailing comma. checkInput has already ensured the list is not empty, so there
        // is always at least one character to drop.
        val rates = rateBuilder.substring(0, rateBuilder.length - 1)

        // A LinkedHashMap keeps the parameters in insertion order: mode, zoneId, rates.
        val requestParam = LinkedHashMap<String, String>()
        requestParam["mode"] = mode
        requestParam["zoneId"] = zoneId
        requestParam["rates"] = rates

        HttpManager.getInstance()
                .post("/operator/partner/update_zone", requestParam, object : RequestCallback<Empty>() {
                    override fun onSuccess(empty: Empty?) {
                        dismissLoading()

                        showToastSuccess()
                    }

                    override fun onFail(httpCode: Int, result: ResponseResult<*>?) {
                        dismissLoading()

                        showToast(result?.errorMsg)
                    }

                })

    }

    /**
     *检查是否符合要求
     */
    private fun checkInput(type: String): Boolean {

        // With no partners, submit quietly does nothing, and no toast is shown.
        if (partnerProrateList.isEmpty()) {
            return false
        }

        var rateTotal = 0
        partnerProrateList.forEach {
            val rate = when (type) {
                "offline" -> {
                    it.offlineRate
                }
                "online" -> {
                    it.onlineRate
                }
                "slot" -> {
                    it.slotRate
                }
                else -> {
                    0
                }
            }

            rateTotal += rate
        }


        // The inclusive range accepts totals from 0 to 100; for example 60 + 50 = 110 is rejected
        // with the out-of-range toast.
        if (rateTotal in (0..100)) {
            return true
        }

        showToast(R.string.prorate_beyound_confine)
        return false
    }


    /**
     * 分组合作商变更通知
     */
    @Subscribe
    fun onPartnerChange(event: GroupPartnerChangedEvent) {
        // A new partner is appended to the list and to the end of each container, which keeps the
        // indices aligned.
        if (event.isAdd) {
            partnerProrateList.add(event.partner)

            linOnlinePartner.addView(getPartnerView(event.partner, "online", linOnlinePartner))
            linOfflinePartner.addView(getPartnerView(event.partner, "offline", linOfflinePartner))
            linSlotPartner.addView(getPartnerView(event.partner, "slot", linSlotPartner))
        } else {
            // Finds the partner by uid and removes its list entry and the row at the same index in
            // every container, relying on the aligned order.
            for (index in partnerProrateList.indices) {
                if (partnerProrateList[index].uid == event.partner.uid) {
                    partnerProrateList.removeAt(index)

                    linOnlinePartner.removeViewAt(index)
                    linOfflinePartner.removeViewAt(index)
                    linSlotPartner.removeViewAt(index)

                    // Stops after the first uid match, so at most one partner is removed per
                    // event.
                    break
                }
            }

            //渲染运营商分成比例
            renderOperatorRate()
        }
    }

}
