/*
 * Copies the charge options of one group to a chosen set of target groups. Intent extras give the
 * source group, the target ids and titles, and the e-card and timed flags. loadData asks
 * SettingViewModel for the source options, and the observed LiveData fills a read-only list. After
 * the user confirms in a dialog, the copy request is posted. On success an EventBus event is sent
 * so other screens can react, and then the activity closes.
 */
package com.brirebex.waterer.operator.ui.activity.setting

import android.view.View
import androidx.lifecycle.ViewModelProvider

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brirebex.waterer.operator.R
import com.brirebex.waterer.operator.biz.event.ChargeOptionCopyGroupChangedEvent
import com.brirebex.waterer.operator.databinding.ActivitySettingChargeOptionCopy2groupBinding
import com.brirebex.waterer.operator.http.HttpManager
import com.brirebex.waterer.operator.http.RequestCallback
import com.brirebex.waterer.operator.http.ResponseResult
import com.brirebex.waterer.operator.model.setting.ChargeOption
import com.brirebex.waterer.operator.ui.adapter.setting.ChargeOptionForCopyAdapter
import com.brirebex.waterer.operator.ui.base.BaseListViewBindingActivity
import com.brirebex.waterer.operator.ui.dialog.ConfirmDialog
import com.brirebex.waterer.operator.vm.SettingViewModel

import org.greenrobot.eventbus.EventBus

class ChargeOptionCopy2GroupActivity : BaseListViewBindingActivity<ActivitySettingChargeOptionCopy2groupBinding, ChargeOption>() {

    private val viewModel by lazy { ViewModelProvider(this).get(SettingViewModel::class.java) }

    /**
     * Source group id; it is 0 when the extra is absent.
     */
    private val currentGroupId by lazy { intent.getIntExtra("group_id", 0) }
    private val targetGroupIds by lazy { intent.getIntArrayExtra("target_group_ids") }
    private val targetGroupTitles by lazy { intent.getStringArrayExtra("target_group_titles") }

    private val isECard by lazy { intent.getBooleanExtra("isECard", false) }//是否 e卡
    private val isTime by lazy { intent.getBooleanExtra("isTime", false) }//是否 定时型

    override fun getViewBinding(): ActivitySettingChargeOptionCopy2groupBinding {
        return ActivitySettingChargeOptionCopy2groupBinding.inflate(layoutInflater)
    }

    override fun getTitleResId(): Int {
        // The header text is set here, made of the option kind followed by the group title in
        // parentheses. The method returns 0 instead of a resource id.
        initHeader(getString(if (isTime) R.string.time_limit_recharge_option else R.string.recharge_option) + "(${intent.getStringExtra("group_title")})")
        return 0
    }

    override fun initView() {
        super.initView()
        // 目标组
        val sb = StringBuilder()
        targetGroupTitles?.let { arr ->
            arr.forEach { s ->
                sb.append(s).append("、")
            }
        }
        // Drops the trailing separator. For example, titles A and B give "A、B".
        binding.txtGroupTitles.text = sb.substring(0, sb.length - 1)
        // 提交
        binding.btnConfirm.setOnClickListener { showConfirmDialog() }
        // Each emission ends the loading state started in loadData. A null list leaves the current
        // rows unchanged.
        viewModel.getChargeOptionMld()?.observe(this) { list ->
            dismissLoading()
            if (list != null) {
                mAdapter.setList(list)
            }
            //无数据时显示空
            if (mAdapter.data.size == 0) {
                // The empty view is set only when the adapter still has no rows after the update.
                mAdapter.setEmptyView(R.layout.rv_empty_view)
            }
        }
    }

    override fun getAdapter(): BaseQuickAdapter<ChargeOption, BaseViewHolder> {
        return ChargeOptionForCopyAdapter(isTime).apply {
            // Automatic load-more is turned off for this list.
            loadMoreModule.isAutoLoadMore = false
        }
    }

    /**
     * List items have no child click handling on this screen.
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
    }

    override fun loadData(isRefresh: Boolean) {
        showLoading()
        // isRefresh is ignored. Every call repeats the same request for the source group's
        // options.
        viewModel.loadChargeOptionList(isECard, currentGroupId, 1, isTime)
    }

    private fun showConfirmDialog() {
        ConfirmDialog(this).apply {
            show()
            setTitle(R.string.confirm_apply)
            setOnClickListener {
                dismiss()
                // The copy request is sent only after the user confirms in the dialog.
                submit()
            }
        }
    }

    private fun submit() {
        showLoading()

        val sb = StringBuilder()
        // Target ids are joined with commas, and the last comma is cut off below. For example, [3,
        // 7] becomes "3,7".
        targetGroupIds?.let { arr ->
            arr.forEach { i ->
                sb.append(i).append(",")
            }
        }

        val params = mutableMapOf<String, String>()
        params["zoneId"] = currentGroupId.toString()
        // The two flags are sent as 1 or 0.
        params["isEcard"] = (if (isECard) 1 else 0).toString()
        params["isTime"] = (if (isTime) 1 else 0).toString()
        params["targetZoneIds"] = sb.substring(0, sb.length - 1)

        HttpManager.getInstance().post("/operator/charge_option/copy", params, object : RequestCallback<Boolean>() {
            // The change event is posted before the activity closes, so listeners hear about the
            // copy even as this screen goes away.
            override fun onSuccess(result: Boolean) {
                //通知其他界面
                EventBus.getDefault().post(ChargeOptionCopyGroupChangedEvent())

                dismissLoading()
                showToast(R.string.operate_success)
                finish()
            }

            override fun onFail(httpCode: Int, result: ResponseResult<*>) {
                // Failures are passed to handleHttpFail with the HTTP code and the response.
                handleHttpFail(httpCode, result)
            }
        })
    }

}
