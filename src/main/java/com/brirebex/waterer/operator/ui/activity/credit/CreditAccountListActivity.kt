/*
 * Lists member credit accounts page by page, optionally narrowed to a mobile number typed into the
 * search view, and lets the operator add, edit, re-credit, inspect or delete each account.
 * loadData builds the query from pageNo and the search text and hands each page to renderData. Row
 * buttons route through onItemChildClick to other screens or to dialogs whose confirm actions post
 * to the server. After a credit change succeeds, only that row is patched in place; a deletion
 * reloads the whole list. onEdit listens for EditAccount events and either reloads or patches the
 * nickname and remark of a matching visible row.
 */
package com.brirebex.waterer.operator.ui.activity.credit

import android.content.Intent
import android.text.InputType
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gyf.immersionbar.ImmersionBar
import com.brirebex.waterer.operator.R
import com.brirebex.waterer.operator.biz.event.MemberCreditEvent
import com.brirebex.waterer.operator.databinding.ActivityAdvEcardListBinding
import com.brirebex.waterer.operator.http.HttpManager
import com.brirebex.waterer.operator.http.RequestCallback
import com.brirebex.waterer.operator.http.ResponseResult
import com.brirebex.waterer.operator.model.Page
import com.brirebex.waterer.operator.model.memberCredit.MemberCreditAccount
import com.brirebex.waterer.operator.ui.adapter.credit.MemberCreditAccountAdapter
import com.brirebex.waterer.operator.ui.base.BaseListViewBindingActivity
import com.brirebex.waterer.operator.ui.dialog.ConfirmDialog
import com.brirebex.waterer.operator.ui.dialog.DoubleInputDialog
import org.greenrobot.eventbus.Subscribe

class CreditAccountListActivity : BaseListViewBindingActivity<ActivityAdvEcardListBinding, MemberCreditAccount>() {

    override fun getViewBinding(): ActivityAdvEcardListBinding {
        return ActivityAdvEcardListBinding.inflate(layoutInflater)
    }

    override fun getTitleResId() = -1

    override fun initView() {
        super.initView()
        // keyboardEnable lets the layout move with the soft keyboard, so the search field stays
        // usable while typing.
        ImmersionBar.with(this)
            .keyboardEnable(true)
            .init()
        setStatusPadding(binding.searchView)
        binding.searchView.hideScan()
        binding.searchView.setHint(R.string.input_mobile_for_search)
        // No text is passed on; loadData reads the search view's content itself, so a search is
        // just a reload.
        binding.searchView.setOnSearchListener {
            refresh()
        }
        // The search view's cancel button is used as an add action; it opens the edit screen
        // without an "account" extra, unlike the row edit button.
        binding.searchView.setCancelBtnAction(R.string.new_add) {
            startActivity(Intent(this@CreditAccountListActivity, CreditAccountEditActivity::class.java))
        }
        hideListDesc()
    }

    override fun getItemDecoration(): RecyclerView.ItemDecoration? = null

    override fun getAdapter(): BaseQuickAdapter<MemberCreditAccount, BaseViewHolder> = MemberCreditAccountAdapter()

    /**
     * The mobile filter is sent only when the search text is non-empty, so an empty box lists
     * every account; typing "138" sends page plus mobile=138.
     */
    override fun loadData(isRefresh: Boolean) {
        val map = mutableMapOf<String, String>()
        map["page"] = pageNo.toString()
        if (!TextUtils.isEmpty(binding.searchView.getContent())) {
            map["mobile"] = binding.searchView.getContent()
        }
        HttpManager.getInstance()
            .get("/operator/member_credit_account/list", map, object :
                RequestCallback<Page<MemberCreditAccount>>() {
                override fun onSuccess(result: Page<MemberCreditAccount>) {
                    // isRefresh is passed through so the base class can tell a reload from the
                    // next page of results.
                    renderData(result.list, isRefresh)
                }

                override fun onFail(httpCode: Int, result: ResponseResult<*>?) {
                    // errorMsg is null when the server gave no result body.
                    loadFailed(result?.errorMsg)
                }
            })
    }

