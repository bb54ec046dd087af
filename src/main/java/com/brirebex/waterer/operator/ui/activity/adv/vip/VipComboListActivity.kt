/*
 * Shows the list of VIP packages loaded from the server and lets super users add, rename or delete
 * a package or open its charge options, while any user can open the physical-card or e-card member
 * lists filtered by the package's vipId. The list is fetched in loadData and handed to the base
 * class through renderData. The add and rename paths share one input dialog and one submit method,
 * and deletion goes through a confirm dialog first. After a successful write the matching adapter
 * row is patched in place rather than reloaded, and VipComboManager is refreshed so its cached
 * packages match the server.
 */
package com.brirebex.waterer.operator.ui.activity.adv.vip

import android.content.Intent
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brirebex.waterer.operator.R
import com.brirebex.waterer.operator.biz.UserManager
import com.brirebex.waterer.operator.biz.VipComboManager
import com.brirebex.waterer.operator.biz.aop.annotation.UserPermission
import com.brirebex.waterer.operator.databinding.ActivityAdvPartnerListBinding
import com.brirebex.waterer.operator.http.HttpManager
import com.brirebex.waterer.operator.http.RequestCallback
import com.brirebex.waterer.operator.http.ResponseResult
import com.brirebex.waterer.operator.model.advanced.vip.VipCombo
import com.brirebex.waterer.operator.ui.activity.adv.ecard.ECardListActivity
import com.brirebex.waterer.operator.ui.activity.card.CardListActivity
import com.brirebex.waterer.operator.ui.activity.setting.ChargeOptionListActivity
import com.brirebex.waterer.operator.ui.adapter.adv.vip.VipComboAdapter
import com.brirebex.waterer.operator.ui.base.BaseListViewBindingActivity
import com.brirebex.waterer.operator.ui.dialog.ConfirmDialog
import com.brirebex.waterer.operator.ui.dialog.InputDialog

/**
 * The screen reuses the partner-list layout, so its add button and list description are retargeted
 * in initView.
 */
@UserPermission("vip__set")
class VipComboListActivity : BaseListViewBindingActivity<ActivityAdvPartnerListBinding, VipCombo>(){
    override fun getViewBinding(): ActivityAdvPartnerListBinding
     = ActivityAdvPartnerListBinding.inflate(layoutInflater)

    override fun getTitleResId(): Int = R.string.vip_member


    /**
     * Non-super users still see the add button but get a permission toast instead of the dialog.
     */
    override fun initView() {
        super.initView()
        hideListDesc()
        binding.txtPartner.setText(R.string.add_vip_combo)
        binding.txtPartner.setOnClickListener {
            if (!UserManager.getInstance().isSuper()) {
                showToast(R.string.function_permission_hint)
                return@setOnClickListener
            }
            showEditDialog()
        }
    }

    override fun getAdapter(): BaseQuickAdapter<VipCombo, BaseViewHolder> = VipComboAdapter()

    /**
     * Edit, set and delete are blocked for non-super users, while the two member-list links are
     * open to everyone; position indexes straight into mAdapter.data.
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (view.id) {
            R.id.icnTxtEdit -> {
                if (!UserManager.getInstance().isSuper()) {
                    showToast(R.string.function_permission_hint)
                    return
                }
                // Passing id, name and position switches the shared dialog into edit mode for this
                // row.
                showEditDialog(mAdapter.data[position].id, mAdapter.data[position].name, position)
            }
            R.id.txtSet -> {
                if (!UserManager.getInstance().isSuper()) {
                    showToast(R.string.function_permission_hint)
                    return
                }
                ChargeOptionListActivity.startVipOptionActivity(
                    this,
                    mAdapter.data[position].id,
                    mAdapter.data[position].name
                )
            }
            R.id.txtDel -> {
                if (!UserManager.getInstance().isSuper()) {
                    showToast(R.string.function_permission_hint)
                    return
                }
                showDelDialog(position)
            }
            R.id.txtShowCardMember -> {
                // The package id travels as the "vipId" extra so the card list can filter to this
                // package's members.
                val intent = Intent(this, CardListActivity::class.java).apply {
                    putExtra("vipId", this@VipComboListActivity.mAdapter.data[position].id)
                }
                this.startActivity(intent)
            }

            R.id.txtShowECardMember -> {
                val intent = Intent(this, ECardListActivity::class.java).apply {
                    putExtra("vipId", this@VipComboListActivity.mAdapter.data[position].id)
                }
                this.startActivity(intent)
            }
        }
    }

    override fun getItemDecoration(): RecyclerView.ItemDecoration? = null

    /**
     * The same request with an empty parameter map serves both refresh and later loads; only
     * isRefresh, forwarded to renderData, tells them apart.
     */
    override fun loadData(isRefresh: Boolean) {
        HttpManager.getInstance().get(
            "/operator/vip_package/list", mutableMapOf<String, String>(),
            object : RequestCallback<List<VipCombo>>() {
                override fun onSuccess(result: List<VipCombo>) {
                    dismissLoading()
                    renderData(result, isRefresh)
                }

                override fun onFail(httpCode: Int, result: ResponseResult<*>) {
                    handleHttpFail(httpCode, result)
                }
            }
        )
    }

