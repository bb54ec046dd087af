/*
 * Shows the inherited device list under a header that carries the account-wide card present
 * amount, and lets the user edit that default or a single device's amount through
 * SetECardPresentDialog. Amounts are integers in fen and are shown in yuan through fen2yuan. The
 * result comes back as an EcardPresentAmountChangedEvent to the @Subscribe handler, which
 * refreshes either the header and every row, or the one matching visible row. Each dialog opening
 * first rechecks the "ecard__present_cash" permission.
 */
package com.brirebex.waterer.operator.ui.activity.adv.ecard

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brirebex.waterer.operator.R
import com.brirebex.waterer.operator.biz.UserManager
import com.brirebex.waterer.operator.biz.aop.annotation.UserPermission
import com.brirebex.waterer.operator.biz.aop.asm.UserPermissionRuntime
import com.brirebex.waterer.operator.biz.event.adv.EcardPresentAmountChangedEvent
import com.brirebex.waterer.operator.model.device.Device
import com.brirebex.waterer.operator.ui.activity.device.DeviceListActivity
import com.brirebex.waterer.operator.ui.adapter.adv.eCard.DevicePresentAmountAdapter
import com.brirebex.waterer.operator.ui.dialog.ecard.SetECardPresentDialog
import com.brirebex.waterer.operator.util.fen2yuan
import org.greenrobot.eventbus.Subscribe

/**
 * 描述：赠送金额设置
 */
@UserPermission("ecard__present_cash")
open class PresentAmountSettingActivity : DeviceListActivity() {

    protected override fun attachLayoutId() = R.layout.activity_adv_ecard_present_setting

    protected override fun getAdapter(): BaseQuickAdapter<Device, BaseViewHolder> = DevicePresentAmountAdapter()


    /**
     * Set in initView; the event handler reads it, so an event arriving before initView would
     * throw UninitializedPropertyAccessException.
     */
    lateinit var txtPresentAmount: TextView

    override fun initView() {
        super.initView()

        // Inflated against rvList with attachToRoot false, so it gets RecyclerView layout params
        // but is added only as an adapter header.
        val headerView = LayoutInflater.from(this).inflate(R.layout.layout_adv_ecard_present_header, rvList, false)
        //listName
        txtListName = headerView.findViewById(R.id.txtListName)
        txtListName?.setText(R.string.device_list)
        //listSize
        txtListSize = headerView.findViewById(R.id.txtListSize)

        txtPresentAmount = headerView.findViewById(R.id.txtPresentAmount)

        mAdapter.addHeaderView(headerView)
        // The empty listener leaves row taps with no action; edits go through onItemChildClick
        // instead.
        mAdapter.setOnItemClickListener { _, _, _ -> }

        txtPresentAmount.setText(getString(R.string.money_format, UserManager.getInstance().eCardPresentAmount.fen2yuan()))

        headerView.findViewById<TextView>(R.id.txtPresentAmountSetting).setOnClickListener {
            // The header edits the default itself, so the same value is passed as both the current
            // and the default amount.
            showPresentAmountDialog(UserManager.getInstance().eCardPresentAmount,
                    UserManager.getInstance().eCardPresentAmount)
        }
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // A device with no amount of its own (null) opens the dialog with the account default
        // instead.
        val amount = mAdapter.getItem(position).ecardPresentCash
        showPresentAmountDialog(amount ?: UserManager.getInstance().eCardPresentAmount,
                UserManager.getInstance().eCardPresentAmount,
                mAdapter.getItem(position).deviceNo)
    }

    private fun showPresentAmountDialog(amount: Int?, defaultAmount: Int, deviceNo: String? = null) {
        // When the check fails, no dialog is shown.
        if (!UserPermissionRuntime.check(arrayOf("ecard__present_cash"), true)) {
            return
        }

        val dialog = SetECardPresentDialog(this, amount, defaultAmount, deviceNo)
        dialog.show()
    }

    /**
     * 电卡赠送金额成功
     */
    @Subscribe
    fun handlePresentAmountChangedEvent(event: EcardPresentAmountChangedEvent) {
        if (TextUtils.isEmpty(event.deviceNo)) {    //全部+默认
            // A null amount is shown as 0. The full refresh lets rows that fall back to the
            // default redraw.
            txtPresentAmount.text = getString(R.string.money_format, (event.amount ?: 0).fen2yuan())
            mAdapter.notifyDataSetChanged()
        } else {
            //当前显示列表内item
            val startPosition = (rvList.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition() - mAdapter.headerLayoutCount
            val endPosition = (rvList.layoutManager as LinearLayoutManager).findLastVisibleItemPosition() - mAdapter.headerLayoutCount
            if (mAdapter.data.isNotEmpty()) {
                // Only rows currently on screen are searched; the first row whose deviceNo matches
                // is updated, and the loop stops.
                for (position in maxOf(startPosition, 0)..minOf(endPosition, mAdapter.data.size - 1)) {
                    val item = mAdapter.getItem(position)
                    if (item.deviceNo == event.deviceNo) {
                        mAdapter.data[position].ecardPresentCash = event.amount
                        // The header child count is added back to turn the data index into an
                        // adapter position for the notify call.
                        mAdapter.notifyItemChanged(position + (mAdapter.headerLayout?.childCount ?: 0))
                        break
                    }
                }
            }
        }
    }

    override fun getTitleResId(): Int {
        return 0
    }

}
