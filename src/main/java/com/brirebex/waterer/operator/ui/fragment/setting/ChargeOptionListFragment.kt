/*
 * Shows the charge options of one zone, lets the user add or delete options, and switches whether
 * e-cards get their own option set. newInstance packs the zone, title, e-card, time and VIP
 * settings into arguments. initData reads them back and takes the separate-option flag from the
 * matching group in GroupManager. Every load goes through loadChargeOptionList to
 * SettingViewModel, whose LiveData, observed in initView, fills the adapter and hides the loading
 * indicator. Adding or deleting posts EventBus events, and onTimeRechargeOptionChanged reloads
 * when a list of the other e-card type changed.
 */
package com.brirebex.waterer.operator.ui.fragment.setting

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brirebex.waterer.operator.R
import com.brirebex.waterer.operator.biz.GroupManager
import com.brirebex.waterer.operator.biz.UserManager
import com.brirebex.waterer.operator.biz.aop.asm.UserPermissionRuntime
import com.brirebex.waterer.operator.biz.event.adv.TimeRechargeOptionChangedEvent
import com.brirebex.waterer.operator.biz.event.group.GroupOptionChangedEvent
import com.brirebex.waterer.operator.databinding.FragmentChargeOptionBinding
import com.brirebex.waterer.operator.http.HttpManager
import com.brirebex.waterer.operator.http.RequestCallback
import com.brirebex.waterer.operator.http.ResponseResult
import com.brirebex.waterer.operator.model.Empty
import com.brirebex.waterer.operator.model.setting.ChargeOption
import com.brirebex.waterer.operator.ui.activity.setting.SelectGroupActivity
import com.brirebex.waterer.operator.ui.adapter.setting.ChargeOptionAdapter
import com.brirebex.waterer.operator.ui.base.BaseListViewBindingFragment
import com.brirebex.waterer.operator.ui.dialog.ConfirmDialog
import com.brirebex.waterer.operator.ui.dialog.setting.ChargeOptionDialog
import com.brirebex.waterer.operator.vm.SettingViewModel

import java.util.HashMap

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * 说明 ：充值档位设置 Fragment
 */
class ChargeOptionListFragment : BaseListViewBindingFragment<FragmentChargeOptionBinding, ChargeOption>() {

    /**
     * Created lazily and scoped to this fragment; it supplies both LiveData streams that initView
     * observes.
     */
    private val viewModel by lazy { ViewModelProvider(this).get(SettingViewModel::class.java) }

    // 是否 为 电子卡页面
    private var isECard: Boolean = false
    //  是否 给电子卡单独设置充值档次
    private var isECardOptionSep: Boolean = false
    // 是否 为 时间充值档次
    private var isTime: Boolean = false
    /**
     * Stays 0 when the argument is missing; it is used to find the group in GroupManager and is
     * sent with every request.
     */
    private var zoneId = 0
    private var groupTitle: String = ""
    /**
     * Null means this is not a VIP list; it is set only when the arguments contain the key. When
     * set, the apply-to-other-groups button is hidden, the adapter and add dialog receive true,
     * and vipId is added to add requests.
     */
    private var vipId: Int? = null

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentChargeOptionBinding {
        return FragmentChargeOptionBinding.inflate(inflater, container, false)
    }

    override fun getAdapter(): BaseQuickAdapter<ChargeOption, BaseViewHolder> {
        // The adapter reads isTime and vipId once, when it is built, so it keeps whatever values
        // they have at that moment.
        return ChargeOptionAdapter(isTime, vipId != null).apply {
            // 禁止自动加载更多
            loadMoreModule.isAutoLoadMore = false
        }
    }

