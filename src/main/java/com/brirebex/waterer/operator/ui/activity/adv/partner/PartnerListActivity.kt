/*
 * Loads the whole partner list in one request and shows its size. Each row can be renamed, removed
 * or opened for real-name verification. Rename and remove patch the adapter data after the server
 * confirms, without reloading. Adding a partner and verifying one happen on other screens, which
 * report back through RefreshPartnerListEvent to trigger refresh. Row actions find the partner by
 * adapter position and read its uid and mobile from it.
 */
package com.brirebex.waterer.operator.ui.activity.adv.partner

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brirebex.waterer.operator.R
import com.brirebex.waterer.operator.biz.event.adv.partner.RefreshPartnerListEvent
import com.brirebex.waterer.operator.databinding.ActivityAdvPartnerListBinding
import com.brirebex.waterer.operator.http.HttpManager
import com.brirebex.waterer.operator.http.RequestCallback
import com.brirebex.waterer.operator.http.ResponseResult
import com.brirebex.waterer.operator.model.Empty
import com.brirebex.waterer.operator.model.advanced.partner.Partner
import com.brirebex.waterer.operator.ui.adapter.adv.partner.PartnerListAdapter
import com.brirebex.waterer.operator.ui.base.BaseListViewBindingActivity
import com.brirebex.waterer.operator.ui.dialog.ConfirmDialog
import com.brirebex.waterer.operator.ui.dialog.device.DeviceSettingDialog
import org.greenrobot.eventbus.Subscribe

/**
 * 合伙人管理列表
 */
class PartnerListActivity : BaseListViewBindingActivity<ActivityAdvPartnerListBinding, Partner>() {

    override fun getViewBinding(): ActivityAdvPartnerListBinding =
        ActivityAdvPartnerListBinding.inflate(layoutInflater)

    override fun getTitleResId(): Int {
        return R.string.partner_manage
    }

    /**
     * loadData sends no page number and renders the full list at once, so load-more is turned off
     * and marked ended up front.
     */
    override fun getAdapter(): BaseQuickAdapter<Partner, BaseViewHolder> {
        val partnerListAdapter = PartnerListAdapter()
        partnerListAdapter.loadMoreModule.isAutoLoadMore = false
        partnerListAdapter.loadMoreModule.isEnableLoadMore = false
        partnerListAdapter.loadMoreModule.loadMoreEnd(true)
        return partnerListAdapter
    }

    override fun getItemDecoration(): RecyclerView.ItemDecoration? {
        return null
    }

    /**
     * Shares the layout with AddPartnerActivity, and here the action text opens that screen, which
     * posts the refresh event after a successful add.
     */
    override fun initView() {
        super.initView()
        binding.txtListName.setText(R.string.partner_list)
        val activity = this

        binding.txtPartner.setOnClickListener {
            val intent = Intent(activity, AddPartnerActivity::class.java)
            startActivity(intent)
        }
    }

    override fun loadData(isRefresh: Boolean) {
        val param: MutableMap<String, String> = HashMap()
        HttpManager.getInstance()
            .get(
                "/operator/partner/list", param,
                object : RequestCallback<List<Partner>>() {
                    // The header count comes from the size of the returned list, so it matches the
                    // rows passed to renderData.
                    override fun onSuccess(results: List<Partner>) {
                        renderData(results, isRefresh)
                        binding.txtListSize.text = getString(R.string.format_person, results.size)
                    }

                    override fun onFail(httpCode: Int, result: ResponseResult<*>?) {
                        dismissLoading()
                        showToast(result?.errorMsg)
                    }
                })

    }

