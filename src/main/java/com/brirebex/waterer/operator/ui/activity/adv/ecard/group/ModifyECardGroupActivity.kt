/*
 * Lets the user pick several e-cards and then add them to a group, take them out of it, or move
 * them to another group, depending on the action extra (0, 1 or 2). The list comes from
 * ECardListActivity: adding lists zone 0, and the other actions list the current group. Taps
 * toggle each card's isSelected flag and keep the select-all label in step. The operation button
 * gathers the selected card numbers, asks for confirmation or a target group, and sends one POST.
 * On success it posts GroupECardChangedEvent so the group screens refresh, then closes.
 */
package com.brirebex.waterer.operator.ui.activity.adv.ecard.group

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brirebex.waterer.operator.R
import com.brirebex.waterer.operator.biz.aop.asm.UserPermissionRuntime
import com.brirebex.waterer.operator.biz.event.group.GroupECardChangedEvent
import com.brirebex.waterer.operator.http.HttpManager
import com.brirebex.waterer.operator.http.RequestCallback
import com.brirebex.waterer.operator.http.ResponseResult
import com.brirebex.waterer.operator.model.advanced.ECard
import com.brirebex.waterer.operator.ui.activity.adv.ecard.ECardListActivity
import com.brirebex.waterer.operator.ui.adapter.adv.eCard.ModifyECardGroupAdapter
import com.brirebex.waterer.operator.ui.dialog.ConfirmDialog
import com.brirebex.waterer.operator.ui.dialog.TransformGroupDialog
import org.greenrobot.eventbus.EventBus

/**
 * 批量添加(0)，批量移除分组(1)，批量E卡调分组(2)
 */
class ModifyECardGroupActivity : ECardListActivity() {
    /**
     * Defaults to 0 (add) when the extra is absent.
     */
    private val action: Int by lazy { intent.getIntExtra("action", 0) }
    private val groupTitle: String? by lazy { intent.getStringExtra("groupTitle") }
    private val txtSelectAll by lazy { findViewById<TextView>(R.id.txtSelectAll) }
    private val txtOperation by lazy { findViewById<TextView>(R.id.txtOperation) }

    /**
     * True means the next tap on the select-all button selects every card, and false means it
     * clears them all. setSelected recomputes it after each single toggle.
     */
    var isSelectAll = true

    override fun getAdapter(): BaseQuickAdapter<ECard, BaseViewHolder> = ModifyECardGroupAdapter()

    override fun attachLayoutId(): Int = R.layout.activity_device_modify_group

    override fun initView() {
        super.initView()
        rvList.setPadding(0, 0, 0, 0)

        txtSelectAll.setOnClickListener {
            // Applies the current mode to every loaded card, then sets the label and flips the
            // flag so the next tap does the opposite.
            mAdapter.data.forEach {
                it.isSelected = isSelectAll
            }
            mAdapter.notifyDataSetChanged()
            if (isSelectAll) {
                txtSelectAll.setText(R.string.cancel_select_all)
            } else {
                txtSelectAll.setText(R.string.select_all)
            }
            isSelectAll = !isSelectAll
        }
        // Any action other than 0 or 1 is labelled as transform.
        txtOperation.setText(
                if (action == 0) {
                    R.string.add//批量添加
                } else if (action == 1) {
                    R.string.remove//移除分组
                } else {
                    R.string.transform//批量转组
                }
        )
        txtOperation.setOnClickListener { showOperationDialog() }
        mAdapter.setOnItemClickListener { adapter, view, position ->
            setSelected(position)
        }
    }

