/*
 * Lists sub-accounts page by page and lets the operator switch each one's recharge authorization
 * on or off, add to its authorized cash, or clear it. Rows come from the sub_list endpoint,
 * filtered by the search box. Every row action ends in setAuthorizedCash, which posts an
 * authorizedType code with an amount: 1 from the add dialog and from toggling a negative amount, 2
 * from clear, 3 from toggling a non-negative amount. After the server accepts, the same change is
 * applied to the adapter item and only that row is redrawn, without reloading the list. The click
 * position is reused inside the callback, so the list must not be reordered while a request is
 * pending.
 */
package com.brirebex.waterer.operator.ui.activity.adv.sub

import android.text.InputType
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brirebex.waterer.operator.R
import com.brirebex.waterer.operator.databinding.ActivityAdvEcardListBinding
import com.brirebex.waterer.operator.http.HttpManager
import com.brirebex.waterer.operator.http.RequestCallback
import com.brirebex.waterer.operator.http.ResponseResult
import com.brirebex.waterer.operator.model.Page
import com.brirebex.waterer.operator.model.advanced.sub.SubAccount
import com.brirebex.waterer.operator.ui.adapter.adv.sub.RechargeQuotaAdapter
import com.brirebex.waterer.operator.ui.base.BaseListViewBindingActivity
import com.brirebex.waterer.operator.ui.dialog.ConfirmDialog
import com.brirebex.waterer.operator.ui.dialog.device.DeviceSettingDialog
import com.brirebex.waterer.operator.util.NumberUtil

/**
 * 充值授权额度
 */
class RechargeQuotaActivity :
    BaseListViewBindingActivity<ActivityAdvEcardListBinding, SubAccount>() {
    override fun getViewBinding(): ActivityAdvEcardListBinding {
        return ActivityAdvEcardListBinding.inflate(layoutInflater)
    }

    override fun getAdapter(): BaseQuickAdapter<SubAccount, BaseViewHolder> {
        return RechargeQuotaAdapter()
    }

    override fun initView() {
        super.initView()
        hideListDesc()
        setStatusPadding(binding.searchView)
        binding.searchView.hideScan()
        binding.searchView.setHint(R.string.sub_account_search_hint)
        // A search submission only calls the base refresh(); the keyword itself is read again
        // inside loadData.
        binding.searchView.setOnSearchListener { refresh() }
    }

    override fun getItemDecoration(): RecyclerView.ItemDecoration? {
        return null
    }

    override fun getTitleResId(): Int {
        return -1
    }

    /**
     * Sends the base class's pageNo and an optional keyword. The returned page's list goes to
     * renderData together with isRefresh, and any error message goes to loadFailed.
     */
    override fun loadData(isRefresh: Boolean) {
        val param = HashMap<String, String>()
        param["page"] = pageNo.toString()
        // Blank text sends no keyWords at all, and other text is trimmed, so "  abc " is sent as
        // "abc".
        if (binding.searchView.content.isNotBlank()) {
            param["keyWords"] = binding.searchView.content.trim()
        }
        HttpManager.getInstance().get("/operator/account/sub_list", param,
            object : RequestCallback<Page<SubAccount>>() {
                public override fun onSuccess(page: Page<SubAccount>) {
                    renderData(page.list, isRefresh)
                }

                public override fun onFail(httpCode: Int, result: ResponseResult<*>) {
                    loadFailed(result.errorMsg)
                }
            })
    }

    override fun onItemChildClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View, position: Int
    ) {
        val viewId = view.id
        if (viewId == R.id.cbStatus) {
            // The toggle depends on the current amount. A value of 500 or 0 sends type 3, and the
            // row becomes -1. A value of -1 sends type 1 with 0, and because the current value is
            // negative the row becomes 0.
            setAuthorizedCash(
                mAdapter.getItem(position).id,
                if (mAdapter.getItem(position).authorizedCash >= 0) 3 else 1,
                0,
                position
            )
        } else if (viewId == R.id.btnAddQuota) {
            showAddDialog(mAdapter.getItem(position).id, position)
        } else if (viewId == R.id.btnClearQuota) {
            showClearDialog(mAdapter.getItem(position).id, position)
        }
    }

    /**
     * The dialog is shown first and then configured, with its minimum set to 0. On confirm it
     * closes and passes the entered value through NumberUtil.yuan2fen before sending it as type 1.
     */
    private fun showAddDialog(accountId: Int, position: Int) {
        val dialog = DeviceSettingDialog(this)
        dialog.show()
        dialog.setMin(0.0)
        dialog.setInputType(InputType.TYPE_NUMBER_FLAG_DECIMAL)
        dialog.setUnit(R.string.unit_of_money)
        dialog.setTitle(R.string.add_auth_crash)
        dialog.setInputHint(R.string.please_input_auth_crash)
        dialog.setOnClickListener {
            dialog.dismiss()
            val integer = NumberUtil.yuan2fen(dialog.exceptValue)
            setAuthorizedCash(accountId, 1, integer, position)
        }
    }

    private fun showClearDialog(accountId: Int, position: Int) {
        val dialog = ConfirmDialog(this)
        dialog.show()
        dialog.setTitle(R.string.clear_auth_recharge_crash)
        dialog.setOnClickListener {
            dialog.dismiss()
            setAuthorizedCash(accountId, 2, 0, position)
        }
    }

    /**
     * position is used only in the callbacks, to find and redraw the adapter item that matches id.
     */
    private fun setAuthorizedCash(
        id: Int,
        authorizedType: Int,
        authorizedCash: Int,
        position: Int
    ) {
        val param = HashMap<String, String>()
        param["id"] = id.toString()
        param["authorizedType"] = authorizedType.toString()
        param["cash"] = authorizedCash.toString()
        HttpManager.getInstance().post("/operator/account/sub_set_authorized_cash", param,
            object : RequestCallback<Boolean?>() {
                public override fun onSuccess(result: Boolean?) {
                    dismissLoading()
                    // Mirrors the server change locally: type 3 sets -1, type 2 sets 0, and any
                    // other type adds cash to a non-negative amount or replaces a negative one.
                    if (authorizedType == 3) {
                        mAdapter.getItem(position).authorizedCash = -1
                    } else if (authorizedType == 2) {
                        mAdapter.getItem(position).authorizedCash = 0
                    } else {
                        // For example, 500 plus an added 250 gives 750, while -1 with 250 becomes
                        // 250 rather than 249.
                        val authorizedCash2 = mAdapter.getItem(position).authorizedCash
                        if (authorizedCash2 >= 0) {
                            mAdapter.getItem(position).authorizedCash =
                                authorizedCash2 + authorizedCash
                        } else {
                            mAdapter.getItem(position).authorizedCash =
                                authorizedCash
                        }
                    }
                    mAdapter.notifyItemChanged(position)
                }

                public override fun onFail(httpCode: Int, result: ResponseResult<*>) {
                    dismissLoading()
                    showToast(result.errorMsg)
                    // The row is redrawn even on failure. It is rebuilt from the unchanged item,
                    // so any state the tap left on its views is replaced by the stored amount.
                    mAdapter.notifyItemChanged(position)
                }
            })
    }
}
