/*
 * Lets the operator pick devices from one group and assign them to a sub-account. It reuses the
 * device selection screen from ModifyDeviceGroupActivity and relabels its action button as add.
 * Its request parameters are narrowed by the group id and the sub-account id. Pressing add
 * collects the selected device numbers, asks for confirmation and posts them in one batch request.
 * On success it broadcasts SubDeviceRefreshEvent on EventBus and closes, so a listening list such
 * as SubAccountDeviceListActivity reloads.
 */
package com.brirebex.waterer.operator.ui.activity.adv.sub.device

import com.brirebex.waterer.operator.R
import com.brirebex.waterer.operator.biz.event.adv.SubDeviceRefreshEvent
import com.brirebex.waterer.operator.http.HttpManager
import com.brirebex.waterer.operator.http.RequestCallback
import com.brirebex.waterer.operator.http.ResponseResult
import com.brirebex.waterer.operator.ui.activity.group.ModifyDeviceGroupActivity
import com.brirebex.waterer.operator.ui.dialog.ConfirmDialog
import org.greenrobot.eventbus.EventBus

class AllocateDeviceActivity : ModifyDeviceGroupActivity(){

    /**
     * Both ids come from the launching intent, which UnAllocateDeviceGroupActivity fills in; a
     * missing extra reads as 0.
     */
    private val subMemberId by lazy { intent.getIntExtra("subMemberId",0) }

    private val groupId by lazy { intent.getIntExtra("groupId" , 0) }

    override fun initView() {
        super.initView()

        txtOperation?.setText(R.string.add)
        txtOperation?.setOnClickListener {
            showOperationDialog()
        }

    }

    override fun getHttpParams(): HashMap<String, String> {
        val params = super.getHttpParams()
        // Adds the group id as zoneId and the sub-account id as noSubMemberId on top of the
        // inherited parameters, both as decimal strings.
        params.put("zoneId",groupId.toString())
        params.put("noSubMemberId" , subMemberId.toString())
        return params
    }

    /**
     * 显示添加对话框
     */
    private fun showOperationDialog(){
        // Joins the deviceNo of every selected item, each followed by a comma, so selecting A1 and
        // B2 gives "A1,B2,".
        val ids = StringBuffer() //选中的设备id集合

        mAdapter.data.forEach {
            if (it.isSelected){
                ids.append(it.deviceNo).append(",")
            }
        }

        // An empty buffer means nothing was selected, so no dialog opens and no request is sent.
        if (ids.isEmpty()){
            showToast(R.string.please_select_device)
            return
        }

        val dialog = ConfirmDialog(this)
        dialog.show()
        dialog.setTitle(R.string.confirm_add_device)
        dialog.setOnClickListener {
            dialog.dismiss()
            val selectIds = ids.toString()
            allocateDevice(selectIds)
        }
    }

    /**
     * 分配设备
     * @param deviceNos String
     */
    private fun allocateDevice(deviceNos :String){
        showLoading()

        val params = HashMap<String, String>()
        params.put("deviceNos" , deviceNos)
        params.put("subMemberId" , subMemberId.toString())

        // Success shows a toast, notifies listeners and finishes. Failure only hides the loading
        // state and shows the server message, leaving the selection in place for another try.
        HttpManager.getInstance().post("/operator/account/sub_batch_add_device", params, object : RequestCallback<Boolean>(){
            override fun onFail(httpCode : Int , result: ResponseResult<*>) {
                dismissLoading()
                showToast(result.errorMsg)
            }

            override fun onSuccess(data : Boolean?) {
                dismissLoading()

                showToast(R.string.operate_success)
                EventBus.getDefault().post(SubDeviceRefreshEvent())
                finish()
            }

        })

    }

}