    override fun initView(view: View) {
        super.initView(view)
        // 禁止加载更多
        mAdapter.loadMoreModule.isEnableLoadMore = false
        // Loading is marked as finished right away; the true argument hides the end-of-list
        // footer, since the whole list arrives in one load.
        mAdapter.loadMoreModule.loadMoreEnd(true)

        // 是否显示电子卡单独设置充值档次
        if (isECard) {
            binding.relECard.visibility = View.VISIBLE

            binding.cbOpen.isChecked = isECardOptionSep

            // The permission is worked out once, when the view is set up, and then reused by every
            // click.
            val isPermitted = if (isTime) {
                // 有权限编辑电子卡充值档次 且 有权限设置卡到期时间 的情况下 才允许操作此开关
                UserManager.getInstance().hasPermission("ecard__option_sep") &&
                        UserManager.getInstance().hasPermission("card__set_expire")
            }
            else {
                // 有权限编辑电子卡充值档次 的情况下 才允许操作此开关
                UserManager.getInstance().hasPermission("ecard__option_sep")
            }
            binding.cbOpen.setOnClickListener {
                if (!isPermitted) {
                    // The checkbox has already toggled before the listener runs, so flipping it
                    // again puts back the earlier state. For example, checked goes to unchecked on
                    // the click, then back to checked here.
                    binding.cbOpen.isChecked = !binding.cbOpen.isChecked
                    showToast(R.string.function_permission_hint)
                    return@setOnClickListener
                }
                showLoading()
                // Sends the new checked state; the result comes back through mldEcardResult, which
                // also ends the loading shown here.
                viewModel.switchEcardOption(binding.cbOpen.isChecked, zoneId, isTime)
            }
            if (isTime) {
                binding.txtECardAlongDesc.setText(R.string.open_ecard_time_recharge_option_desc)
            }
        }

        // vip充值档位不显示 一键应用到其他组
        if (vipId != null) {
            binding.btnApplyToOtherGroup.visibility = View.GONE
        }

        binding.btnAdd.setOnClickListener {
            showAddDialog()
        }

        binding.btnApplyToOtherGroup.setOnClickListener {
            val intent = Intent(context, SelectGroupActivity::class.java)
            intent.putExtra("current_group_id", zoneId)
            intent.putExtra("group_title", groupTitle)
            intent.putExtra("isTime", isTime)
            intent.putExtra("isECard", isECard)
            startActivity(intent)
        }

        // Dismisses the loading shown by loadChargeOptionList. A null value keeps the current
        // rows, and the empty view is set only when the list has 0 items.
        viewModel.chargeOptionMld?.observe(this) {
            dismissLoading()
            it?.let {
                mAdapter.setList(it)
            }
            if (mAdapter.data.size == 0) {
                mAdapter.setEmptyView(R.layout.rv_empty_view)
            }
        }

        viewModel.mldEcardResult?.observe(this) {
            if (it) { // 切换成功
                // On success the field takes the new switch state, and the list is reloaded so it
                // matches the new setting.
                isECardOptionSep = binding.cbOpen.isChecked
                loadChargeOptionList()
            }
            else { // 切换失败
                dismissLoading()
                // On failure the checkbox is flipped back, so it shows the state it had before the
                // click.
                binding.cbOpen.isChecked = !binding.cbOpen.isChecked
            }
        }
    }

    override fun initData() {
        arguments?.let {
            isECard = it.getBoolean("isECard", false)
            isTime = it.getBoolean("isTime", false)
            zoneId = it.getInt("zoneId", 0)
            groupTitle = it.getString("groupTitle", "")
            if (it.containsKey("vipId")) {
                // The default 0 is never used, because the key was checked first; vipId stays null
                // when the key is absent.
                vipId = it.getInt("vipId", 0)
            }
        }

        // 是否给电子卡单独设置充值档次
        val groupList = GroupManager.getInstance().groupList
        // If no group matches zoneId, isECardOptionSep keeps its earlier value. If several groups
        // match, the last one wins.
        groupList.forEach {
            if (it.id == zoneId) {
                it.run {
                    // Time lists read ecardTimeOptionSep and other lists read ecardOptionSep; only
                    // the value 1 counts as on.
                    isECardOptionSep = if (isTime) ecardTimeOptionSep == 1 else ecardOptionSep == 1
                }
            }
        }

        // Called last, after every field above has been filled from the arguments and the group
        // list.
        super.initData()
    }

    override fun loadData(isRefresh: Boolean) {
        // isRefresh is ignored: load-more is disabled, so every load fetches the whole list.
        loadChargeOptionList()
    }

    private fun loadChargeOptionList() {
        showLoading()
        viewModel.loadChargeOptionList(isECard, zoneId, isTime, vipId)
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Every child click on a row is treated as a delete request for that row.
        showDelDialog(position)
    }

    private fun showDelDialog(position: Int) {
        ConfirmDialog(mContext).run {
            show()
            setTitle(R.string.confirm_del)
            setOnClickListener {
                dismiss()
                delOption(position)
            }
        }
    }

