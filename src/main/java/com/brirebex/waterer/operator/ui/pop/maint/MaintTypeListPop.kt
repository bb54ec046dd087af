/*
 * A popup requests the device maintenance types from DeviceManager whenever its view is created
 * and lists them for selection. Tapping a row passes that type's id and name to selectCallback and
 * closes the popup. The list stays empty until the request answers. An empty or null answer shows
 * a no-data toast and closes the popup. A failure only shows the server's message and leaves the
 * popup open.
 */
package com.brirebex.waterer.operator.ui.pop.maint

import android.annotation.SuppressLint
import android.app.Dialog
import android.view.View
import android.view.animation.Animation

import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.brirebex.waterer.operator.R
import com.brirebex.waterer.operator.biz.DeviceManager
import com.brirebex.waterer.operator.http.RequestCallback
import com.brirebex.waterer.operator.http.ResponseResult
import com.brirebex.waterer.operator.model.device.maint.DeviceMaintType
import com.brirebex.waterer.operator.ui.adapter.dev.maint.MaintTypeAdapter
import com.brirebex.waterer.operator.util.UIUtil

import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.ScaleConfig

/**
 * 维护-维护类型列表
 */
class MaintTypeListPop(dialog: Dialog) : BasePopupWindow(dialog) {

    init {
        setContentView(R.layout.pop_select_group)
    }

    /**
     * 选中维护类型回调
     */
    var selectCallback: ((Int, String) -> Unit)? = null

    /**
     * 维护类型列表
     */
    @SuppressLint("WrongConstant")
    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)

        val rvList = findViewById<RecyclerView>(R.id.rvList)

        val maintTypeAdapter = MaintTypeAdapter()
        rvList.layoutManager = LinearLayoutManager(context)
        rvList.addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
        rvList.adapter = maintTypeAdapter
        // The clicked row is read from the adapter's data, so it reflects whatever list onSuccess
        // last set.
        maintTypeAdapter.setOnItemClickListener { _, _, position ->
            selectCallback?.invoke(
                maintTypeAdapter.data[position].id,
                maintTypeAdapter.data[position].name
            )
            dismiss()
        }

        // Nothing is cached here, unlike the VIP combo popup, so the request is made every time
        // onViewCreated runs.
        DeviceManager.getInstance().getDeviceMaintType(object : RequestCallback<List<DeviceMaintType>?>() {
            override fun onSuccess(result: List<DeviceMaintType>?) {
                // isNullOrEmpty treats a null body and an empty list the same way, and both close
                // the popup.
                if (result.isNullOrEmpty()) {
                    UIUtil.showToast(context, R.string.no_data)
                    dismiss()
                } else {
                    // The result is cast to MutableList to fit setNewInstance, and the same list
                    // object goes to the adapter.
                    maintTypeAdapter.setNewInstance(result as MutableList<DeviceMaintType>)
                }
            }

            // A failure does not dismiss, so the popup stays open with whatever rows it already
            // had, which is none if no earlier load succeeded.
            override fun onFail(httpCode: Int, result: ResponseResult<*>?) {
                UIUtil.showToast(result?.errorMsg)
            }
        })
    }

    /**
     * On show the popup scales TOP_TO_BOTTOM with the default duration, and on dismiss it scales
     * BOTTOM_TO_TOP over 300, matching the frequency popup.
     */
    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation()
            .withScale(ScaleConfig.TOP_TO_BOTTOM)
            .toShow()
    }

    override fun onCreateDismissAnimation(): Animation {
        return AnimationHelper.asAnimation()
            .withScale(ScaleConfig.BOTTOM_TO_TOP.duration(300))
            .toDismiss()
    }

}
