/*
 * Shows a paged, filterable list of cards with a balance total, and runs per-card actions from row
 * buttons and a popup menu. Filters come from the launching Intent's extras and are rebuilt by
 * getQueryParams for both the list request and the total request, with the current sort in order
 * added on top. Row actions open other screens, or show confirm or input dialogs gated by
 * UserPermissionRuntime and then post to the server. On success they either patch the clicked
 * adapter item in place and notify it, or post an EventBus event whose handler here reloads the
 * list. Edits made elsewhere arrive as CardEditSuccessEvent and replace the matching visible row.
 */
package com.brirebex.waterer.operator.ui.activity.adv.card

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.InputType
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brirebex.waterer.operator.R
import com.brirebex.waterer.operator.biz.WaterProtocol
import com.brirebex.waterer.operator.biz.aop.asm.UserPermissionRuntime
import com.brirebex.waterer.operator.biz.event.card.CardEditSuccessEvent
import com.brirebex.waterer.operator.biz.event.card.CardLostEvent
import com.brirebex.waterer.operator.biz.event.card.CardRestoreEvent
import com.brirebex.waterer.operator.biz.event.card.CardSetBlackEvent
import com.brirebex.waterer.operator.databinding.ActivityAdvCardListBinding
import com.brirebex.waterer.operator.http.HttpManager
import com.brirebex.waterer.operator.http.RequestCallback
import com.brirebex.waterer.operator.http.ResponseResult
import com.brirebex.waterer.operator.model.Page
import com.brirebex.waterer.operator.model.card.Card
import com.brirebex.waterer.operator.model.record.WaterAndCashSum
import com.brirebex.waterer.operator.ui.activity.adv.bindCard.BindCardMgtActivity
import com.brirebex.waterer.operator.ui.activity.card.CardDetailActivity
import com.brirebex.waterer.operator.ui.activity.card.reset.CardResetRecordActivity
import com.brirebex.waterer.operator.ui.activity.record.TradeRecordActivity
import com.brirebex.waterer.operator.ui.activity.record.WaterRecordActivity
import com.brirebex.waterer.operator.ui.adapter.adv.AdvCardListAdapter
import com.brirebex.waterer.operator.ui.base.BaseListViewBindingActivity
import com.brirebex.waterer.operator.ui.dialog.ConfirmDialog
import com.brirebex.waterer.operator.ui.dialog.card.CardRechargeDialog
import com.brirebex.waterer.operator.ui.dialog.device.DeviceSettingDialog
import com.brirebex.waterer.operator.ui.pop.CardMoreOperationPop
import com.brirebex.waterer.operator.util.fen2yuan
import com.brirebex.waterer.operator.util.utc8
import com.brirebex.waterer.operator.util.yuan2fen

import java.util.HashMap

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

import razerdp.basepopup.BasePopupWindow

class CardAdvListActivity : BaseListViewBindingActivity<ActivityAdvCardListBinding, Card>() {

    /**
     * Sort key sent as the order query parameter. Null means the default, which initView shows as
     * creation time descending. It is seeded from the Intent in initData and replaced by the three
     * sort header callbacks.
     */
    private var order: String? = null

    override fun getViewBinding(): ActivityAdvCardListBinding = ActivityAdvCardListBinding.inflate(layoutInflater)

    override fun getTitleResId(): Int = R.string.card_list