    /**
     * position indexes mAdapter.data directly, so each branch reads the account of the tapped row.
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (view.id) {

            R.id.btnEdit -> {
                val intent = Intent(this, CreditAccountEditActivity::class.java)
                // Passes the whole account object, whereas the add action passes nothing.
                intent.putExtra("account", mAdapter.data[position])
                startActivity(intent)
            }

            R.id.btnIncreaseCredit -> {
                showChangeCreditDialog(true, position)
            }

            R.id.btnDeductCredit -> {
                showChangeCreditDialog(false, position)
            }

            R.id.btnAssociationCard -> {
                val intent = Intent(this, CreditAssociateCardActivity::class.java)
                intent.putExtra("account_id", mAdapter.data[position].id)
                startActivity(intent)
            }

            R.id.btnCreditDetail -> {
                val intent = Intent(this, CreditLogActivity::class.java)
                intent.putExtra("account_id", mAdapter.data[position].id)
                // The mobile is shown in the log screen's title; the id limits the log to this
                // account.
                intent.putExtra("account_mobile", mAdapter.data[position].mobile)
                startActivity(intent)
            }

            R.id.btnDelAccount -> {
                val dialog = ConfirmDialog(this)
                dialog.show()
                dialog.setTitle(R.string.del_account)
                dialog.addContent(
                    getString(
                        R.string.del_account_tips_f,
                        mAdapter.data[position].mobile
                    )
                )
                // Deletion runs only after confirmation, and the dialog is dismissed before the
                // request starts.
                dialog.setOnClickListener {
                    dialog.dismiss()
                    delAccount(position)
                }
            }
        }
    }

    /**
     * One dialog serves both directions: the first input takes the amount, digits only, and the
     * second takes a remark; only the title and first label change with isIncr.
     */
    private fun showChangeCreditDialog(isIncr: Boolean, index: Int) {
        val dialog = DoubleInputDialog(this)
        dialog.show()
        dialog.setInputType1(InputType.TYPE_CLASS_NUMBER)
        dialog.setInput2Info(R.string.remark, R.string.remark_input_hint)
        if (isIncr) {
            dialog.setTitle(R.string.increase_credit)
            dialog.setInput1Info(R.string.increase_credit, R.string.pls_input_credit)
        } else {
            dialog.setTitle(R.string.deduct_credit)
            dialog.setInput1Info(R.string.deduct_credit, R.string.pls_input_credit)
        }
        dialog.confirmCallback = { credit, remark ->
            dialog.dismiss()

            changeCreditBalance(index, isIncr, credit, remark)
        }
    }

    /**
     * Posts to the incr or decr endpoint with the account id, amount and remark, then applies the
     * same change to the cached row instead of reloading the page.
     */
    private fun changeCreditBalance(index: Int, isIncr: Boolean, credit: String, remark: String) {
        showLoading()
        val map = mutableMapOf<String, String>()
        map["memberCreditAccountId"] = mAdapter.data[index].id.toString()
        map["credit"] = credit
        map["remark"] = remark
        val path = if (isIncr) "/operator/member_credit_detail/incr" else "/operator/member_credit_detail/decr"
        HttpManager.getInstance().post(path, map, object : RequestCallback<Int>() {
            override fun onSuccess(result: Int?) {
                dismissLoading()
                showToast(R.string.operate_success)
                // The server's Int result is ignored; the balance is recomputed locally, e.g. 50
                // plus an increase of 20 gives 70, and a deduction of 20 gives 30.
                var creditBalance = mAdapter.data[index].creditBalance
                creditBalance = if (isIncr) creditBalance + credit.toInt() else creditBalance - credit.toInt()
                mAdapter.data[index].creditBalance = creditBalance
                // Only this row is redrawn, so the scroll position and the loaded pages stay as
                // they are.
                mAdapter.notifyItemChanged(index)
            }

            override fun onFail(httpCode: Int, result: ResponseResult<*>?) {
                handleHttpFail(httpCode, result)
            }
        })
    }

    private fun delAccount(index: Int) {
        showLoading()
        val map = mutableMapOf<String, String>()
        map["id"] = mAdapter.data[index].id.toString()
        // After a delete the list is reloaded instead of removing the row, so the later positions
        // and paging match the server again.
        HttpManager.getInstance().post("/operator/member_credit_account/delete", map, object : RequestCallback<Boolean>() {
            override fun onSuccess(result: Boolean?) {
                dismissLoading()
                showToast(R.string.operate_success)
                refresh()
            }

            override fun onFail(httpCode: Int, result: ResponseResult<*>?) {
                handleHttpFail(httpCode, result)
            }
        })
    }

    /**
     * EventBus subscriber; an event with no account forces a full reload.
     */
    @Subscribe
    fun onEdit(event: MemberCreditEvent.EditAccount) {

        if (event.memberCreditAccount == null) refresh()
        else {
            // update the edited account in place when it is among the visible rows
            val firstPosition = (rvList.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
            // Both positions come from the layout manager and may be -1 when nothing is laid out.
            val lastPosition = (rvList.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
            // Skips patching when the visible range runs past the loaded data.
            if (mAdapter.data.size >= lastPosition) {
                // The range is clamped to valid indexes, e.g. first 3, last 9 and size 10 give
                // 3..9; first -1 becomes 0.
                for (i in maxOf(firstPosition, 0)..minOf(lastPosition, mAdapter.data.size - 1)) {
                    // Matches by id, copies only nickname and remark, so the balance shown is
                    // kept, and stops at the first match.
                    if (mAdapter.getItem(i).id == event.memberCreditAccount.id) {
                        mAdapter.data[i].nickname = event.memberCreditAccount.nickname
                        mAdapter.data[i].remark = event.memberCreditAccount.remark
                        mAdapter.notifyItemChanged(i)

                        break
                    }
                }
            }
        }

    }
}
