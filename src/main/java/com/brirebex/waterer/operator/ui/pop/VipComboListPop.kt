/*
 * A popup lists the VIP recharge combos from VipComboManager's shared list and passes the tapped
 * combo to selectCallback before it closes. onViewCreated fills the adapter from that list
 * straight away and calls loadList only when the list is empty. afterTextChanged rebuilds the
 * adapter's rows from the same list on every edit of the search field. dismiss detaches the text
 * watcher and hides the keyboard before the base class closes the window, so it relies on etSearch
 * having been set in onViewCreated.
 */
package com.brirebex.waterer.operator.ui.pop

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.animation.Animation
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView

import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.brirebex.waterer.operator.R
import com.brirebex.waterer.operator.biz.VipComboManager
import com.brirebex.waterer.operator.http.RequestCallback
import com.brirebex.waterer.operator.http.ResponseResult
import com.brirebex.waterer.operator.model.advanced.vip.VipCombo
import com.brirebex.waterer.operator.ui.adapter.adv.vip.PopSelectVipComboAdapter
import com.brirebex.waterer.operator.util.UIUtil

import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.ScaleConfig

/**
 * The popup is its own TextWatcher, so the listener added in onViewCreated and removed in dismiss
 * is this object.
 */
class VipComboListPop : BasePopupWindow, TextWatcher {

    /**
     * Both constructors set the same layout and turn off the base popup's keyboard adaptation.
     */
    constructor(dialog: Dialog) : super(dialog) {
        setContentView(R.layout.pop_select_group2)
        setKeyboardAdaptive(false)
    }

    constructor(context: Context) : super(context) {
        setContentView(R.layout.pop_select_group2)
        setKeyboardAdaptive(false)
    }

    /**
     * 是否显示“不限”
     */
    var isContainNoLimit: Boolean = false
        set(value) {
            // The setter only toggles txtNoLimit's visibility before it stores the value; this
            // class sets no click handling for that view.
            findViewById<TextView>(R.id.txtNoLimit).visibility = if (value) View.VISIBLE else View.GONE
            field = value
        }

    private lateinit var etSearch: EditText

    /**
     * 充值套餐列表
     */
    val vipComboAdapter = PopSelectVipComboAdapter()

    /**
     * 选中套餐回调
     */
    var selectCallback: ((VipCombo) -> Unit)? = null

    @SuppressLint("WrongConstant")
    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)

        // Tapping the view with id parent closes the popup, the same as the cancel text.
        findViewById<View>(R.id.parent).setOnClickListener { dismiss() }

        //标题
        findViewById<TextView>(R.id.txtCancel).setOnClickListener { dismiss() }
        findViewById<TextView>(R.id.txtTitle).setText(R.string.select_vip_combo)

        //回车搜索
        etSearch = findViewById<EditText>(R.id.etSearch)
        // The search field starts hidden, but the watcher and search-key handling below still act
        // on any edit made in it.
        etSearch.visibility = View.GONE
        etSearch.addTextChangedListener(this)
        etSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                closeSoftKeyboard()
            }
            // Returning false leaves the event unconsumed, so the default editor-action handling
            // still runs after the keyboard is hidden.
            false
        }

        //充值套餐列表
        val rvCategory = findViewById<RecyclerView>(R.id.rvList)
        // The adapter first shows whatever VipComboManager already holds, so a cached list appears
        // without a request.
        vipComboAdapter.setNewInstance(VipComboManager.getInstance().vipComboList)
        rvCategory.layoutManager = LinearLayoutManager(context)
        rvCategory.addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
        rvCategory.adapter = vipComboAdapter
        // position indexes the adapter's current data, which after a search is the filtered list,
        // so the callback receives the combo shown in the tapped row.
        vipComboAdapter.setOnItemClickListener { _, _, position ->
            selectCallback?.invoke(vipComboAdapter.data[position])
            dismiss()
        }

        //加载充值套餐列表
        if (VipComboManager.getInstance().vipComboList.isEmpty()) {
            // The request runs only when the shared list is empty, so a non-empty cached list is
            // never reloaded here.
            VipComboManager.getInstance().loadList(object : RequestCallback<List<VipCombo>>() {
                override fun onSuccess(t: List<VipCombo>) {
                    if (t.isEmpty()) {
                        UIUtil.showToast(context, R.string.no_data)
                        // An empty result closes the popup with a no-data toast. A failure closes
                        // it too, showing the server's message.
                        dismiss()
                    } else {
                        // The rows are read back from VipComboManager instead of from t, so they
                        // appear only if loadList has stored its result there.
                        vipComboAdapter.setNewInstance(VipComboManager.getInstance().vipComboList)
                    }
                }

                override fun onFail(httpCode: Int, result: ResponseResult<*>?) {
                    UIUtil.showToast(result?.errorMsg)
                    dismiss()
                }
            })
        }

    }

    /**
     * The keyboard is hidden through etSearch's window token, so this needs onViewCreated to have
     * run first.
     */
    private fun closeSoftKeyboard() {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(etSearch.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
    }

    override fun dismiss() {
        // The watcher is removed before the window closes, so later text changes no longer rebuild
        // the adapter.
        etSearch.removeTextChangedListener(this)
        closeSoftKeyboard()
        super.dismiss()
    }

    /**
     * On show the popup scales BOTTOM_TO_TOP, and on dismiss it scales TOP_TO_BOTTOM.
     */
    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation()
            .withScale(ScaleConfig.BOTTOM_TO_TOP)
            .toShow()
    }

    override fun onCreateDismissAnimation(): Animation {
        return AnimationHelper.asAnimation()
            .withScale(ScaleConfig.TOP_TO_BOTTOM)
            .toDismiss()
    }

    override fun afterTextChanged(s: Editable?) {
        // Each edit builds a fresh list from VipComboManager's list. Empty text restores every
        // combo. Otherwise a combo stays when its name contains the text, ignoring case, so typing
        // "gold" keeps "Gold Month" and drops "Silver Year".
        val newList = ArrayList<VipCombo>()
        if (TextUtils.isEmpty(etSearch.text)) {
            newList.addAll(VipComboManager.getInstance().vipComboList)
        } else {
            VipComboManager.getInstance().vipComboList.forEach {
                if (it.name.contains(etSearch.text, true)) {
                    newList.add(it)
                }
            }
        }
        vipComboAdapter.setNewInstance(newList)
    }

    /**
     * Only afterTextChanged does any work, and the other two TextWatcher callbacks are left empty.
     */
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

}