    override fun initView() {
        super.initView()

        binding.txtListName.setText(R.string.balance_colon)

        // Reflects the incoming order on the sort headers, where 1 marks ascending and -1
        // descending. A null or unrecognised value falls back to creation time descending; for
        // example "balance_ASC" marks the balance header ascending.
        when (order) {
            "createTime_ASC" -> binding.sortTvCreateTime.setSortState(1)
            "balance_DESC" -> binding.sortTvBalance.setSortState(-1)
            "balance_ASC" -> binding.sortTvBalance.setSortState(1)
            "chargeBalance_DESC" -> binding.sortTvRechargeAmount.setSortState(-1)
            "chargeBalance_ASC" -> binding.sortTvRechargeAmount.setSortState(1)
            else -> binding.sortTvCreateTime.setSortState(-1)
        }

        // Each header callback resets the other two so only one header shows a sort state, stores
        // the new key and calls refresh(). For creation time a positive state gives
        // "createTime_ASC" and anything else sets order to null, the default descending sort. The
        // balance and recharge headers always set an explicit ASC or DESC key.
        binding.sortTvCreateTime.sortChangedCallback = {
            binding.sortTvBalance.reset()
            binding.sortTvRechargeAmount.reset()
            order = if (it > 0) "createTime_ASC" else null
            refresh()
        }
        binding.sortTvBalance.sortChangedCallback = {
            binding.sortTvCreateTime.reset()
            binding.sortTvRechargeAmount.reset()
            order = if (it > 0) "balance_ASC" else "balance_DESC"
            refresh()
        }
        binding.sortTvRechargeAmount.sortChangedCallback = {
            binding.sortTvCreateTime.reset()
            binding.sortTvBalance.reset()
            order = if (it > 0) "chargeBalance_ASC" else "chargeBalance_DESC"
            refresh()
        }
    }

    override fun getAdapter(): BaseQuickAdapter<Card, BaseViewHolder> {
        return AdvCardListAdapter()
    }

    /**
     * Returns null, so this list supplies no item decoration.
     */
    override fun getItemDecoration(): RecyclerView.ItemDecoration? {
        return null
    }

    override fun initData() {
        // The sort is read before super.initData() so any load the base class starts already finds
        // it in getQueryParams.
        order = intent.getStringExtra("order")
        super.initData()

        // The total is requested only from here, so sort changes and refresh() reload the rows but
        // not the balance total.
        loadStatisticsData()
    }

    /**
     * Requests one page. page carries the base class's pageNo and the rest comes from
     * getQueryParams; isRefresh is passed through unchanged to renderData.
     */
    override fun loadData(isRefresh: Boolean) {
        val params = hashMapOf<String, String>()
        params["page"] = pageNo.toString()
        params.putAll(getQueryParams())

        HttpManager.getInstance().get("/operator/card/list2", params, object : RequestCallback<com.brirebex.waterer.operator.model.Page<Card>>() {
            override fun onSuccess(page: Page<Card>) {

                renderData(page.list, isRefresh)

                // The count label shows the server's total plus a unit suffix, not the number of
                // rows loaded so far.
                binding.txtListSize.text = page.total.toString() + getString(R.string.unit_of_card)
            }

            override fun onFail(httpCode: Int, result: ResponseResult<*>) {
                // On failure the server message goes to loadFailed and the count label keeps its
                // previous text.
                loadFailed(result.errorMsg)
            }

        })
    }

    // 统计数据
    private fun loadStatisticsData() {
        val params = hashMapOf<String, String>()
        params.putAll(getQueryParams())

        HttpManager.getInstance().get("/operator/card/total", params, object : RequestCallback<WaterAndCashSum>() {
            override fun onSuccess(sum: WaterAndCashSum) {

                // totalBalance is converted with fen2yuan before being formatted with
                // money_format. The failure callback is empty, so a failed request leaves the
                // previous value on screen.
                binding.txtValue.text = getString(R.string.money_format, sum.totalBalance.fen2yuan())
            }

            override fun onFail(httpCode: Int, result: ResponseResult<*>) {}

        })
    }