    override val listParasZoneId: Int?
        get() {
            // Cards to add are listed from zone 0, the id modifyCardGroup sends to take cards out
            // of a group, so only ungrouped cards are offered.
            return if (action == 0) {//添加E卡 场地 0
                0
            } else {//其他
                zoneId
            }
        }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        super.onItemChildClick(adapter, view, position)
        // Child-view clicks toggle the selection the same way as row clicks.
        setSelected(position)
    }

    private fun setSelected(position: Int) {
        // Flips the tapped card and redraws only that row.
        mAdapter.data[position].isSelected = !mAdapter.data[position].isSelected
        mAdapter.notifyItemChanged(position)
        //判断是否全选
        var isAll = true
        // isAll stays true only if no loaded card is unselected, and it also stays true for an
        // empty list. Example: with three cards and two selected, tapping the third makes all
        // three selected, so isAll stays true. isSelectAll then becomes false and the label shows
        // cancel_select_all.
        mAdapter.data.forEach {
            if (!it.isSelected) {
                isAll = false
                return@forEach
            }
        }
        isSelectAll = !isAll
        txtSelectAll.setText(if (isSelectAll) R.string.select_all else R.string.cancel_select_all)
    }

    private fun showOperationDialog() {
        // Stops here when the zone_ecard permission check fails.
        if (!UserPermissionRuntime.check(arrayOf("zone_ecard"), true)) return
        val buffer = StringBuffer()
        // Builds a comma-separated list of the selected card numbers with a trailing comma. For
        // example, selecting cards 1001 and 1002 gives "1001,1002,", and that string is sent
        // unchanged as cardNos.
        mAdapter.data.forEach {
            if (it.isSelected)
                buffer.append(it.cardNo).append(",")
        }
        // An empty buffer means nothing is selected, so no dialog is shown and no request is made.
        if (buffer.isEmpty()) {
            showToast(R.string.please_select_ecard)
            return
        }
        // Transform asks for a target group instead of a confirmation, so it returns before the
        // confirm dialog is built.
        if (action == 2) {//批量转组
            showTransformDialog(buffer.toString())
            return
        }
        ConfirmDialog(this).run {
            show()
            setTitle(if (action == 0) {//添加E卡
                R.string.add_ecard_to_group
            } else if (action == 1) {//移出分组
                R.string.remove_ecard_from_group
            } else {//批量转组
                R.string.transform
            })
            // The dialog body shows the group title, or an empty string if the extra was absent.
            addContent(groupTitle ?: "")
            setOnClickListener {
                dismiss()
                if (action == 0) {//添加E卡到分组
                    // Adding moves the cards into the current group's zoneId.
                    modifyCardGroup(buffer.toString(), zoneId!!)
                } else if (action == 1) {//从分组移出E卡
                    // Removing sends zone 0, which takes the cards out of the group.
                    modifyCardGroup(buffer.toString(), 0)
                }
            }
        }
    }

    private fun showTransformDialog(cardNos: String) {
        TransformGroupDialog(this).run {
            show()
            setTitle(R.string.transform_ecard_to_the_group)
            // The value the dialog passes to this block is converted with toInt and used as the
            // target zone id for all the selected cards.
            confirmClickBlock = {
                modifyCardGroup(cardNos, it.toInt())
            }
        }
    }

    /**
     *
     * @param cardNos 卡号
     * @param zoneId 场地 0 移除分组
     */
    private fun modifyCardGroup(cardNos: String, zoneId: Int) {

        // Shows a loading indicator, which both callbacks dismiss before they report the outcome.
        showLoading()
        HttpManager.getInstance().run {
            val map = HashMap<String, String>()
            // Both fields are sent as strings: the card list exactly as showOperationDialog built
            // it, and the target zone, where 0 removes the grouping.
            map["cardNos"] = cardNos
            map["zoneId"] = zoneId.toString()
            post("/operator/zone/transfer_ecard", map, object : RequestCallback<Any>() {
                override fun onSuccess(t: Any) {
                    dismissLoading()
                    showToast(R.string.operate_success)
                    // Tells ECardGroupListActivity and ECardListByGroupActivity to refresh before
                    // this screen finishes.
                    EventBus.getDefault().post(GroupECardChangedEvent())
                    finish()
                }

                override fun onFail(httpCode: Int, result: ResponseResult<*>?) {
                    dismissLoading()
                    // Shows the server's error message. When no result is given, null is passed to
                    // showToast.
                    showToast(result?.getErrorMsg())
                }

            })
        }
    }

    companion object {

        /**
         * Start activity.
         *
         * @param zoneId    当前分组
         * @param action    添加E卡(0)、移除分组(1) 批量E卡转组(2)
         * **/
        fun startActivity(context: Context, zoneId: Int, groupTitle: String, action: Int) {
            // Packs the three extras, and this class reads groupTitle and action back through its
            // lazy properties.
            Intent(context, ModifyECardGroupActivity::class.java).run {
                putExtra("zoneId", zoneId)
                putExtra("groupTitle", groupTitle)
                putExtra("action", action)
                context.startActivity(this)
            }
        }
    }
}
