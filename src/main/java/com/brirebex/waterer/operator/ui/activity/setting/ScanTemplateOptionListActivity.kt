/*
 * Manages the options of one scan-to-buy template, identified by the templateId and templateName
 * intent extras. A header row shows the template name and lets it be renamed. The list is fetched
 * through SettingViewModel, whose scanTemplateOptionMld emissions are rendered by the base list
 * activity. Adding an option takes a water volume and an amount from a dialog, posts them, then
 * reloads the whole list. Deleting removes the row locally after the server confirms and posts a
 * GroupOptionChangedEvent. Server failures from the rename and add requests go through
 * handleHttpFail, while delete failures show the server's message as a toast.
 */
package com.brirebex.waterer.operator.ui.activity.setting

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.brirebex.waterer.operator.R
import com.brirebex.waterer.operator.biz.UserManager
import com.brirebex.waterer.operator.biz.aop.asm.UserPermissionRuntime
import com.brirebex.waterer.operator.biz.event.group.GroupOptionChangedEvent
import com.brirebex.waterer.operator.databinding.ActivitySettingOptionListBinding
import com.brirebex.waterer.operator.http.HttpManager
import com.brirebex.waterer.operator.http.RequestCallback
import com.brirebex.waterer.operator.http.ResponseResult
import com.brirebex.waterer.operator.model.setting.ScanTemplateOption
import com.brirebex.waterer.operator.ui.adapter.setting.ScanTemplateOptionAdapter
import com.brirebex.waterer.operator.ui.base.BaseListViewBindingActivity
import com.brirebex.waterer.operator.ui.dialog.ConfirmDialog
import com.brirebex.waterer.operator.ui.dialog.device.DeviceSettingDialog
import com.brirebex.waterer.operator.ui.dialog.setting.AddScanTemplateOptionDialog
import com.brirebex.waterer.operator.ui.widget.rv.MiddleDividerItemDecoration
import com.brirebex.waterer.operator.vm.SettingViewModel
import org.greenrobot.eventbus.EventBus

/**
 * 扫码购模板选项管理界面
 */
