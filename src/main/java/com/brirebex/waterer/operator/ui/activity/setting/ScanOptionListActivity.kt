/*
 * Shows and edits the scan-to-buy options of one zone, whose id and title arrive as intent extras
 * from startActivity. initView creates the SettingViewModel, subscribes to its scanOptionMld list
 * and starts the first load. Each later change reloads or patches the adapter from the result.
 * Adding and deleting each check a named permission first, then post to the server. After a
 * successful change, a GroupOptionChangedEvent is posted through EventBus so that other
 * subscribers can react. The loading indicator opened by a request is closed either in its
 * callback or in the list observer.
 */
package com.brirebex.waterer.operator.ui.activity.setting

import android.content.Context
import android.content.Intent
import android.text.InputType
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.chad.library.adapter.base.BaseQuickAdapter
import com.brirebex.waterer.operator.R
import com.brirebex.waterer.operator.biz.UserManager
import com.brirebex.waterer.operator.biz.aop.asm.UserPermissionRuntime
import com.brirebex.waterer.operator.biz.event.group.GroupOptionChangedEvent
import com.brirebex.waterer.operator.databinding.ActivitySettingOptionListBinding
import com.brirebex.waterer.operator.http.HttpManager
import com.brirebex.waterer.operator.http.RequestCallback
import com.brirebex.waterer.operator.http.ResponseResult
import com.brirebex.waterer.operator.model.Empty
import com.brirebex.waterer.operator.model.setting.ScanOption
import com.brirebex.waterer.operator.ui.adapter.setting.ScanOptionAdapter
import com.brirebex.waterer.operator.ui.base.BaseListViewBindingActivity
import com.brirebex.waterer.operator.ui.dialog.ConfirmDialog
import com.brirebex.waterer.operator.ui.dialog.device.DeviceSettingDialog
import com.brirebex.waterer.operator.vm.SettingViewModel
import org.greenrobot.eventbus.EventBus

/**
 * 扫码购选项管理界面
 */
class ScanOptionListActivity :
    BaseListViewBindingActivity<ActivitySettingOptionListBinding, ScanOption>() {

    /**
     * Writes the zone id and title under the same extra keys that zoneId and groupTitle later read
     * back.
     */
    companion object {
        fun startActivity(context: Context, zoneId: Int, title: String) {
            val intent = Intent(context, ScanOptionListActivity::class.java)
            intent.putExtra("zoneId", zoneId)
            intent.putExtra("title", title)
            context.startActivity(intent)
        }
    }

    /**
     * Falls back to 0 when the starting intent has no zoneId extra, and that 0 is then used by
     * both the list request and the add request.
     */
    private val zoneId: Int by lazy {
        intent.getIntExtra("zoneId", 0)
    }

    private val groupTitle: String? by lazy {
        intent.getStringExtra("title")
    }

    private var viewModel: SettingViewModel? = null

    override fun getViewBinding() = ActivitySettingOptionListBinding.inflate(layoutInflater)

    override fun getTitleResId() = R.string.scan_option

    /**
     * Automatic load-more is off because the observer replaces the whole list at once and loadData
     * does nothing.
     */
    override fun getAdapter() =
        ScanOptionAdapter().also { it.loadMoreModule.isAutoLoadMore = false }

    override fun initView() {
        super.initView()
        viewModel = ViewModelProvider(this).get(SettingViewModel::class.java)
        // A non-null emission replaces all rows, while a null one keeps the old rows. The empty
        // view is set only when the adapter ends up with no rows, so a null first emission also
        // shows it.
        viewModel!!.scanOptionMld.observe(this) { list ->
            dismissLoading()
            list?.let { mAdapter.setList(it) }
            if (mAdapter.data.size == 0) {
                mAdapter.setEmptyView(R.layout.rv_empty_view)
            }
        }

        binding.btnAdd.setOnClickListener {
            showAddDialog()
        }
        loadOptionList()
    }

    /**
     * The loading indicator shown here is closed by the scanOptionMld observer once the view model
     * publishes a list.
     */
    private fun loadOptionList() {
        showLoading()
        viewModel!!.loadScanOptionList(zoneId)
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        showDelDialog(position)
    }

    private fun showDelDialog(position: Int) {
        ConfirmDialog(this).apply {
            show()
            setTitle(R.string.confirm_del)
            setOnClickListener {
                dismiss()
                delOption(position)
            }
        }
    }

    /**
     * The position is the one tapped before the confirm dialog. The id is read from that row
     * before the request, and the same index is removed from the adapter only after the server
     * reports success.
     */
    private fun delOption(position: Int) {
        if (!UserPermissionRuntime.check(arrayOf("scan_option_delete"), true)) return
        showLoading()

        val param = HashMap<String, String>()
        param["option_id"] = mAdapter.data[position].id.toString()
        HttpManager.getInstance()
            .post("/operator/scan_option/delete", param, object : RequestCallback<Empty>() {
                override fun onSuccess(result: Empty) {
                    dismissLoading()
                    showToast(R.string.operate_success)
                    mAdapter.removeAt(position)
                    EventBus.getDefault().post(GroupOptionChangedEvent())
                }

                override fun onFail(httpCode: Int, result: ResponseResult<*>) {
                    dismissLoading()
                    showToast(result.errorMsg)
                }
            })
    }

    private fun showAddDialog() {
        if (!UserPermissionRuntime.check(arrayOf("scan_option_add"), true)) return

        // The cap comes from the logged-in operator's role. For example, with scanOptionMax 5 and
        // 5 rows already listed, the toast is shown and the dialog never opens.
        val maxAllowCount = UserManager.getInstance().personInfo.operatorRole.scanOptionMax
        if (mAdapter.data.size >= maxAllowCount) {
            showToast(R.string.scan_options_count_exceed_limit)
            return
        }

        DeviceSettingDialog(this).apply {
            show()
            setTitle(R.string.add_scan_option)
            setInputType(InputType.TYPE_NUMBER_FLAG_DECIMAL)
            setUnit(R.string.unit_of_litre)
            setTip(R.string.add_scan_option_tip)
            setOnClickListener {
                dismiss()
                val param = HashMap<String, String>()
                // input is in litres, the server expects millilitres
                val volume = this.exceptValue.toDouble().toBigDecimal().multiply(1000.toBigDecimal())
                // toInt drops any fraction, so an input of 1.5 litres is sent as 1500 and 0.0015
                // litres (1.5 ml) is sent as 1.
                param["volume"] = volume.toInt().toString()
                param["zoneId"] = zoneId.toString()
                addOption(param)
            }
        }
    }

    /**
     * On success, loading is not dismissed here. loadOptionList shows it again, and the observer
     * closes it when the refreshed list arrives.
     */
    private fun addOption(param: Map<String, String>) {
        showLoading()

        HttpManager.getInstance()
            .post("/operator/scan_option/add", param, object : RequestCallback<Int>() {
                override fun onSuccess(t: Int) {
                    showToast(R.string.operate_success)
                    loadOptionList()
                    EventBus.getDefault().post(GroupOptionChangedEvent())
                }

                override fun onFail(httpCode: Int, result: ResponseResult<*>) {
                    dismissLoading()
                    showToast(result.errorMsg)
                }
            })
    }

    /**
     * Left empty because rows are fetched through loadOptionList and the view model instead of
     * this base-class hook.
     */
    override fun loadData(isRefresh: Boolean) {}
}
