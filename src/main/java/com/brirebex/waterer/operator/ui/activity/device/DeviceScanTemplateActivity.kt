/*
 * Lets the user choose whether a device uses a scan template and which one, then saves that choice
 * to the server. It reads the Device from the "device" intent extra and adds one settings row per
 * outlet for a cloud device, or a single unlabeled row otherwise. Each row remembers its chosen
 * template id in the name view's tag, picks from the shared templateList, and shows that
 * template's options in its own list. initData must assign mDevice before initView builds the
 * rows. Each successful save updates mDevice locally and returns it as the activity result.
 */
package com.brirebex.waterer.operator.ui.activity.device

import android.content.Intent
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.brirebex.waterer.operator.R
import com.brirebex.waterer.operator.databinding.ActivityDeviceScanTemplateBinding
import com.brirebex.waterer.operator.http.HttpManager
import com.brirebex.waterer.operator.http.RequestCallback
import com.brirebex.waterer.operator.http.ResponseResult
import com.brirebex.waterer.operator.model.device.Device
import com.brirebex.waterer.operator.model.setting.ScanTemplate
import com.brirebex.waterer.operator.model.setting.ScanTemplateOption
import com.brirebex.waterer.operator.ui.adapter.dev.ScanOptionAdapter
import com.brirebex.waterer.operator.ui.base.BaseViewBindingActivity
import com.brirebex.waterer.operator.ui.widget.iconfont.IconFontTextView
import com.brirebex.waterer.operator.ui.widget.iconfont.IconRadioButton
import com.brirebex.waterer.operator.ui.widget.rv.MiddleDividerItemDecoration
import com.brirebex.waterer.operator.util.UIUtil
import java.io.Serializable

/** 扫码模板设置 */
class DeviceScanTemplateActivity : BaseViewBindingActivity<ActivityDeviceScanTemplateBinding>() {

    companion object {
        const val ACTIVITY_CODE = 2005
    }

    /**
     * Assigned in initData. Each successful submit changes it, and it is returned as the result.
     */
    private lateinit var mDevice: Device

    /**
     * Server template list, shared by every row's picker. While it is empty, tapping a template
     * name fetches it again before opening the picker.
     */
    private var templateList: MutableList<ScanTemplate> = mutableListOf()

    override fun getViewBinding(): ActivityDeviceScanTemplateBinding =
        ActivityDeviceScanTemplateBinding.inflate(layoutInflater)

    override fun getTitleResId(): Int = R.string.scan_option_template

    override fun initData() {
        // The cast throws if the extra is missing or is not a Device, so callers must always pass
        // it.
        mDevice = intent.getSerializableExtra("device") as Device

        // Background load with no spinner and silent failure. It only fills in names for rows that
        // already have a template id.
        loadTemplateList(false, null, null)
    }

    override fun initView() {
        ImmersionBar.with(this).keyboardEnable(true).init()

        // Cloud devices get one row per outlet, tagged with the outlet number. Other devices get
        // one row that saves to the device itself.
        if (mDevice.isCloudDevice) {
            val outletList = mDevice.getOutList()
            val outletSize = outletList.size
            for (i in 0 until outletSize) {
                addSetTemplateChildView(outletList[i])
            }
        } else {
            addSetTemplateChildView(null)
        }
    }

