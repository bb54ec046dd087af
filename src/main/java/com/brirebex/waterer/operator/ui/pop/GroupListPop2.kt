/*
 * Shows a searchable list of the groups held by GroupManager and passes the tapped group to
 * selectGroupCallback before closing. When GroupManager's list is empty at view creation, the
 * popup requests it, then either refreshes the adapter or closes with a toast. The popup is the
 * search field's own TextWatcher: afterTextChanged rebuilds the adapter contents, dismiss()
 * detaches the watcher and hides the keyboard, and onShowing() attaches it again, so filtering
 * runs only while the popup is shown. An optional "no limit" row sends a sentinel group with id
 * -1.
 */
package com.brirebex.waterer.operator.ui.pop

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

import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.brirebex.waterer.operator.R
import com.brirebex.waterer.operator.biz.GroupManager
import com.brirebex.waterer.operator.http.RequestCallback
import com.brirebex.waterer.operator.http.ResponseResult
import com.brirebex.waterer.operator.model.group.Group
import com.brirebex.waterer.operator.ui.adapter.group.PopSelectGroupAdapter
import com.brirebex.waterer.operator.util.UIUtil

import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.ScaleConfig

/**
 * 选择分组pop
 */
class GroupListPop2 : BasePopupWindow, TextWatcher {

    /**
     * Assigned in onViewCreated; dismiss(), onShowing() and closeSoftKeyboard() all read it.
     */
    lateinit var etSearch: EditText

    /**
     * Each assignment shows or hides the no-limit row at once by looking it up in the content
     * view.
     */
    var isContainNoLimit = false
        set(value) {
            findViewById<View>(R.id.txtNoLimit).visibility = if (value) View.VISIBLE else View.GONE
            field = value
        }

    /**
     * Receives either a group from the adapter's data or the no-limit sentinel; it is always
     * invoked before dismiss().
     */
    var selectGroupCallback: ((Group) -> Unit)? = null

    /**
     * Holds whatever list is currently shown, either full or filtered; item clicks index into this
     * same data.
     */
    val groupAdapter = PopSelectGroupAdapter()

    /**
     * Both constructors set the same layout and turn off the library's keyboard adaptation.
     */
    constructor(context: Context) : super(context) {
        setContentView(R.layout.pop_select_group2)
        setKeyboardAdaptive(false)
    }

    constructor(dialog: Dialog) : super(dialog) {
        setContentView(R.layout.pop_select_group2)
        setKeyboardAdaptive(false)
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)

        findViewById<View>(R.id.parent).setOnClickListener { dismiss() }
        findViewById<View>(R.id.txtCancel).setOnClickListener { dismiss() }

        // Id -1 marks "no limit" for callers; the group is built fresh on each click and is not
        // part of GroupManager's list.
        findViewById<View>(R.id.txtNoLimit).setOnClickListener {
            selectGroupCallback?.invoke(Group(-1, context.getString(R.string.no_limit)))
            dismiss()
        }
        etSearch = findViewById<EditText>(R.id.etSearch).also {
            it.addTextChangedListener(this)
            // Returning false lets the editor's default action handling continue after the
            // keyboard is hidden.
            it.setOnEditorActionListener { v, actionId, event ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    closeSoftKeyboard()
                }
                false
            }
        }

        val rvList = findViewById<RecyclerView>(R.id.rvList)
        groupAdapter.setNewInstance(GroupManager.getInstance().getGroupList())

        rvList.layoutManager = LinearLayoutManager(context)
        rvList.addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
        rvList.adapter = groupAdapter

        // The position refers to the adapter's current data, so after filtering it picks the
        // filtered entry, not the entry at that index in the full list.
        groupAdapter.setOnItemClickListener { adapter, view, position ->
            selectGroupCallback?.invoke(groupAdapter.data[position])
            dismiss()
        }

        // Fetches only when the cached list is empty; a non-empty list is shown as it is.
        if (GroupManager.getInstance().getGroupList().isEmpty()) {
            GroupManager.getInstance().loadGroupList(object : RequestCallback<List<Group>>() {
                override fun onSuccess(groupList: List<Group>) {
                    // An empty server result closes the popup, since there is nothing to pick.
                    if (groupList.isEmpty()) {
                        UIUtil.showToast(context, R.string.no_data)
                        dismiss()
                    } else {
                        // Reads the list back from GroupManager and shows it in full, without
                        // applying any search text already typed.
                        groupAdapter.setNewInstance(GroupManager.getInstance().getGroupList())
                    }
                }

                // On failure the popup shows the server's message and closes.
                override fun onFail(httpCode: Int, failResult: ResponseResult<*>) {
                    UIUtil.showToast(failResult.errorMsg)
                    dismiss()
                }
            })
        }


    }

    /**
     * 关闭软键盘
     */
    private fun closeSoftKeyboard() {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // 隐藏软键盘
        imm.hideSoftInputFromWindow(etSearch.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
    }

    override fun dismiss() {
        // Every close path (background, cancel, selection, load result) ends here, so the watcher
        // is detached and the keyboard hidden before the library dismisses.
        etSearch.removeTextChangedListener(this)
        closeSoftKeyboard()
        super.dismiss()
    }

    override fun onShowing() {
        super.onShowing()
        // Attach the watcher again, since dismiss() detaches it.
        etSearch.removeTextChangedListener(this)
        etSearch.addTextChangedListener(this)
    }

    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation().withScale(ScaleConfig.BOTTOM_TO_TOP).toShow()
    }

    override fun onCreateDismissAnimation(): Animation {
        return AnimationHelper.asAnimation().withScale(ScaleConfig.TOP_TO_BOTTOM).toDismiss()
    }

    /**
     * Rebuilds from GroupManager's full list on every edit: empty text restores everything, and
     * other text keeps groups whose title contains it, ignoring case. For example, "ab" keeps "Lab
     * A" and "ABC" but drops groups with a null title.
     */
    override fun afterTextChanged(s: Editable?) {
        val list = ArrayList<Group>()
        if (TextUtils.isEmpty(etSearch.text)) {
            list.addAll(GroupManager.getInstance().getGroupList())
        } else {
            GroupManager.getInstance().getGroupList().forEach {
                if (it.title?.contains(etSearch.text, true) == true) {
                    list.add(it)
                }
            }

        }
        groupAdapter.setNewInstance(list)
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }


}