    /**
     * Builds the filter map from Intent extras, adding a key only when its extra is present;
     * absent filters are simply not sent. Several extras are renamed on the way: groupId becomes
     * zoneId, cardState becomes valid, and startTime and endTime become startDate and endDate
     * after utc8(). Booleans are sent as "1" or "0", so isBlack=true becomes isBlack=1.
     */
    private fun getQueryParams(): HashMap<String, String> {
        val params = hashMapOf<String, String>()

        val intent = intent

        if (intent.hasExtra("cardNo")) {
            val cardNo = intent.getStringExtra("cardNo")!!
            params["cardNo"] = cardNo
        }
        if (intent.hasExtra("userName")) {
            val userName = intent.getStringExtra("userName")!!
            params["userName"] = userName
        }
        if (intent.hasExtra("userPhone")) {
            val userPhone = intent.getStringExtra("userPhone")!!
            params["userPhone"] = userPhone
        }
        if (intent.hasExtra("remark")) {
            val remark = intent.getStringExtra("remark")!!
            params["remark"] = remark
        }
        if (intent.hasExtra("groupId")) {
            // hasExtra has already confirmed the key, so the default of 0 is used only if the
            // stored value is not an Int.
            val groupId = intent.getIntExtra("groupId", 0)
            params["zoneId"] = groupId.toString()
        }
        if (intent.hasExtra("deviceNo")) {
            val deviceNo = intent.getStringExtra("deviceNo")!!
            params["deviceNo"] = deviceNo
        }
        if (intent.hasExtra("minBalance")) {
            // minBalance and maxBalance are read as serializables and cast to Int; the cast throws
            // if the extra holds any other type or null.
            val minBalance = intent.getSerializableExtra("minBalance") as Int
            params["minBalance"] = minBalance.toString()
        }
        if (intent.hasExtra("maxBalance")) {
            val maxBalance = intent.getSerializableExtra("maxBalance") as Int
            params["maxBalance"] = maxBalance.toString()
        }
        if (intent.hasExtra("startTime")) {
            val startTime = intent.getStringExtra("startTime")!!.utc8()
            params["startDate"] = startTime
        }
        if (intent.hasExtra("endTime")) {
            val endTime = intent.getStringExtra("endTime")!!.utc8()
            params["endDate"] = endTime
        }
        if (intent.hasExtra("cardState")) {
            val cardState = intent.getSerializableExtra("cardState") as Int
            params["valid"] = cardState.toString()
        }
        if (intent.hasExtra("isBlack")) {
            val isBlack = intent.getBooleanExtra("isBlack", false)
            params["isBlack"] = if (isBlack) "1" else "0"
        }
        if (intent.hasExtra("ecardId")) {
            // ecardId is sent through toString(), so any non-null serializable value is accepted.
            val ecardId = intent.getSerializableExtra("ecardId")!!
            params["ecardId"] = ecardId.toString()
        }
        // order comes from the field rather than the Intent, so it reflects the header the user
        // picked last.
        if (order != null) {
            params["order"] = order!!
        }
        if (intent.hasExtra("isUnsync")) {
            val isUnsync = intent.getBooleanExtra("isUnsync", false)
            params["isUnsync"] = if (isUnsync) "1" else "0"
        }
        if (intent.hasExtra("isReissue")) {
            val isReissue = intent.getBooleanExtra("isReissue", false)
            params["isReissue"] = if (isReissue) "1" else "0"
        }

        return params
    }

