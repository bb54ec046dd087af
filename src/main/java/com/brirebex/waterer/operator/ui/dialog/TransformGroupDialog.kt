/*
 * Shows a full-screen, non-cancelable dialog in which the user picks a group from GroupManager's
 * list through a GroupListPop2 popup and confirms it, passing the chosen id to confirmClickBlock.
 * The selection starts at the list's first group, so the list must hold at least one entry when
 * the dialog is constructed. mContext is cast to Activity for the status-bar setup, so it must be
 * one.
 */
package com.brirebex.waterer.operator.ui.dialog

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.gyf.immersionbar.ImmersionBar
import com.brirebex.waterer.operator.R
import com.brirebex.waterer.operator.biz.GroupManager
import com.brirebex.waterer.operator.ui.pop.GroupListPop2
import com.brirebex.waterer.operator.ui.widget.iconfont.IconFontTextView

class TransformGroupDialog(val mContext: Context) : AlertDialog(mContext, R.style.CustomDialogStyle) {

    private var selectGroupId = GroupManager.getInstance().groupList[0].id
    private var iconTxtGroup: IconFontTextView? = null

    var cancelClickBlack: ((View) -> Unit)? = null
    var confirmClickBlock: ((Int) -> Unit)? = null //选中的分组id

    override fun onCreate(savedInstanceState: Bundle?) {
        // The no-title feature has to be requested before any content is set, hence before
        // super.onCreate and setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE)

        super.onCreate(savedInstanceState)
        val lp = window!!.attributes
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT
        lp.height = ViewGroup.LayoutParams.MATCH_PARENT
        window?.attributes = lp
        ImmersionBar.with(mContext as Activity, this)
            .transparentStatusBar()
            .fitsSystemWindows(false)
            .statusBarDarkFont(false)
            .fullScreen(false)
            .init()
        setCancelable(false)
        setContentView(R.layout.dialog_modify_group)

        iconTxtGroup = findViewById(R.id.iconTxtGroup)
        iconTxtGroup?.text = GroupManager.getInstance().groupList[0].title
        iconTxtGroup?.setOnClickListener{
            GroupListPop2(this).also {
                it.showPopupWindow()
                // The popup's choice replaces both the label shown and the id later sent on
                // confirm.
                it.selectGroupCallback = {
                    selectGroupId = it.id
                    iconTxtGroup?.text = it.title
                }
            }
        }

        val txtCancel: TextView? = findViewById(R.id.txt_cancel)
        txtCancel?.setOnClickListener {
            dismiss()
            // The dialog is dismissed before the cancel callback runs.
            cancelClickBlack?.invoke(it)
        }

        findViewById<TextView>(R.id.txt_ok)?.setOnClickListener {
            // With no confirm callback, OK just closes the dialog; with one, the dialog stays open
            // for the callback to close.
            if (confirmClickBlock == null) {
                dismiss()
            } else {
                confirmClickBlock?.invoke(selectGroupId)
            }
        }
    }

    override fun setTitle(strResId: Int) {
        // Looks the title up in the layout set by onCreate, so an earlier call finds no view and
        // has no effect.
        findViewById<TextView>(R.id.txt_title)?.setText(strResId)
    }
}