class ScanTemplateOptionListActivity :
    BaseListViewBindingActivity<ActivitySettingOptionListBinding, ScanTemplateOption>() {

    /**
     * Defaults to 0 when the starting intent has no templateId extra; that id is then used by the
     * list, rename and add requests.
     */
    private val templateId: Int by lazy {
        intent.getIntExtra("templateId", 0)
    }

    private val templateName: String? by lazy {
        intent.getStringExtra("templateName")
    }

    /**
     * Kept as a field so that editTemplate can show the new name once the server accepts it.
     */
    private lateinit var txtTemplateName: TextView

    private var viewModel: SettingViewModel? = null

    override fun getViewBinding() = ActivitySettingOptionListBinding.inflate(layoutInflater)

    override fun getTitleResId() = R.string.scan_option_template_setting

    /**
     * Automatic load-more is off because every load asks for the template's full option list.
     */
    override fun getAdapter() =
        ScanTemplateOptionAdapter().also { it.loadMoreModule.isAutoLoadMore = false }

    override fun initView() {
        super.initView()
        // Inflated without a parent and added as an adapter header, so the name row scrolls
        // together with the options.
        val headView =
            LayoutInflater.from(this).inflate(R.layout.incl_scan_template_option_head, null)
        txtTemplateName = headView.findViewById(R.id.txtTemplateName)
        txtTemplateName.text = templateName
        headView.findViewById<TextView>(R.id.icnTxtEdit).setOnClickListener {
            showEditTemplateDialog()
        }
        mAdapter.addHeaderView(headView)

        viewModel = ViewModelProvider(this).get(SettingViewModel::class.java)
        // Every emission closes the loading indicator and is passed to the base renderData as a
        // refresh.
        viewModel!!.scanTemplateOptionMld.observe(this) { list ->
            dismissLoading()
            renderData(list, true)
        }

        binding.btnAdd.setText(R.string.add_scan_option)
        binding.btnAdd.setOnClickListener {
            showAddDialog()
        }
        refresh()
    }

    /**
     * isRefresh is ignored, so each call requests the full list for templateId. Before initView
     * assigns viewModel, the safe call makes this a no-op.
     */
    override fun loadData(isRefresh: Boolean) {
        viewModel?.loadScanTemplateOptionList(templateId)
    }

    /**
     * The click listener is attached before show(), and the title, tip and prefilled text are set
     * after it. The prefilled value is the templateName from the intent.
     */
    private fun showEditTemplateDialog() {
        DeviceSettingDialog(this).apply {
            setOnClickListener {
                dismiss()
                val exceptValue = this.exceptValue
                editTemplate(exceptValue)
            }
            show()
            setTitle(R.string.modify_template)
            setTip(R.string.template_name_c)
            setCurrentValue(templateName)
            setHasMin(false)
        }
    }

    /**
     * On success only the header text changes; the templateName field keeps the value read from
     * the intent.
     */
    private fun editTemplate(name: String) {
        showLoading()
        val params = HashMap<String, String>().apply {
            this["name"] = name
            this["id"] = "$templateId"
        }
        HttpManager.getInstance().post(
            "/operator/scan_template/update_name",
            params,
            object : RequestCallback<Boolean>() {
                override fun onSuccess(result: Boolean) {
                    dismissLoading()
                    txtTemplateName.text = name
                }

                override fun onFail(httpCode: Int, result: ResponseResult<*>) {
                    handleHttpFail(httpCode, result)
                }
            })
    }

    private fun showAddDialog() {
        // Uses the same per-role cap as the zone option screen. For example, scanOptionMax 3 with
        // 3 rows listed stops at the toast.
        val maxAllowCount = UserManager.getInstance().personInfo.operatorRole.scanOptionMax
        if (mAdapter.data.size >= maxAllowCount) {
            showToast(R.string.scan_options_count_exceed_limit)
            return
        }

        AddScanTemplateOptionDialog(this).apply {
            show()
            // Volume and money come back from the dialog as Int and are sent unchanged, without
            // the litre to millilitre conversion used in the zone option screen.
            clickCallback = { waterVolume, money ->
                dismiss()
                addOption(waterVolume, money)
            }
        }
    }

    private fun addOption(waterVolume: Int, money: Int) {
        showLoading()

        // A LinkedHashMap keeps the parameters in insertion order (volume, cash, scanTemplateId)
        // for anything that iterates the map.
        val param = LinkedHashMap<String, String>()
        param["volume"] = waterVolume.toString()
        param["cash"] = money.toString()
        param["scanTemplateId"] = templateId.toString()

        HttpManager.getInstance().post(
            "/operator/scan_template_option/add",
            param, object : RequestCallback<Int>() {
                // Success reloads the whole list through refresh instead of inserting the new row
                // locally, and no GroupOptionChangedEvent is posted here.
                override fun onSuccess(result: Int) {
                    dismissLoading()
                    refresh()
                }

                override fun onFail(httpCode: Int, result: ResponseResult<*>) {
                    handleHttpFail(httpCode, result)
                }
            })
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
     * Needs the same scan_option_delete permission as the zone screen. The id is read from the
     * tapped row before the request, and on success that same index is removed from the adapter.
     */
    private fun delOption(position: Int) {
        if (!UserPermissionRuntime.check(arrayOf("scan_option_delete"), true)) return
        showLoading()

        val param = HashMap<String, String>()
        param["id"] = mAdapter.data[position].id.toString()
        HttpManager.getInstance().post(
            "/operator/scan_template_option/delete",
            param, object : RequestCallback<Boolean>() {
                override fun onSuccess(result: Boolean) {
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

    /**
     * Overrides the base list's divider with a MiddleDividerItemDecoration built from fixed
     * arguments.
     */
    override fun getItemDecoration(): RecyclerView.ItemDecoration {
        return MiddleDividerItemDecoration(this, 1, true)
    }

}