    /**
     * Dispatches row button taps. position is the adapter index at tap time and is reused by every
     * dialog and server callback that follows.
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (view.id) {
            // 电话
            R.id.txtMobileIcon -> {
                val userPhone = mAdapter.data[position].userPhone
                callPhone(userPhone)
            }
            // 编辑
            R.id.btnEdit -> editCardInfo(position)
            // 充值
            R.id.btnCharge -> recharge(position)
            // 充值记录
            R.id.btnChargeRecord -> TradeRecordActivity.startActivity(
                this, 1, null, mAdapter.getItem(position).cardNo, true
            )
            // 用水记录
            R.id.btnWaterRecord -> WaterRecordActivity.startActivity(
                this, 1, null, mAdapter.getItem(position).cardNo, null, null, null
            )
            // 重置余额
            R.id.btnResetBalance -> showResetBalanceDialog(position)
            // 重置记录
            R.id.btnResetRecord -> {
                val intent = Intent(this@CardAdvListActivity, CardResetRecordActivity::class.java)
                intent.putExtra("cardNo", mAdapter.getItem(position).cardNo)
                startActivity(intent)
            }
            // 更多
            R.id.btnMore -> {
                // The popup opens above or below the button depending on the space under it. The
                // multiplier is 3 for black cards and 4 for non-black cards with valid == 2; any
                // other card gets 6 when resetStatus is 1 and 5 otherwise. The multiplier is
                // turned into height*35+78 dp. Example: a black card needs 3*35+78 = 183 dp, so
                // the popup opens below only when more than 183 dp in px remain between the button
                // and the screen bottom.
                val location = IntArray(2)
                view.getLocationOnScreen(location)
                val y = location[1]
                val card = mAdapter.getItem(position)
                val height = if (card.isBlack == 1 || card.valid == 2) {
                    if (card.isBlack == 1) 3 else 4
                } else {
                    if (card.resetStatus == 1) 6 else 5
                }

                val gravity = if ((ScreenUtils.getScreenHeight() - y).toFloat() > ConvertUtils.dp2px((height * 35 + 78).toFloat())) Gravity.BOTTOM else Gravity.TOP

                // The popup gets the card's valid value, the black flag and resetStatus. Its
                // clicks come back as view ids to handlePopClick with the same position.
                val pop = CardMoreOperationPop(this, card.valid, card.isBlack == 1, card.resetStatus)
                pop.setPopupGravity(BasePopupWindow.GravityMode.RELATIVE_TO_ANCHOR, gravity or Gravity.CENTER_VERTICAL)
                pop.showPopupWindow(view)

                pop.setClickCallback {
                    handlePopClick(position, it)
                }
            }
        }
    }

    // 弹窗点击事件
    private fun handlePopClick(position: Int, viewId: Int) {
        when (viewId) {
            // 编辑
            R.id.txtEdit -> editCardInfo(position)
            // 挂失/恢复挂失
            R.id.txtLost -> if (mAdapter.getItem(position).valid != 2) {
                showLossDialog(position)
            } else {
                showRestoreDialog(position)
            }
            // 设置黑卡
            R.id.txtSetBlack -> showSetBlackDialog(position)
            // 重置余额
            R.id.txtResetBalance -> showResetBalanceDialog(position)
            // 重置记录
            R.id.txtResetRecord -> {
                val intent = Intent(this@CardAdvListActivity, CardResetRecordActivity::class.java)
                intent.putExtra("cardNo", mAdapter.getItem(position).cardNo)
                startActivity(intent)
            }
            // 取消重置
            R.id.txtCancelReset -> showCancelResetBalanceDialog(position)
            else -> {}
        }
    }

    private fun callPhone(mobile: String) {
        val dialog = ConfirmDialog(this)
        dialog.show()
        dialog.setTitle(mobile)
        dialog.setPositiveTxt(R.string.call)
        dialog.setOnClickListener {
            dialog.dismiss()
            val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$mobile"))
            // ACTION_DIAL only opens the dialer with the number filled in, and the user places the
            // call.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
        }
    }

    // 编辑卡信息
    private fun editCardInfo(position: Int) {
        val intent = Intent(this, CardDetailActivity::class.java)
        intent.putExtra("card", mAdapter.getItem(position))

        startActivity(intent)
    }

    // 充值
    private fun recharge(position: Int) {
        // A positive ecardId sends the operator to BindCardMgtActivity after confirmation instead
        // of opening the charge dialog.
        if (mAdapter.getItem(position).ecardId > 0) {
            // 对于绑定了电子卡的物理卡，需要到电子卡管理中充值
            val dialog = ConfirmDialog(this)
            dialog.show()
            dialog.setTitle(R.string.card_recharge_with_ecard_hint)
            dialog.setOnClickListener {
                // index 1 is passed as an extra for BindCardMgtActivity. The dialog is dismissed
                // only after the screen has been started.
                val intent = Intent(this@CardAdvListActivity, BindCardMgtActivity::class.java)
                intent.putExtra("index", 1)
                startActivity(intent)
                dialog.dismiss()
            }
        } else {
            // 普通充值
            showChargeDialog(position)
        }
    }

    // 卡充值
    private fun showChargeDialog(position: Int) {
        val cardNo = mAdapter.data[position].cardNo
        val realCardNo = mAdapter.data[position].realCardNo
        val cardName = mAdapter.data[position].userName
        val zoneId = mAdapter.data[position].zoneId
        val dialog = CardRechargeDialog(this, false, cardNo, realCardNo, cardName, zoneId)
        dialog.show()
        // On success the row is patched locally instead of being reloaded. Online charges add
        // baseAmount to balance and presentAmount to presentBalance, while offline charges go to
        // the unsync counters. Example: balance 500 with an online charge of 200 base and 50
        // present gives balance 700 and presentBalance raised by 50.
        dialog.rechargeSuccessCallback = { baseAmount, presentAmount, isOnline ->
            val card = mAdapter.data[position]
            if (isOnline) {
                card.balance += baseAmount
                card.presentBalance += presentAmount
            } else {
                card.unsyncCash += baseAmount
                card.unsyncPresentCash += presentAmount
            }
            mAdapter.notifyItemChanged(position)
        }
    }

    // 显示挂失对话框
    private fun showLossDialog(position: Int) {
        // When check returns false the method returns without showing anything. The same guard,
        // with its own key, protects the restore, set-black, reset and cancel-reset dialogs.
        if (!UserPermissionRuntime.check(arrayOf("card_dismiss"), true)) {
            return
        }
        // Operation code 2 is used for loss; showRestoreDialog passes 1 for restore.
        showConfirmDialog(position, 2)
    }

    // 恢复挂失卡对话框
    private fun showRestoreDialog(position: Int) {
        if (!UserPermissionRuntime.check(arrayOf("card_restore"), true)) {
            return
        }
        showConfirmDialog(position, 1)
    }

    // 展示设置黑卡对话框
    private fun showSetBlackDialog(position: Int) {
        if (!UserPermissionRuntime.check(arrayOf("card_set_black"), true)) {
            return
        }
        val cardNo = mAdapter.data[position].cardNo
        val userName = mAdapter.data[position].userName

        val dialog = ConfirmDialog(this)
        dialog.show()
        dialog.addContent(getString(R.string.card_no_colon_format, cardNo))
        if (!TextUtils.isEmpty(userName)) {
            dialog.addContent(getString(R.string.name_colon_format, userName))
        }
        dialog.setTitle(R.string.set_black)
        dialog.setOnClickListener {
            dialog.dismiss()
            val realCardNo = mAdapter.data[position].realCardNo
            setBlack(position, realCardNo)
        }
    }

    // 展示挂失/恢复挂失确认dialog
    private fun showConfirmDialog(position: Int, operation: Int) {
        // operation picks the dialog title and is forwarded unchanged to setLostStateCard. The
        // server receives the card's realCardNo, not the displayed cardNo.
        val cardNo = mAdapter.data[position].cardNo
        val userName = mAdapter.data[position].userName

        val dialog = ConfirmDialog(this)
        dialog.show()
        dialog.addContent(getString(R.string.card_no_colon_format, cardNo))
        if (!TextUtils.isEmpty(userName)) {
            dialog.addContent(getString(R.string.name_colon_format, userName))
        }
        dialog.setTitle(if (operation == 2) R.string.dismiss_this_card else R.string.card_lost_restore)

        dialog.setOnClickListener {
            dialog.dismiss()
            setLostStateCard(position, mAdapter.data[position].realCardNo, operation)
        }
    }

    // 设置挂失状态
    private fun setLostStateCard(position: Int, cardNo: String?, operationType: Int) {
        // The request goes through WaterProtocol.dismissCard with the operation code, and both
        // callbacks dismiss the loading indicator.
        showLoading()
        WaterProtocol.dismissCard(cardNo, operationType, object : RequestCallback<Boolean>() {
            override fun onSuccess(aBoolean: Boolean?) {
                dismissLoading()
                showToast(R.string.operate_success)
                // Both outcomes update valid in place and tell the card lists.
                if (operationType == 1) {
                    mAdapter.data[position].valid = 1
                } else {
                    mAdapter.data[position].valid = 2
                }
                mAdapter.notifyItemChanged(position)
                // This activity also subscribes to CardLostEvent and calls refresh() there, so
                // whenever that subscription is registered the in-place change is followed by a
                // full reload.
                EventBus.getDefault().post(CardLostEvent())
            }

            override fun onFail(httpCode: Int, result: ResponseResult<*>) {
                dismissLoading()
                showToast(result.errorMsg)
            }

        })
    }

    // 设置黑卡
    private fun setBlack(position: Int, cardNo: String) {
        showLoading()
        val params = hashMapOf<String, String>()
        // An empty cardNo is left out of the params rather than sent blank.
        if (!TextUtils.isEmpty(cardNo)) {
            params["cardNo"] = cardNo
        }
        HttpManager.getInstance().post("/operator/card/set_black", params, object : RequestCallback<Boolean>() {
            override fun onSuccess(aBoolean: Boolean?) {
                dismissLoading()
                // No row is patched here. The list changes through the CardSetBlackEvent handler
                // below, which calls refresh().
                EventBus.getDefault().post(CardSetBlackEvent())
            }

            override fun onFail(httpCode: Int, result: ResponseResult<*>) {
                dismissLoading()
                showToast(result.errorMsg)
            }

        })
    }

    // 展示重置余额对话框
    private fun showResetBalanceDialog(position: Int) {
        // Opens a numeric input dialog for the target balance, guarded by the card_reset
        // permission.
        if (!UserPermissionRuntime.check(arrayOf("card_reset"), true)) {
            return
        }
        val cardNo = mAdapter.data[position].cardNo

        val dialog = DeviceSettingDialog(this)
        dialog.setOnClickListener {
            dialog.dismiss()
            val exceptValue = dialog.getExceptValue()
            resetBalance(position, exceptValue.toDouble().yuan2fen())
        }
        dialog.show()
        dialog.setTitle(R.string.reset_balance)
        dialog.addContent(getString(R.string.card_no_colon_format, cardNo))
        dialog.setInputHint(R.string.reset_balance_dialog_hint)
        dialog.setUnit(R.string.unit_of_money)
        dialog.setMinOpenInterval(false)
        dialog.setInputType(InputType.TYPE_NUMBER_FLAG_DECIMAL)
        // The extra description is added only for cards whose timeBalance is positive.
        if (mAdapter.data[position].timeBalance > 0) {
            dialog.addDesc(getString(R.string.reset_card_desc))
        }
    }

    // 重置余额
    private fun resetBalance(position: Int, resetBalance: Int) {
        showLoading()
        val params = hashMapOf<String, String>()
        // The server gets realCardNo when it is non-null and cardNo otherwise, together with the
        // target balance.
        params["cardNo"] = mAdapter.getItem(position).realCardNo ?: mAdapter.getItem(position).cardNo
        params["balance"] = resetBalance.toString()
        HttpManager.getInstance().post("/operator/card/reset", params, object : RequestCallback<Boolean>() {
            override fun onSuccess(aBoolean: Boolean?) {
                dismissLoading()
                showToast(R.string.operate_success)

                val cardNo = mAdapter.data[position].cardNo
                // A card whose cardNo starts with "N" has the new balance applied locally at once.
                // Any other card is only marked as pending with resetStatus 1, and its target is
                // stored in resetBalance.
                if (cardNo.startsWith("N")) {
                    // deduction is the amount the reset removes. It is taken from timeBalance,
                    // clamped at 0, and, when it exceeds the non-present part of the balance, also
                    // from presentBalance. Example: balance 1000, presentBalance 300 and target 0
                    // give deduction 1000 and base 700, so presentBalance drops by 300 to 0. With
                    // target 400 the deduction of 600 is under 700, so presentBalance stays at
                    // 300. A target above the balance gives a negative deduction, which raises
                    // timeBalance.
                    val deduction = mAdapter.data[position].balance - resetBalance
                    mAdapter.data[position].timeBalance -= deduction
                    if (mAdapter.data[position].timeBalance < 0) {
                        mAdapter.data[position].timeBalance = 0
                    }
                    val baseBalance = mAdapter.data[position].balance - mAdapter.data[position].presentBalance
                    if (baseBalance < deduction) {
                        mAdapter.data[position].presentBalance -= (deduction - baseBalance)
                    }
                    mAdapter.data[position].balance = resetBalance
                    // resetStatus is set to 0 for these cards because the new balance has already
                    // been applied.
                    mAdapter.data[position].resetStatus = 0
                } else {
                    // 待重置
                    mAdapter.getItem(position).resetStatus = 1

                    mAdapter.data[position].resetBalance = resetBalance
                }

                mAdapter.notifyItemChanged(position)
            }

            override fun onFail(httpCode: Int, result: ResponseResult<*>) {
                dismissLoading()

                showToast(result.errorMsg)
            }
        })
    }

    // 展示取消重置对话框
    private fun showCancelResetBalanceDialog(position: Int) {
        if (!UserPermissionRuntime.check(arrayOf("card_reset"), true)) {
            return
        }

        val cardNo = mAdapter.data[position].cardNo
        val userName = mAdapter.data[position].userName

        val dialog = ConfirmDialog(this)
        dialog.show()
        dialog.addContent(getString(R.string.card_no_colon_format, cardNo))
        if (!TextUtils.isEmpty(userName)) {
            dialog.addContent(getString(R.string.name_colon_format, userName))
        }
        dialog.setTitle(R.string.cancel_reset)

        dialog.setOnClickListener {
            dialog.dismiss()

            cancelResetBalance(position)
        }
    }

    // 取消重置余额
    private fun cancelResetBalance(position: Int) {
        showLoading()
        val params = hashMapOf<String, String>()
        // Only cardNo is sent here, while resetBalance prefers realCardNo.
        params["cardNo"] = mAdapter.getItem(position).cardNo
        HttpManager.getInstance().post("/operator/card/cancel_reset", params, object : RequestCallback<Boolean>() {
            override fun onSuccess(aBoolean: Boolean?) {
                dismissLoading()

                showToast(R.string.operate_success)

                // resetStatus 3 and a zero resetBalance are set locally, so the row updates
                // without a reload.
                mAdapter.getItem(position).resetStatus = 3
                mAdapter.data[position].resetBalance = 0

                mAdapter.notifyItemChanged(position)
            }

            override fun onFail(httpCode: Int, result: ResponseResult<*>) {
                dismissLoading()
                showToast(result.errorMsg)
            }
        })
    }

    @Subscribe
    fun handleRefresh(event: CardEditSuccessEvent) {
        // Replaces an edited card's row with a clone of the event's card, so the adapter does not
        // hold the event's instance. Only the visible range is searched and the first match wins,
        // so rows scrolled off screen are not updated by this handler.
        val linearLayoutManager = rvList.layoutManager as LinearLayoutManager
        val startPosition = linearLayoutManager.findFirstVisibleItemPosition()
        val endPosition = linearLayoutManager.findLastVisibleItemPosition()
        Log.d("CardListActivity", "start= $startPosition ; end= $endPosition ")
        // 仅在可见范围都落在数据内时替换
        val ok = startPosition >= 0 && mAdapter.data.size > endPosition
        // findFirstVisibleItemPosition returns -1 when nothing is laid out, and endPosition must
        // be a valid index into data. The loop therefore runs only when both ends fall inside the
        // data.
        if (ok) {
            for (i in startPosition..endPosition) {
                if (mAdapter.getItem(i).cardNo == event.card.cardNo) {
                    mAdapter.data[i] = event.card.clone()
                    mAdapter.notifyItemChanged(i)
                    break
                }
            }
        }
    }

    /**
     * The set-black, loss and restore events each trigger a full refresh() rather than a row
     * patch, including events this activity posts itself.
     */
    @Subscribe
    fun handleSetBlack(event: CardSetBlackEvent) {
        refresh()
    }

    @Subscribe
    fun handleSetBlack(event: CardLostEvent) {
        refresh()
    }

    @Subscribe
    fun handleRestore(event: CardRestoreEvent) {
        refresh()
    }
}