    /**
     * Dispatches on the tapped child view's id, and any id other than the three below is ignored.
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val id = view.id
        if (id == R.id.txtModify) {
            showModifyDialog(position)
        } else if (id == R.id.txtRemove) {
            showRemoveDialog(position)
        } else if (id == R.id.txtAuthResult) {
            // The uid extra becomes PartnerAuthActivity's uid, which that screen sends to the
            // update endpoint.
            val intent = Intent(this, PartnerAuthActivity::class.java)
            intent.putExtra("uid", mAdapter.data[position].uid)
            // 仅未认证(0)或认证失败(2)时可进入认证页
            when (mAdapter.data[position].certState) {
                0 -> {
                    startActivity(intent)
                }
                2 -> {
                    startActivity(intent)
                }
            }
        }
    }

    /**
     * 弹出修改对话框
     */
    private fun showModifyDialog(position: Int) {
        // The dialog is shown first and then filled. It gets a title, the partner's mobile as a
        // content line, the current nickname as its value and a name hint.
        val settingDialog = DeviceSettingDialog(this)
        settingDialog.show()
        settingDialog.setTitle(R.string.modify_partner)
        settingDialog
            .addContent(getString(R.string.account_colon_format, mAdapter.data[position].mobile))
        settingDialog.setCurrentValue(mAdapter.data[position].nickname)
        settingDialog.setInputHint(R.string.pls_input_name)
        settingDialog.setHasMin(false)
        val activity = this
        settingDialog.setOnClickListener {
            settingDialog.dismiss()
            // exceptValue is read after dismissing and sent as the new nickname without any
            // emptiness check here.
            val nickname: String = settingDialog.exceptValue
            activity.submitModify(position, nickname)
        }
    }

    /**
     * 提交修改
     */
    private fun submitModify(position: Int, nickname: String) {
        showLoading()

        // Renaming uses the sub-account update endpoint. The partner's uid goes in as id, and the
        // existing mobile is sent alongside the new nickname.
        val param: MutableMap<String, String> = HashMap()
        param["id"] = mAdapter.data[position].uid.toString()
        param["mobile"] = mAdapter.data[position].mobile
        param["nickname"] = nickname
        HttpManager.getInstance()
            .post(
                "/operator/account/sub_update", param,
                object : RequestCallback<String>() {
                    override fun onSuccess(result: String) {
                        dismissLoading()
                        // Only the local row is patched on success. position is the index captured
                        // when the dialog opened, so the row at that index is redrawn.
                        mAdapter.data[position].nickname = nickname
                        mAdapter.notifyItemChanged(position)
                    }

                    override fun onFail(httpCode: Int, result: ResponseResult<*>) {
                        dismissLoading()
                        showToast(result.errorMsg)
                    }
                })
    }

    /**
     * 弹出删除对话框
     */
    private fun showRemoveDialog(position: Int) {
        val confirmDialog = ConfirmDialog(this)
        confirmDialog.show()
        confirmDialog.setTitle(R.string.confirm_remove_partner)
        val activity = this
        confirmDialog.setOnClickListener {
            confirmDialog.dismiss()
            activity.removePartner(position)
        }
    }

    /**
     * 删除合伙人
     */
    private fun removePartner(position: Int) {
        showLoading()
        val param = mutableMapOf<String, String>()
        // The partner object is captured before the request, so onSuccess removes that object
        // rather than whatever sits at the index by then.
        val partner = mAdapter.data[position]
        param["uid"] = partner.uid.toString()
        HttpManager.getInstance()
            .post("/operator/partner/delete", param, object : RequestCallback<Empty>() {
                override fun onSuccess(result: Empty) {
                    dismissLoading()
                    mAdapter.remove(partner)
                    // After removal the count is recomputed from the remaining adapter data rather
                    // than decremented.
                    binding.txtListSize.text =
                        getString(R.string.format_person, mAdapter.data.size)
                }

                override fun onFail(httpCode: Int, result: ResponseResult<*>?) {
                    dismissLoading()
                    showToast(result?.errorMsg)
                }
            })
    }

    /**
     * 刷新列表
     */
    @Subscribe
    fun refreshList(event: RefreshPartnerListEvent) {
        // Reloads through the base list's refresh whenever another screen posts
        // RefreshPartnerListEvent, as the add and verification screens do on success.
        refresh()
    }
}
