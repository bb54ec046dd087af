/*
 * Lists sub-accounts of one account type, taken from the "sub_account_type" extra, page by page
 * from the server, with a keyword search and action buttons on each row. loadData builds the query
 * from the inherited page number, the search text and the type. It hands the returned list to
 * renderData, or the error message to loadFailed. Row buttons open the edit, device or permission
 * screens, or post a delete or a custom-recharge change; each post shows the loading view and
 * hides it in its callback. The list reloads through refresh after a search, on a
 * SubAccountRefreshEvent and after any OK activity result.
 */
package com.brirebex.waterer.operator.ui.activity.adv.sub

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brirebex.waterer.operator.R
import com.brirebex.waterer.operator.biz.event.adv.SubAccountRefreshEvent
import com.brirebex.waterer.operator.databinding.ActivityAdvEcardListBinding
import com.brirebex.waterer.operator.http.HttpManager
import com.brirebex.waterer.operator.http.RequestCallback
import com.brirebex.waterer.operator.http.ResponseResult
import com.brirebex.waterer.operator.model.Page
import com.brirebex.waterer.operator.model.advanced.sub.SubAccount
import com.brirebex.waterer.operator.ui.activity.adv.sub.device.SubAccountDeviceListActivity
import com.brirebex.waterer.operator.ui.adapter.adv.sub.SubAccountListAdapter
import com.brirebex.waterer.operator.ui.base.BaseListViewBindingActivity
import com.brirebex.waterer.operator.ui.dialog.ConfirmDialog
import java.io.Serializable
import java.util.HashMap
import org.greenrobot.eventbus.Subscribe

/**
 * 账号管理,子账号列表
 */
class SubAccountListActivity : BaseListViewBindingActivity<ActivityAdvEcardListBinding, SubAccount>() {

    /**
     * Read once, on first use; it is 0 when the extra is absent. The same value goes to the
     * adapter, the query, and the edit and permission screens.
     */
    private val subAccountType: Int by lazy { intent.getIntExtra("sub_account_type", 0) }

    override fun getViewBinding(): ActivityAdvEcardListBinding = ActivityAdvEcardListBinding.inflate(layoutInflater)

    override fun getTitleResId(): Int = R.string.sub_account_list

    override fun getAdapter(): BaseQuickAdapter<SubAccount, BaseViewHolder> = SubAccountListAdapter(subAccountType)

    override fun getItemDecoration(): RecyclerView.ItemDecoration? = null

    override fun initView() {
        super.initView()

        hideListDesc()

        setStatusPadding(binding.searchView)

        binding.searchView.hideScan()
        binding.searchView.setHint(R.string.sub_account_search_hint)
        // The listener itself sends nothing; refresh reloads the list, and loadData then reads the
        // current text from the box.
        binding.searchView.setOnSearchListener { refresh() }
        // The search bar's cancel button is reused as an add button. It opens the edit screen with
        // only the type, so no existing sub-account is passed.
        binding.searchView.setCancelBtnAction(R.string.new_add){
            startActivity(Intent(this, SubAccountEditActivity::class.java).apply {
                putExtra("sub_account_type", subAccountType)
            })
        }
    }

    override fun loadData(isRefresh: Boolean) {
        val params = HashMap<String, String>()
        params["page"] = pageNo.toString()
        // Blank or whitespace-only text sends no keyWords, so the list is unfiltered. Other text
        // is sent trimmed; for example " ab " becomes "ab".
        if (!binding.searchView.content.isBlank()) {
            params["keyWords"] = binding.searchView.content.trim()
        }
        params["accountType"] = subAccountType.toString()

        val callback = object : RequestCallback<Page<SubAccount>>() {
            override fun onSuccess(page: Page<SubAccount>) {
                renderData(page.list, isRefresh)
            }

            override fun onFail(httpCode: Int, result: ResponseResult<*>) {
                loadFailed(result.errorMsg)
            }
        }

        HttpManager.getInstance().get("/operator/account/sub_list", params, callback)
    }