    private fun delOption(position: Int) {
        if (!UserPermissionRuntime.check(arrayOf("charge_option_delete"), true)) {
            return
        }

        showLoading()

        val params: MutableMap<String, String> = HashMap()
        val data = mAdapter.data
        // The option id is read at the position captured when the dialog opened.
        params["option_id"] = data[position].id.toString()
        HttpManager.getInstance().post("/operator/charge_option/delete", params, object: RequestCallback<Empty>(){
            override fun onSuccess(data: Empty) {
                dismissLoading()
                showToast(R.string.operate_success)
                // The deleted row is removed locally instead of reloading the list.
                mAdapter.removeAt(position)
                // 发出充值档次设置变化事件
                EventBus.getDefault().post(GroupOptionChangedEvent())
                if (isTime) {
                    // A time list fires TimeRechargeOptionChangedEvent unless it is the separate
                    // e-card list. Lists of the other e-card type react to the event in
                    // onTimeRechargeOptionChanged.
                    if (isECard && isECardOptionSep) { // 如果当前列表是电子卡单独设置充值档次的电子卡充值档次列表
                        return
                    }
                    EventBus.getDefault().post(TimeRechargeOptionChangedEvent(isECard))
                }
            }

            override fun onFail(httpCode: Int, result: ResponseResult<*>) {
                dismissLoading()
                showToast(result.errorMsg)
            }
        })
    }

    private fun showAddDialog() {
        if (!UserPermissionRuntime.check(arrayOf("charge_option_add"), true)) {
            return
        }

        val personInfo = UserManager.getInstance().personInfo
        // The limit comes from the operator role. For example, with a maximum of 6 and 6 rows
        // already shown, the toast appears and no dialog opens.
        val chargeOptionMax = personInfo.operatorRole.chargeOptionMax

        //已有档次数量达到上限
        if (mAdapter.data.size >= chargeOptionMax) {
            showToast(R.string.recharge_options_count_exceed_limit)
            return
        }

        ChargeOptionDialog(mContext, isTime, vipId != null).run {
            show()
            setOnClickListener {
                dismiss()

                val params: MutableMap<String, String> = HashMap()
                // charge, present, validDay, attachedContent and peNum are read from the dialog at
                // the moment it is confirmed.
                params["chargeCash"] = charge.toString()
                params["presentCash"] = present.toString()
                if (this@ChargeOptionListFragment.isTime) {
                    params["days"] = validDay.toString()
                }
                // The remark is sent only when it is not null or empty.
                if (!TextUtils.isEmpty(attachedContent)) {
                    params["remark"] = attachedContent ?: ""
                }
                params["zoneId"] = this@ChargeOptionListFragment.zoneId.toString()
                // The e-card flag is sent as the string "1" or "0".
                params["isEcard"] = if (this@ChargeOptionListFragment.isECard) "1" else "0"
                this@ChargeOptionListFragment.vipId?.let {
                    params["vipId"] = it.toString()
                }
                // peNum is sent only when it is greater than 0.
                if (peNum > 0) {
                    params["peNum"] = peNum.toString()
                }
                addOption(params)
            }
        }
    }

    private fun addOption(params: Map<String, String>) {
        showLoading()
        HttpManager.getInstance().post("/operator/charge_option/add", params, object: RequestCallback<Int>(){
            override fun onSuccess(data: Int) {
                showToast(R.string.operate_success)
                // Unlike delete, a successful add reloads the whole list; the loading indicator is
                // dismissed by the chargeOptionMld observer once data arrives.
                loadChargeOptionList()

                // 发出充值档次设置变化事件
                EventBus.getDefault().post(GroupOptionChangedEvent())
                if (isTime) {
                    if (isECard && isECardOptionSep) { // 如果当前列表是电子卡单独设置充值档次的电子卡充值档次列表
                        return
                    }
                    EventBus.getDefault().post(TimeRechargeOptionChangedEvent(isECard))
                }
            }

            override fun onFail(httpCode: Int, result: ResponseResult<*>) {
                dismissLoading()
                showToast(result.errorMsg)
            }
        })
    }

    @Subscribe
    fun onTimeRechargeOptionChanged(event: TimeRechargeOptionChangedEvent) {
        // xor is true only when the types differ. An event from the normal list (false) reloads an
        // e-card list (true), and the reverse; a list of the same type does not reload.
        if (event.isECard xor isECard) { // 事件与当前列表的电子卡类型不同时刷新
            loadChargeOptionList()
        }
    }

    companion object {
        /**
         * vipId is put into the arguments only when it is non-null, so the containsKey check in
         * initData leaves the field null.
         */
        fun newInstance(
            zoneId: Int,
            groupTitle: String,
            isECard: Boolean,
            isTime: Boolean,
            vipId: Int? = null,
        ): ChargeOptionListFragment {
            val args = Bundle()
            args.putInt("zoneId", zoneId)
            args.putString("groupTitle", groupTitle)
            args.putBoolean("isECard", isECard)
            args.putBoolean("isTime", isTime)
            vipId?.let { args.putInt("vipId", it) }
            val fragment =
                ChargeOptionListFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
