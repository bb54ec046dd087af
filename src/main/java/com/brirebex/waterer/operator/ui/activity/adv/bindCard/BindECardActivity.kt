/*
 * Lists cards matching a search so the user can bind the electronic card number from the
 * "ecard_no" extra to one of them. A search triggers refresh, which pages through loadData and
 * WaterProtocol.getCardList into renderData. Clicking a row's child view leads through a confirm
 * dialog to bindECard. That call posts both card numbers, then notifies BindEcard subscribers and
 * finishes. The "card_view" permission is checked before each load, and "card__bind_ecard" both
 * before the dialog and before the request.
 */
package com.brirebex.waterer.operator.ui.activity.adv.bindCard

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gyf.immersionbar.ImmersionBar
import com.brirebex.waterer.operator.R
import com.brirebex.waterer.operator.biz.WaterProtocol
import com.brirebex.waterer.operator.biz.aop.annotation.UserPermission
import com.brirebex.waterer.operator.biz.aop.asm.UserPermissionRuntime
import com.brirebex.waterer.operator.biz.event.adv.BindEcard
import com.brirebex.waterer.operator.databinding.ActivityAdvEcardListBinding
import com.brirebex.waterer.operator.http.HttpManager
import com.brirebex.waterer.operator.http.RequestCallback
import com.brirebex.waterer.operator.http.ResponseResult
import com.brirebex.waterer.operator.model.Page
import com.brirebex.waterer.operator.model.card.Card
import com.brirebex.waterer.operator.ui.adapter.adv.bind.CardList4BindECardAdapter
import com.brirebex.waterer.operator.ui.base.BaseListViewBindingActivity
import com.brirebex.waterer.operator.ui.dialog.ConfirmDialog
import org.greenrobot.eventbus.EventBus

@UserPermission("card_view")
class BindECardActivity :
    BaseListViewBindingActivity<ActivityAdvEcardListBinding, Card>() {


    /**
     * A missing extra becomes an empty string. The same value is given to the adapter and sent as
     * ecardNo.
     */
    private val ecardNo: String by lazy {
        intent.getStringExtra("ecard_no") ?: ""
    }

    override fun getViewBinding(): ActivityAdvEcardListBinding {
        return ActivityAdvEcardListBinding.inflate(layoutInflater)
    }

    override fun getAdapter(): BaseQuickAdapter<Card, BaseViewHolder> {
        return CardList4BindECardAdapter(ecardNo)
    }

    override fun initView() {
        super.initView()

        ImmersionBar.with(this)
            .keyboardEnable(true)
            .init()

        setStatusPadding(binding.searchView)


        binding.searchView.setOnSearchListener {
            refresh()
        }
    }

    override fun getTitleResId(): Int {
        return 0
    }

    override fun loadData(isRefresh: Boolean) {
        // When the check fails the method returns without calling renderData or loadFailed, so the
        // list keeps its current rows.
        if (!UserPermissionRuntime.check(arrayOf("card_view"), true)) {
            return
        }
        // The query is the search view's current text, and pageNo comes from the list base class.
        WaterProtocol.getCardList(binding.searchView.content,
                1, false, 0,
                pageNo, object : RequestCallback<Page<Card>>() {
            override fun onSuccess(result: Page<Card>) {
                renderData(result.list, isRefresh)

                // The label shows the server's total match count, not the size of this page. For
                // example, a total of 42 displays "42" followed by the unit_of_card text.
                binding.txtListSize.text = result.total
                    .toString() + getString(
                        R.string.unit_of_card
                    )
            }

            override fun onFail(code: Int,
                                result: ResponseResult<*>) {
                loadFailed(result.errorMsg)
            }
        })
    }

    /**
     * A click on any child view in a row opens the bind dialog for that row.
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        showBindConfirmDialog(position) }

    /**
     * The permission is checked before the dialog is shown and checked again in bindECard right
     * before the request.
     */
    private fun showBindConfirmDialog(position: Int) {
        if (!UserPermissionRuntime.check(arrayOf("card__bind_ecard"), true)) {
            return
        }
        val dialog = ConfirmDialog(this)
        dialog.show()
        dialog.setTitle(R.string.bind_e_card)
        // The dialog closes before the request starts, and the loading indicator then takes over.
        dialog.setOnClickListener { dialog.dismiss();
            bindECard(position) }
    }

    private fun bindECard(position: Int) {
        if (!UserPermissionRuntime.check(arrayOf("card__bind_ecard"), true)) {
            return
        }

        showLoading()

        val params = HashMap<String, String>()
        // The row's realCardNo is read from the adapter's data at the moment confirm is tapped.
        params["cardNo"] = mAdapter.data[position].realCardNo
        params["ecardNo"] = ecardNo

        HttpManager.getInstance().post("/operator/card/bind_ecard", params, object : RequestCallback<Boolean>() {
            public override fun onSuccess(t: Boolean?) {
                dismissLoading()
                showToast(R.string.operate_success)
                // BindEcard is posted before finish so that any EventBus subscribers learn of the
                // binding while this screen closes.
                EventBus.getDefault().post(BindEcard())

                finish()
            }

            // On failure the screen stays open and shows the server's error message, so the user
            // can try another card.
            override fun onFail(httpCode: Int, result: ResponseResult<*>) {
                dismissLoading()

                showToast(result.errorMsg)
            }
        })
    }
}
