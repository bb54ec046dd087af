/*
 * Edits an e-card holder's user name, remark, group and VIP combo in a full-screen dialog.
 * setElecCard fills the views that onCreate looks up, so its safe calls only have an effect once
 * the dialog has been created. Tapping the group or VIP label hides the keyboard and then opens a
 * picker popup. The popup's selection overwrites the stored id and the label text. OK hands all
 * six values to clickCallback and leaves dismissal to the caller. Cancel just dismisses.
 */
package com.brirebex.waterer.operator.ui.dialog.ecard

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.util.Pair
import android.view.Gravity
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.gyf.immersionbar.ImmersionBar
import com.brirebex.waterer.operator.R
import com.brirebex.waterer.operator.ui.pop.GroupListPop2
import com.brirebex.waterer.operator.ui.pop.VipComboListPop
import com.brirebex.waterer.operator.ui.widget.iconfont.IconFontTextView

class EditEcardDialog(val mContext: Context) : AlertDialog(mContext, R.style.CustomDialogStyle) {
    /**
     * An id of 0 means the default group or no VIP combo. setElecCard shows a fixed string instead
     * of a name for that case.
     */
    private var selectGroupId = 0
    private var selectVipId = 0
    private var iconTxtGroup: IconFontTextView? = null
    private var iconTxtVip: IconFontTextView? = null
    private var etUserName: EditText? = null
    private var etRemark: EditText? = null

    var clickCallback: ((userName: String, remark: String, groupId: Int, groupName: String, vipId: Int, vipName: String) -> Unit)? = null

    fun setElecCard(cardNo: String?, userName: String?, remark: String?, groupId: Int, groupName: String?,
                     vipId: Int, vipName: String?) {
        etUserName?.setText(userName)
        etRemark?.setText(remark)

        selectGroupId = groupId
        selectVipId = vipId

        // The label text is later read back as the group or VIP name on OK. So with id 0 the
        // reported name is the default-group or nothing string, not the passed name.
        if (groupId == 0) iconTxtGroup?.setText(R.string.default_group)
        else iconTxtGroup?.text = groupName

        if (vipId == 0) iconTxtVip?.setText(R.string.nothing)
        else iconTxtVip?.text = vipName
    }

    private fun getInfo(): Pair<String, String> {
        return Pair.create(
            etUserName?.text.toString(),
            etRemark?.text.toString()
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The window is stretched to match the parent in both directions and centred, so the
        // dialog layout covers the whole screen.
        val lp = window!!.attributes
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT
        lp.height = WindowManager.LayoutParams.MATCH_PARENT
        window?.apply {
            attributes = lp
            setGravity(Gravity.CENTER)
            // let the soft keyboard show for the dialog's input fields
            clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM)
        }

        // mContext is cast to Activity here, so the dialog must be built with an Activity context.
        // The status bar is made transparent with light icons, and the layout does not fit system
        // windows.
        ImmersionBar.with(mContext as Activity, this)
            .transparentStatusBar()
            .fitsSystemWindows(false)
            .statusBarDarkFont(false)
            .fullScreen(false)
            .init()
        setCancelable(false)
        setContentView(R.layout.dialog_edit_ecard)

        iconTxtGroup = findViewById(R.id.iconTxtGroup)
        iconTxtVip = findViewById(R.id.iconTxtVip)
        etUserName = findViewById(R.id.etUserName)
        etRemark = findViewById(R.id.etRemark)

        iconTxtVip?.setOnClickListener {
            closeSoftKeyboard()
            // Handler() uses the looper of the click thread, which is the main thread. The picker
            // opens 90 ms after the keyboard hide request instead of in the same frame.
            Handler().postDelayed({ showVipPop() }, 90)
        }
        iconTxtGroup?.setOnClickListener {
            closeSoftKeyboard()
            Handler().postDelayed({ showGroupPop() }, 90)
        }

        findViewById<TextView>(R.id.txtCancel)?.setOnClickListener {dismiss()}
        // Names come from the labels' current text and ids from the last popup choice or
        // setElecCard. The dialog stays open after the callback.
        findViewById<TextView>(R.id.txtOk)?.setOnClickListener {
            clickCallback?.invoke(etUserName?.text.toString(), etRemark?.text.toString(),
                selectGroupId, iconTxtGroup?.text.toString(), selectVipId, iconTxtVip?.text.toString())
        }
    }

    private fun closeSoftKeyboard() {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Both fields are asked to hide the keyboard, so whichever one holds focus releases it.
        imm.hideSoftInputFromWindow(etUserName?.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
        imm.hideSoftInputFromWindow(etRemark?.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
    }

    private fun showVipPop() {
        val vipPop = VipComboListPop(this)
        vipPop.showPopupWindow()
        vipPop.isContainNoLimit = false
        // A chosen combo replaces selectVipId and the label together, keeping the reported id and
        // name consistent.
        vipPop.selectCallback = { vip ->
            selectVipId = vip.id
            iconTxtVip?.text = vip.name
        }
    }

    private fun showGroupPop() {
        val groupPop = GroupListPop2(this)
        groupPop.showPopupWindow()
        groupPop.selectGroupCallback = { group ->
            selectGroupId = group.id
            iconTxtGroup?.text = group.title
        }
    }
}
