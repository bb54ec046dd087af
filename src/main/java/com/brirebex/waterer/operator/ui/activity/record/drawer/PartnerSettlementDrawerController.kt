/*
 * Drives the settlement-record filter drawer, which has a three-column list of review statuses
 * with one checked item and an applicant field that opens a partner picker. Selection is tracked
 * in settlementStatusSelectedPosition and partnerUid rather than read from the views. getParams,
 * reset and the click handlers must therefore keep those fields and the radio buttons in step. The
 * partner list is fetched from the server on the first tap and kept for later taps, with a
 * no-limit entry of uid -1 placed at the front.
 */
package com.brirebex.waterer.operator.ui.activity.record.drawer

import android.app.Activity
import android.util.Pair
import android.view.View
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView
import com.brirebex.waterer.operator.R
import com.brirebex.waterer.operator.http.HttpManager
import com.brirebex.waterer.operator.http.RequestCallback
import com.brirebex.waterer.operator.http.ResponseResult
import com.brirebex.waterer.operator.model.advanced.partner.Partner
import com.brirebex.waterer.operator.ui.adapter.RecordFilterAdapter
import com.brirebex.waterer.operator.util.UIUtil

/**
 * 结算记录
 */
class PartnerSettlementDrawerController(activity: Activity) : RecordDrawerController(activity, TYPE_PARTNER_SETTLEMENT) {

    private lateinit var rvSettlementStatus: RecyclerView
    private lateinit var settlementStatusAdapter: RecordFilterAdapter
    /**
     * Stays -1 until initSettlementStatus sets it to 0. It is used as an index into
     * settlementStatusAdapter.data, not as a status key.
     */
    private var settlementStatusSelectedPosition = -1

    private lateinit var txtApplicant: TextView
    /**
     * Null before any choice is made and -1 for the no-limit entry. In both cases getParams sends
     * no partnerUid.
     */
    private var partnerUid: Int? = null
    private val partnerList: MutableList<Partner> = ArrayList()

    override fun setView() {
        clearTextDate()
        txtTimeDesc.setText(R.string.apply_time)
        hideIncomeType()
        hideWaterType()
        hideWaterCount()
        activity.findViewById<LinearLayout>(R.id.linPartnerSettlement).visibility = View.VISIBLE

        rvSettlementStatus = activity.findViewById(R.id.rvSettlement)
        initSettlementStatus()

        txtApplicant = activity.findViewById(R.id.txtApplicant)
        txtApplicant.setOnClickListener {
            // The first tap starts a network load, and the picker opens only when it succeeds. A
            // failed load leaves the list empty, so the next tap tries again.
            if (partnerList.isEmpty()) {
                loadPartner()
            } else showPartnerPicker()

        }
    }

    /**
     * Once the row is hidden, txtApplicant.isShown is false, so both getParams and reset skip the
     * partner.
     */
    fun hideApplicant() {
        activity.findViewById<LinearLayout>(R.id.linApplicant).visibility = View.GONE
    }

    private fun initSettlementStatus() {
        val dataList: MutableList<Pair<Int, String>> = ArrayList()
        dataList.add(Pair.create(0, activity.getString(R.string.all)))
        dataList.add(Pair.create(3, activity.getString(R.string.will_check)))
        dataList.add(Pair.create(1, activity.getString(R.string.had_settlement)))
        dataList.add(Pair.create(2, activity.getString(R.string.had_reject)))

        settlementStatusAdapter = RecordFilterAdapter(dataList)
        rvSettlementStatus.layoutManager = GridLayoutManager(activity, 3)
        rvSettlementStatus.adapter = settlementStatusAdapter
        //默认选中第1个
        settlementStatusSelectedPosition = 0
        // Posted so the check runs after the list has laid out its item views, which do not exist
        // right after the adapter is set.
        rvSettlementStatus.post {
            setRvItemChecked(rvSettlementStatus, settlementStatusSelectedPosition, true)
        }
        settlementStatusAdapter.setOnItemChildClickListener { _, view, position ->
            if (settlementStatusSelectedPosition == position) return@setOnItemChildClickListener
            setRvItemChecked(rvSettlementStatus, settlementStatusSelectedPosition, false)
            view.findViewById<RadioButton>(R.id.radioButton).isChecked = true
            settlementStatusSelectedPosition = position
        }
    }

    override fun getParams(): HashMap<String, String> {
        return HashMap<String, String>().apply {
            // Sends the status key, not the position: position 1 maps to 3. The "all" entry still
            // sends 0.
            if (rvSettlementStatus.isShown) {
                put("reviewStatus", settlementStatusAdapter.data[settlementStatusSelectedPosition].first.toString())
            }

            if (txtApplicant.isShown) {
                if (partnerUid != null && partnerUid != -1) {
                    put("partnerUid", partnerUid.toString())
                }
            }
        }
    }

    private fun loadPartner() {
        HttpManager.getInstance().get("/operator/partner/list",
                HashMap<String, String>(),
                object : RequestCallback<List<Partner>>() {
                    override fun onSuccess(o: List<Partner>?) {
                        o as List<Partner>
                        partnerList.clear()
                        partnerList.addAll(o)
                        // Inserted at index 0 so it becomes the picker's first row. It is added
                        // once per load, right after the list is cleared.
                        val noLimit = Partner(-1, activity.getString(R.string.no_limit))
                        partnerList.add(0, noLimit)
                        showPartnerPicker()
                    }

                    override fun onFail(httpCode: Int, result: ResponseResult<*>?) {
                        UIUtil.showToast(result?.getErrorMsg())
                    }
                })


    }

    private fun showPartnerPicker() {
        // Starts the picker on the row whose uid matches the current choice. When nothing matches,
        // such as while partnerUid is still null, it falls back to row 0, the no-limit entry.
        var defaultPos = 0
        partnerList.forEachIndexed { index, member ->
            if (partnerUid == member.uid) {
                defaultPos = index
            }
        }
        val picker: OptionsPickerView<Partner> = OptionsPickerBuilder(activity) { options1, _, _, _ ->
            partnerUid = partnerList[options1].uid
            txtApplicant.text = partnerList[options1].toString()
        }
                .setTitleText(activity.getString(R.string.select_partner))
                .build()

        picker.setNPicker(partnerList, null, null)
        picker.setSelectOptions(defaultPos)
        picker.show()
    }

    /**
     * Puts the status list back on its first entry. When the applicant row is visible, it also
     * sets partnerUid to -1, which getParams treats the same as null.
     */
    override fun reset() {
        super.reset()
        resetPayTypeRv()
        if (txtApplicant.isShown) {
            txtApplicant.setText(R.string.no_limit)
            partnerUid = -1
        }
    }

    private fun resetPayTypeRv() {
        //默认选中第1个
        if (rvSettlementStatus.isShown) {
            setRvItemChecked(rvSettlementStatus, settlementStatusSelectedPosition, false)
            settlementStatusSelectedPosition = 0
            setRvItemChecked(rvSettlementStatus, settlementStatusSelectedPosition, true)
        }
    }
}
