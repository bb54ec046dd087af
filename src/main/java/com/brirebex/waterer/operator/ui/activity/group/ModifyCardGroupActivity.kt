/*
 * Lets an operator select cards and add them to a group, remove them from it, or move them to
 * another group, depending on the integer action extra. Each card's isSelected flag is the only
 * selection state, and the select-all button, row clicks and the operation button all read or
 * change it. The operation button gathers the selected card numbers, confirms in a dialog, and
 * posts them with a target zone id to one transfer endpoint. On success it broadcasts
 * GroupCardChangedEvent and closes the screen.
 */
package com.brirebex.waterer.operator.ui.activity.group

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brirebex.waterer.operator.R
import com.brirebex.waterer.operator.biz.aop.asm.UserPermissionRuntime
import com.brirebex.waterer.operator.biz.event.group.GroupCardChangedEvent
import com.brirebex.waterer.operator.http.HttpManager
import com.brirebex.waterer.operator.http.RequestCallback
import com.brirebex.waterer.operator.http.ResponseResult
import com.brirebex.waterer.operator.model.card.Card
import com.brirebex.waterer.operator.ui.activity.card.CardListActivity
import com.brirebex.waterer.operator.ui.adapter.group.CardModifyGroupAdapter
import com.brirebex.waterer.operator.ui.dialog.ConfirmDialog
import com.brirebex.waterer.operator.ui.dialog.TransformGroupDialog

import java.util.HashMap

import org.greenrobot.eventbus.EventBus

class ModifyCardGroupActivity : CardListActivity() {

    /**
     * findViewById runs on first access rather than at construction, when the activity has no
     * views yet.
     */
    val txtSelectAll by lazy { findViewById<TextView>(R.id.txtSelectAll) }
    val txtOperation by lazy { findViewById<TextView>(R.id.txtOperation) }

    companion object {
        /**
         * action is 0, 1 or 2 (add, remove, transfer), and zoneId is the group being edited; isAll
         * and isShowTotalBalance are always set to true here.
         */
        fun startActivity(context: Context, zoneId: Int, groupTitle: String, action: Int) {
            val intent = Intent(context, ModifyCardGroupActivity::class.java)
            intent.putExtra("zoneId", zoneId)
            intent.putExtra("groupTitle", groupTitle)
            intent.putExtra("action", action)
            intent.putExtra("isAll", true)
            intent.putExtra("isShowTotalBalance", true)
            context.startActivity(intent)
        }
    }

    override fun attachLayoutId(): Int {
        return R.layout.activity_device_modify_group
    }

    override fun getAdapter(): BaseQuickAdapter<Card, BaseViewHolder> {
        return CardModifyGroupAdapter()
    }

    /**
     * Tracks the label: true means txtSelectAll reads select-all and its next press selects every
     * card, and false means the next press clears them.
     */
    var isSelectAll = true

    private val zoneIdExtra by lazy { intent.getIntExtra("zoneId", 0) }
    private val groupTitle by lazy { intent.getStringExtra("groupTitle") }

    /**
     * 0，添加到分组 1,从分组删除  2,转到分组
     */
    private val action by lazy { intent.getIntExtra("action", 0) }

    /**
     * Adding lists zone 0 instead of the group, because the cards to add are not in it yet;
     * removing and transferring list the group's own cards.
     */
    override fun getZoneId(): Int? {
        return if (action == 0) {
            0
        } else {
            zoneIdExtra
        }
    }

    override fun initView() {
        super.initView()
        // Applies the current flag to every loaded card and redraws the whole list, then swaps the
        // label and flips the flag so the next press does the opposite.
        txtSelectAll?.setOnClickListener {
            for (card in mAdapter.data) {
                card.isSelected = isSelectAll
            }
            mAdapter.notifyDataSetChanged()
            if (isSelectAll) {
                txtSelectAll?.setText(R.string.cancel_select_all)
            } else {
                txtSelectAll?.setText(R.string.select_all)
            }
            isSelectAll = !isSelectAll
        }

        txtOperation?.setText(
            when (action) {
                0 -> R.string.add
                1 -> R.string.remove
                else -> R.string.transform
            }
        )
        txtOperation?.setOnClickListener {
            showOperationDialog()
        }
        mAdapter.setOnItemClickListener { _, _, position ->
            setSelected(position)
        }
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        super.onItemChildClick(adapter, view, position)
        setSelected(position)
    }

    /**
     * Toggles one row, then recomputes isSelectAll from all cards, so it stays true while any card
     * is unselected. Example: with three cards and two selected, selecting the third leaves none
     * unselected, so the flag becomes false and the label reads cancel-select-all.
     */
    private fun setSelected(position: Int) {
        mAdapter.data[position].run {
            isSelected = !isSelected
            mAdapter.notifyItemChanged(position)
            isSelectAll = mAdapter.data.any { !it.isSelected }
            txtSelectAll?.setText(if (isSelectAll) R.string.select_all else R.string.cancel_select_all)
        }
    }

    private fun showOperationDialog() {
        // If the zone_card permission check fails, no dialog or request follows.
        if (!UserPermissionRuntime.check(arrayOf("zone_card"),true)){
            return
        }
        // Produces card numbers joined by commas with a trailing comma, for example "A,B," for two
        // cards; an empty buffer means nothing is selected.
        val buffer = StringBuffer()
        for (card in mAdapter.data) {
            if (card.isSelected) {
                buffer.append(card.cardNo).append(",")
            }
        }
        if (buffer.isEmpty()){
            showToast(R.string.please_select_card)
            return
        }

        // A transfer picks its destination in its own dialog, so it skips the confirm dialog.
        if (action == 2) {
            showTransformDialog(buffer.toString())
            return
        }
        val dialog = ConfirmDialog(this)
        dialog.show()
        dialog.setTitle(
            when (action) {
                0 -> R.string.add_card_to_group
                1 -> R.string.remove_card_from_group
                else -> R.string.transform
            }
        )
        dialog.addContent(groupTitle ?: "")

        // Add sends the group's zone id and remove sends zone 0; only these two actions send a
        // request from here.
        dialog.setOnClickListener {
            if (action == 0) {
                modifyCardGroup(buffer.toString(), zoneIdExtra)
            } else if (action == 1) {
                modifyCardGroup(buffer.toString(), 0)
            }
        }

    }

    private fun showTransformDialog(cardNos: String) {
        val dialog = TransformGroupDialog(this)
        dialog.show()
        dialog.setTitle(R.string.transform_card_to_the_group)
        // The chosen destination is converted with toInt and used as the target zone id.
        dialog.confirmClickBlock = {
            modifyCardGroup(cardNos, it.toInt())
        }
    }

    /**
     * Add, remove and transfer all use this endpoint and differ only in zoneId; both callbacks
     * dismiss the loading indicator shown here.
     */
    private fun modifyCardGroup(cardNos: String, zoneId: Int) {
        showLoading()
        val map = HashMap<String, String>()
        map["cardNos"] = cardNos
        map["zoneId"] = zoneId.toString()
        HttpManager.getInstance().post("/operator/zone/transfer_card", map, object : RequestCallback<Any>() {

            override fun onSuccess(t: Any) {
                dismissLoading()
                showToast(R.string.operate_success)
                EventBus.getDefault().post(GroupCardChangedEvent())
                finish()
            }

            override fun onFail(httpCode: Int, result: ResponseResult<*>?) {
                dismissLoading()
                showToast(result?.errorMsg)
            }
        })
    }
}
