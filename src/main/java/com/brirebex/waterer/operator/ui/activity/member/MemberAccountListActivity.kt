/*
 * Shows the server's paged list of member accounts, filtered by the search box, and lets the
 * operator set one member's peNum through an input dialog. A search calls refresh(), and loadData
 * builds the query from pageNo and the current search text. It hands each page to renderData and
 * shows the total count on a refresh. The txtAddPeNum click passes the parsed number to
 * submitResetPeNum, which patches the adapter row in place on success. A MemberAccountEvent.Create
 * reloads the list, and the activity unregisters from EventBus when destroyed.
 */
package com.brirebex.waterer.operator.ui.activity.member

import android.text.InputType
import android.text.TextUtils
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gyf.immersionbar.ImmersionBar
import com.brirebex.waterer.operator.R
import com.brirebex.waterer.operator.biz.event.MemberAccountEvent
import com.brirebex.waterer.operator.databinding.ActivityCardListBinding
import com.brirebex.waterer.operator.http.HttpManager
import com.brirebex.waterer.operator.http.RequestCallback
import com.brirebex.waterer.operator.http.ResponseResult
import com.brirebex.waterer.operator.model.Page
import com.brirebex.waterer.operator.model.memberAccount.MemberAccount
import com.brirebex.waterer.operator.ui.adapter.memberAccount.MemberAccountAdapter
import com.brirebex.waterer.operator.ui.base.BaseListViewBindingActivity
import com.brirebex.waterer.operator.ui.dialog.InputDialog
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * 会员卡列表
 */
class MemberAccountListActivity : BaseListViewBindingActivity<ActivityCardListBinding, MemberAccount>() {

    override fun getTitleResId(): Int {
        return R.string.member_list
    }

    override fun getAdapter(): BaseQuickAdapter<MemberAccount, BaseViewHolder> {
        return MemberAccountAdapter()
    }

    override fun getViewBinding(): ActivityCardListBinding {
        return ActivityCardListBinding.inflate(layoutInflater)
    }

    override fun initView() {
        super.initView()
        binding.txtListName.text = this.getString(R.string.member_list)

        // keyboardEnable(true) makes ImmersionBar adjust the layout while the soft keyboard is
        // open, so the search field stays usable.
        ImmersionBar.with(this)
                .keyboardEnable(true)
                .init()

        setStatusPadding(binding.searchView as View)
        // The keyword is not passed here; loadData reads it from the search view each time it
        // runs.
        binding.searchView.setOnSearchListener {
            refresh()
        }
    }

    /**
     * The keyword is sent only when the search text is non-empty, so a blank search sends just the
     * page, e.g. pageNo 2 with "li" gives page=2 and keyword=li.
     */
    override fun loadData(isRefresh: Boolean) {

        val map = HashMap<String, String?>()

        map["page"] = pageNo.toString()
        if (!TextUtils.isEmpty(binding.searchView.content)) {
            map["keyword"] = binding.searchView.content
        }

        HttpManager.getInstance().get("/operator/member_account/list", map, object : RequestCallback<Page<MemberAccount>>() {
            override fun onSuccess(result: Page<MemberAccount>?) {
                renderData(result?.list, isRefresh)
                // The count label is written only on a refresh, so loading later pages does not
                // touch it.
                if (isRefresh) {
                    binding.txtListSize.text = result?.total.toString()
                }
            }

            override fun onFail(httpCode: Int, result: ResponseResult<*>?) {
                handleHttpFail(httpCode, result)
            }
        })
    }


    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {

        // Only this child view is handled, and it leads to the reset endpoint, which replaces the
        // count with the typed value rather than adding to it.
        if (view.id == R.id.txtAddPeNum) {
            val dialog = InputDialog(this)
            dialog.show()
            dialog.setTitle(R.string.reset_pe_num)
            dialog.setUnit("次")
            dialog.setInputType(InputType.TYPE_NUMBER_FLAG_SIGNED)
            dialog.setOnClickListener { view1: View? ->
                dialog.dismiss()
                // Text that does not parse as an Int is ignored.
                val input = dialog.getExceptValue()
                // For example, "-3" parses to -3 and is sent; the row position is carried along so
                // the success handler updates that same row.
                submitResetPeNum(position, input.toIntOrNull() ?: return@setOnClickListener)
            }
        }

    }

    /**
     * Posts the row's id and the new count, and on success stores input as the row's peNum and
     * redraws only that item instead of reloading the list. For example, a row showing 10 with
     * input 7 shows 7 afterwards.
     */
    private fun submitResetPeNum(position: Int, input: Int) {
        showLoading()

        val map = HashMap<String, String?>()
        map["id"] = mAdapter.data[position].id.toString()
        map["peNum"] = input.toString()

        HttpManager.getInstance().post("/operator/member_account/reset_pe_num", map, object : RequestCallback<Boolean>() {
            override fun onSuccess(result: Boolean) {
                dismissLoading()

                mAdapter.data[position].peNum = input
                mAdapter.notifyItemChanged(position)
            }

            override fun onFail(httpCode: Int, result: ResponseResult<*>?) {
                handleHttpFail(httpCode, result)
            }
        })
    }

    private fun submitAddPeNum(position: Int, input: Int) {
        showLoading()

        val map = HashMap<String, String?>()
        map["id"] = mAdapter.data[position].id.toString()
        map["peNum"] = input.toString()

        HttpManager.getInstance().post("/operator/member_account/incr_pe_num", map, object : RequestCallback<MemberAccount>() {
            override fun onSuccess(result: MemberAccount) {
                dismissLoading()

                mAdapter.data[position].peNum += input
                mAdapter.notifyItemChanged(position)
            }

            override fun onFail(httpCode: Int, result: ResponseResult<*>?) {
                handleHttpFail(httpCode, result)
            }
        })
    }

    /**
     * MemberCreateActivity posts this event after a successful add, so the new member shows up
     * once the list reloads.
     */
    @Subscribe
    fun onMemberAccountCreatedEvent(event: MemberAccountEvent.Create) {
        refresh()
    }

    override fun onDestroy() {
        // Unregistering happens before super.onDestroy so no event reaches the activity while it
        // is being torn down.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }
}