    /**
     * With every argument null the dialog adds a new package; a non-null name prefills the input
     * and uses the edit title, while id and position are carried through to submitEditInfo.
     */
    private fun showEditDialog(id: Int? = null, name: String? = null, position: Int? = null) {
        val dialog = InputDialog(this)
        dialog.show()
        dialog.setInputHint(R.string.input_combo_name_tip)
        if (name != null) {
            dialog.setCurrentValue(name)
            dialog.setTitle(R.string.edit)
        } else {
            dialog.setTitle(R.string.add_vip_combo)
        }
        dialog.setTip(R.string.name_c)
        dialog.setOnClickListener {
            // The dialog is dismissed before the request starts, so a failed submit needs the
            // dialog reopened to retry.
            dialog.dismiss()
            val name = dialog.getExceptValue()
            submitEditInfo(id, name, position)
        }
    }

    /**
     * A null id selects the add endpoint and omits the "id" parameter; for example id 5 with name
     * "Gold" posts {id="5", name="Gold"} to the update endpoint.
     */
    private fun submitEditInfo(id: Int?, name: String, position: Int?) {
        showLoading()
        val url = if (id == null) {
            "/operator/vip_package/add"
        } else {
            "/operator/vip_package/update"
        }
        val map = mutableMapOf<String, String>().apply {
            if (id != null) {
                put("id", id.toString())
            }
            put("name", name)
        }
        HttpManager.getInstance().post(
            url, map,
            object : RequestCallback<Int>() {
                override fun onSuccess(result: Int?) {
                    dismissLoading()
                    // A non-null position means an edit, so only the name of the existing row is
                    // replaced.
                    if (position != null) {
                        mAdapter.data[position].name = name
                        mAdapter.notifyItemChanged(position)
                    } else {
                        // For an add, the Int returned by the server becomes the new package's id,
                        // and the row is inserted at the top of the list.
                        val vipCombo = VipCombo(result!!, name)
                        mAdapter.data.add(0, vipCombo)
                        mAdapter.notifyItemInserted(0)
                    }
                    // Keeps the shared package cache in step with this list after every successful
                    // add or edit.
                    VipComboManager.getInstance().refresh()
                }

                override fun onFail(httpCode: Int, result: ResponseResult<*>) {
                    handleHttpFail(httpCode, result)
                }
            }
        )
    }

    /**
     * Deletion only goes ahead after the user confirms in this dialog.
     */
    private fun showDelDialog(position: Int) {
        val dialog = ConfirmDialog(this)
        dialog.show()
        dialog.setTitle(R.string.del_vip_combo)
        dialog.addContent(getString(R.string.del_vip_combo_tip))
        dialog.setOnClickListener {
            dialog.dismiss()
            del(position)
        }
    }

    private fun del(position: Int) {
        showLoading()
        // The id is read from the row at the moment the request is built.
        val map = mutableMapOf<String, String>("id" to mAdapter.data[position].id.toString())
        HttpManager.getInstance().post(
            "/operator/vip_package/delete", map,
            object : RequestCallback<Boolean>() {
                override fun onSuccess(result: Boolean?) {
                    dismissLoading()
                    showToastSuccess()
                    // The row is removed only after the server confirms, using the position
                    // captured when the delete was requested.
                    mAdapter.data.removeAt(position)
                    mAdapter.notifyItemRemoved(position)
                    VipComboManager.getInstance().refresh()
                }

                override fun onFail(httpCode: Int, result: ResponseResult<*>) {
                    handleHttpFail(httpCode, result)
                }
            }
        )
    }

}