    /**
     * Dispatches row-level button taps by view id. position indexes mAdapter.data as it is at tap
     * time.
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (view.id) {
            R.id.btnEdit -> {
                startActivity(Intent(this, SubAccountEditActivity::class.java).apply {
                    // The whole row object is passed as an extra; the cast throws if a SubAccount
                    // is not Serializable.
                    putExtra("subAccount", mAdapter.data[position] as Serializable)
                })
            }
            R.id.btnAllocationDevice -> {
                startActivity(Intent(this, SubAccountDeviceListActivity::class.java).apply {
                    putExtra("subMemberId", mAdapter.data[position].id)
                })
            }
            R.id.btnAllocationPermission -> {
                allocatePermission(position)
            }
            R.id.btnDel -> {
                showDelDialog(position)
            }
            R.id.cbCustomRecharge -> {
                // Passes true when the row is currently disabled (disableCustomCharge == 1), so
                // each tap requests the opposite of the stored state.
                changeCustomCharge(position, mAdapter.data[position].disableCustomCharge == 1)
            }
        }
    }

    private fun allocatePermission(position: Int) {
        // Started for a result, so an OK result from the permission screen reloads the list in
        // onActivityResult. The row's current purview and advServes are handed over with it.
        startActivityForResult(Intent(this, AllocatePermissionActivity::class.java).apply {
            putExtra("id", mAdapter.data[position].id)
            putExtra("allocated_permissions", mAdapter.data[position].purview)
            putExtra("allocated_services", mAdapter.data[position].advServes)
            putExtra("sub_account_type", subAccountType)
        }, AllocatePermissionActivity.ACTIVITY_CODE)
    }

    private fun showDelDialog(position: Int) {
        // The !! throws if the row has no nickname. The mobile line is added only when it is
        // non-empty.
        val nickname = mAdapter.data[position].nickname!!
        val account = mAdapter.data[position].mobile
        ConfirmDialog(this).apply {
            show()
            addContent(getString(R.string.sub_name_colon_format, nickname))
            if (!TextUtils.isEmpty(account)) {
                addContent(getString(R.string.account_colon_format, account))
            }
            setTitle(R.string.confirm_del)
            // Confirming closes the dialog first, then deletes the row at the position captured
            // when the dialog was opened.
            setOnClickListener {
                dismiss()
                del(position)
            }
        }
    }

    private fun del(position: Int) {
        showLoading()
        val params = HashMap<String, String>()
        params["id"] = mAdapter.data[position].id.toString()
        HttpManager.getInstance().post("/operator/account/sub_delete", params, object : RequestCallback<Boolean>() {
            override fun onSuccess(empty: Boolean) {
                dismissLoading()
                showToast(R.string.operate_success)
                // On success only the local row is removed; no reload is made, so no page is
                // fetched again.
                mAdapter.removeAt(position)
            }

            override fun onFail(httpCode: Int, result: ResponseResult<*>) {
                dismissLoading()
                showToast(result.errorMsg)
            }
        })
    }

    /**
     * 修改子账号定制充值开关
     */
    private fun changeCustomCharge(position: Int, isChecked: Boolean) {
        // The row's id, mobile and nickname, and isSuper sent as accountType, go with the new
        // flag, so the update carries the current account fields.
        showLoading()
        val params = java.util.HashMap<String, String>()
        params["id"] = mAdapter.data[position].id.toString()
        params["mobile"] = mAdapter.data[position].mobile
        params["nickname"] = mAdapter.data[position].nickname
        params["accountType"] = mAdapter.data[position].isSuper.toString()
        // isChecked true (currently disabled) sends "0"; false sends "1".
        params["disableCustomCharge"] = if (isChecked) "0" else "1"
        HttpManager.getInstance().post("/operator/account/sub_update", params, object : RequestCallback<String>() {
            override fun onSuccess(result: String) {
                dismissLoading()
                // The row data is changed to match the flag that was sent; no notify call is made
                // here.
                mAdapter.data[position].disableCustomCharge = if(isChecked) 0 else 1
            }

            override fun onFail(httpCode: Int, result: ResponseResult<*>) {
                handleHttpFail(httpCode, result)
                // Redrawing the row from its unchanged data returns the checkbox to the stored
                // state after a failed request.
                mAdapter.notifyItemChanged(position)
            }
        })
    }

    /**
     * Reloads the list whenever EventBus delivers a SubAccountRefreshEvent to this subscriber.
     */
    @Subscribe
    fun refresh(event: SubAccountRefreshEvent) {
        refresh()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The request code is not checked, so an OK result from any screen this activity started
        // reloads the list.
        if (resultCode == Activity.RESULT_OK) {
            refresh()
        }
    }
}
