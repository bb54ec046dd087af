/*
 * Shows the paged memos of one device, taken from the "deviceNo" extra, with add, edit and delete
 * actions. Adding and editing both open AddMemoActivity under request code 2004. The list
 * refreshes only when that screen returns RESULT_OK. Deleting asks for confirmation, posts the
 * memo id, and on success removes the row locally without reloading.
 */
package com.brirebex.waterer.operator.ui.activity.device.memo

import android.app.Activity
import android.content.Intent
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brirebex.waterer.operator.R
import com.brirebex.waterer.operator.databinding.ActivityFeedbackListBinding
import com.brirebex.waterer.operator.http.HttpManager
import com.brirebex.waterer.operator.http.RequestCallback
import com.brirebex.waterer.operator.http.ResponseResult
import com.brirebex.waterer.operator.model.Page
import com.brirebex.waterer.operator.model.device.DeviceMemo
import com.brirebex.waterer.operator.ui.adapter.dev.momo.DeviceMemoAdapter
import com.brirebex.waterer.operator.ui.base.BaseListViewBindingActivity
import com.brirebex.waterer.operator.ui.dialog.ConfirmDialog
import java.io.Serializable

/**
 * Memo列表
 */
class DeviceMemoListActivity : BaseListViewBindingActivity<ActivityFeedbackListBinding, DeviceMemo>() {

    /**
     * Read once on first use. The !! throws if the extra is missing, so every launcher must supply
     * it.
     */
    private val deviceNo by lazy {
        intent.getStringExtra("deviceNo")!!
    }

    override fun getViewBinding() = ActivityFeedbackListBinding.inflate(layoutInflater)

    override fun getTitleResId(): Int {
        // Sets the header directly to the memo label followed by the device number in parentheses,
        // then returns 0 as the resource id.
        initHeader(getString(R.string.memo) + "($deviceNo)")
        return 0
    }


    override fun getAdapter(): BaseQuickAdapter<DeviceMemo, BaseViewHolder> {
        return DeviceMemoAdapter()
    }

    override fun initView() {
        super.initView()
        binding.txtAddFeedback.setText(R.string.add_memo)
        binding.txtAddFeedback.setOnClickListener {
            val intent = Intent(this@DeviceMemoListActivity, AddMemoActivity::class.java)
            intent.putExtra("deviceNo", deviceNo)
            // Uses the same request code as editing, so onActivityResult refreshes after either
            // one.
            startActivityForResult(intent, 2004)
        }
    }

    override fun loadData(isRefresh: Boolean) {
        val params = HashMap<String, String>()
        // pageNo is held by the base list class, and isRefresh tells renderData whether to replace
        // or append the rows.
        params["page"] = pageNo.toString()
        params["deviceNo"] = deviceNo
        HttpManager.getInstance().get("/operator/memo/list", params, object : RequestCallback<Page<DeviceMemo>>() {
            override fun onSuccess(page: Page<DeviceMemo>) {
                renderData(page.list, isRefresh)
            }

            override fun onFail(httpCode: Int, result: ResponseResult<*>) {
                loadFailed(result.getErrorMsg())
            }
        })
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (view.id) {
            R.id.icnTxtModify -> {
                val intent = Intent(this@DeviceMemoListActivity, AddMemoActivity::class.java)
                intent.putExtra("deviceNo", deviceNo)
                // Sends the existing memo as Serializable so AddMemoActivity opens it for editing
                // instead of creating a new one.
                intent.putExtra("memo", mAdapter.data[position] as Serializable)
                startActivityForResult(intent, 2004)
            }
            R.id.icnTxtDel -> showDelConfirmDialog(position)
        }
    }

    private fun showDelConfirmDialog(position: Int) {
        ConfirmDialog(this).apply {
            show()
            setTitle(R.string.confirm_del_memo)
            setOnClickListener {
                dismiss()
                // The dialog is closed before the request starts, and the position captured when
                // the dialog opened is handed on to delMemo.
                delMemo(position)
            }
        }
    }

    private fun delMemo(position: Int) {
        showLoading()
        val map = HashMap<String, String>()
        // The server identifies the memo by its id, read from the row at the given position.
        map["id"] = mAdapter.data[position].id.toString()
        HttpManager.getInstance().post("/operator/memo/delete", map, object : RequestCallback<Int>() {
            override fun onSuccess(t: Int?) {
                dismissLoading()
                // Removes only that row and animates it, keeping the rest of the loaded pages in
                // place.
                mAdapter.data.removeAt(position)
                mAdapter.notifyItemRemoved(position)
            }

            override fun onFail(httpCode: Int, result: ResponseResult<*>?) {
                dismissLoading()
                // result may be null, and then null is passed straight to the toast.
                showToast(result?.getErrorMsg())
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed add and edit screens leave the list as it is.
        if (requestCode == 2004 && resultCode == Activity.RESULT_OK) {
            refresh()
        }
    }
}