    /**
     * Builds one row and wires it up. The name view's tag holds the selected template id as an
     * Int, and the modify button reads that tag when it submits.
     */
    private fun addSetTemplateChildView(outlet: Device.DeviceOutlet?) {

        val inflater = LayoutInflater.from(this)
        val childView = inflater.inflate(R.layout.incl_device_scan_template, null)
        val txtOutlet: TextView = childView.findViewById(R.id.txtOutlet)

        val radioBtnNotUse: IconRadioButton = childView.findViewById(R.id.radioBtnNotUse)
        val radioBtnUse: IconRadioButton = childView.findViewById(R.id.radioBtnUse)
        val linTemplate: LinearLayout = childView.findViewById(R.id.linTemplate)
        val txtTemplateName: IconFontTextView = childView.findViewById(R.id.txtTemplateName)

        val rvScanOption: RecyclerView = childView.findViewById(R.id.rvScanOption)

        val scanOptionAdapter = ScanOptionAdapter()
        // Options arrive all at once through setNewInstance, so paging is turned off.
        scanOptionAdapter.loadMoreModule.isAutoLoadMore = false
        rvScanOption.adapter = scanOptionAdapter
        rvScanOption.addItemDecoration(MiddleDividerItemDecoration(this, DividerItemDecoration.VERTICAL))

        if (outlet != null) {
            childView.tag = outlet.no
            var outletStr = getString(R.string.outlet_no, outlet.no)
            if (!TextUtils.isEmpty(outlet.outletName)) {
                outletStr += "(${outlet.outletName})"
            }
            txtOutlet.text = outletStr
        } else {
            txtOutlet.visibility = View.GONE
        }

        // A null, zero or negative id means no template is in use, and the row keeps its layout's
        // default radio state.
        val templateId = if (outlet != null) outlet.scanTemplateId else mDevice.scanTemplateId

        // For example, a scanTemplateId of 7 checks "use", tags the name with 7, shows the section
        // and loads its options. The name text is filled in later, once the template list arrives.
        if (templateId != null && templateId > 0) {
            radioBtnNotUse.isChecked = false
            radioBtnUse.isChecked = true
            txtTemplateName.tag = templateId
            linTemplate.visibility = View.VISIBLE

            loadTemplateOptionList(templateId, childView)
        }

        // The two buttons are kept mutually exclusive by hand, because each listener unchecks the
        // other.
        radioBtnNotUse.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                radioBtnUse.isChecked = false
            }
        }
        radioBtnUse.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                radioBtnNotUse.isChecked = false
            }
            // Only the "use" button shows or hides the template section.
            linTemplate.visibility = if (isChecked) View.VISIBLE else View.GONE
        }

        // templateId here is the id the row started with, so the picker's preselected entry comes
        // from that id and not from a later pick.
        txtTemplateName.setOnClickListener {
            if (templateList.isEmpty()) {
                loadTemplateList(true, templateId, childView)
            } else {
                showSelectTemplatePop(templateId, childView)
            }
        }

        val btnModify: TextView = childView.findViewById(R.id.btn_modify)
        btnModify.setOnClickListener {
            val useTemplate = radioBtnUse.isChecked
            if (useTemplate) {
                // The tag is set only when the row started with a positive id or after a pick in
                // the picker.
                if (txtTemplateName.tag != null) {
                    val templateId = txtTemplateName.tag as Int
                    submit(templateId, outlet?.no)
                } else {
                    showToast(R.string.select_template)
                }
            } else {
                // Sending 0 clears the template for this device or outlet.
                submit(0, outlet?.no)
            }
        }

        binding.linParent.addView(childView)
    }

    /**
     * This runs in two modes. Silent mode, called from initData, only fills in names. Picker mode,
     * called from a tap, shows loading and errors and then opens the picker for
     * selectTemplateRoot.
     */
    private fun loadTemplateList(
        isShowSelectPop: Boolean,
        templateId: Int?,
        selectTemplateRoot: View?
    ) {
        if (isShowSelectPop) {
            showLoading()
        }

        val url = "/operator/scan_template/list"
        HttpManager.getInstance().get(url, null, object : RequestCallback<List<ScanTemplate>>() {
            override fun onSuccess(result: List<ScanTemplate>) {
                dismissLoading()
                // The new list replaces the cache, so later taps go straight to the picker.
                templateList = result as MutableList<ScanTemplate>

                //如果首次加载列表时，有限显示了模板名称
                val parentViewChildCount = binding.linParent.childCount
                for (i in 0 until parentViewChildCount) {
                    val childView = binding.linParent.getChildAt(i)
                    val txtTemplateName = childView.findViewById<IconFontTextView>(R.id.txtTemplateName)
                    val itemTemplateId = txtTemplateName.tag as Int?
                    if (itemTemplateId != null && (templateId == null || templateId != 0)) {
                        for (template in templateList) {
                            if (itemTemplateId == template.id) {
                                txtTemplateName.text = template.name
                                break
                            }
                        }
                    }
                }

                if (isShowSelectPop) {
                    if (templateList.isEmpty()) {
                        showToast(R.string.pls_add_template_in_sys_setting)
                    } else {
                        // selectTemplateRoot is non-null in picker mode, because the tap handler
                        // passes its row.
                        showSelectTemplatePop(templateId, selectTemplateRoot!!)
                    }
                }

            }

            // In silent mode a failure is ignored, so the cache stays empty and the next tap
            // retries.
            override fun onFail(httpCode: Int, result: ResponseResult<*>) {
                if (isShowSelectPop) {
                    handleHttpFail(httpCode, result)
                }
            }
        })
    }

    private fun showSelectTemplatePop(currentTemplateId: Int?, selectTemplateRoot: View) {
        // The index defaults to 0 when there is no current id or no match. The loop keeps the last
        // matching index.
        var currentTemplateIndex = 0
        if (currentTemplateId != null && currentTemplateId > 0) {
            for (i in templateList.indices) {
                val itemTemplateId = templateList[i].id
                if (currentTemplateId == itemTemplateId) {
                    currentTemplateIndex = i
                }
            }
        }

        // When the user confirms, the chosen name and id are written into this row only, and that
        // row's option list is reloaded.
        val selectTemplatePop =
            OptionsPickerBuilder(this) { options1, _, _, _ ->
                val txtTemplateName = selectTemplateRoot.findViewById<IconFontTextView>(R.id.txtTemplateName)
                txtTemplateName.text = templateList[options1].name
                txtTemplateName.tag = templateList[options1].id

                loadTemplateOptionList(templateList[options1].id, selectTemplateRoot)
            }
                .setTitleText(getString(R.string.select_template))
                .isDialog(false)
                .build<ScanTemplate>()
        // This is a single-column picker over the cached templates.
        selectTemplatePop.setNPicker(templateList, null, null)
        selectTemplatePop.setSelectOptions(currentTemplateIndex)
        selectTemplatePop.show()
    }

    /**
     * Fetches the options of one template and replaces the contents of that row's option list.
     */
    private fun loadTemplateOptionList(templateId: Int?, selectTemplateRoot: View) {

        val url = "/operator/scan_template_option/list"
        val params: MutableMap<String, String> = HashMap()
        params["scanTemplateId"] = templateId.toString()
        HttpManager.getInstance().get(url, params, object : RequestCallback<List<ScanTemplateOption>>() {
                override fun onSuccess(optionList: List<ScanTemplateOption>) {
                    val rvScanOption: RecyclerView = selectTemplateRoot.findViewById(R.id.rvScanOption)
                    val scanOptionAdapter = rvScanOption.adapter as ScanOptionAdapter
                    scanOptionAdapter.setNewInstance(optionList as MutableList<ScanTemplateOption>)
                }

                override fun onFail(httpCode: Int, result: ResponseResult<*>) {
                    // A failure only shows the server's error message. The list keeps its previous
                    // contents.
                    UIUtil.showToast(result.errorMsg)
                }
            },
        )
    }

    /**
     * An outlet number sends the id to the per-outlet endpoint. For example, outlet 2 with
     * template 5 posts deviceNo, scanTemplateId=5 and outlet=2. Without an outlet, the device
     * update endpoint receives deviceNo and scanTemplateId.
     */
    private fun submit(templateId: Int, outlet: Int?) {
        showLoading()

        val url: String
        val params = mutableMapOf<String, String>()
        params["deviceNo"] = mDevice.deviceNo
        params["scanTemplateId"] = templateId.toString()
        if (outlet != null) { //云设备，更新出气口设置
            url = "/operator/device/set_scan_template"
            params["outlet"] = outlet.toString()
        } else {
            url = "/operator/device/update"
        }

        HttpManager.getInstance().post(url, params, object : RequestCallback<Boolean>() {
            override fun onSuccess(result: Boolean) {
                dismissLoading()

                showToast(R.string.operate_success)

                if (outlet != null) { //更新出气口设置
                    // Sets the new id on the matching outlet. The edited list is then written back
                    // to outletListStr as JSON, so the returned device carries the change.
                    val outListFromGson = mDevice.getOutList()
                    for (item in outListFromGson) {
                        if (item.no == outlet) {
                            item.scanTemplateId = templateId
                            break
                        }
                    }
                    val gson = Gson()
                    mDevice.outletListStr = gson.toJson(outListFromGson)
                } else {
                    mDevice.scanTemplateId = templateId
                }

                // The activity stays open, so the user can save several rows. Each save overwrites
                // the result with the latest device.
                setActivityResult()
            }

            override fun onFail(httpCode: Int, result: ResponseResult<*>) {
                handleHttpFail(httpCode, result)
            }
        })
    }

    /**
     * Returns the updated device under the same "device" key that initData reads.
     */
    private fun setActivityResult() {
        val data = Intent()
        data.putExtra("device", mDevice as Serializable)
        setResult(RESULT_OK, data)
    }

}
