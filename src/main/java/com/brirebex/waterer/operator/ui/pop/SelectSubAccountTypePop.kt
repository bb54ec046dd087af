/*
 * Shows a popup at the bottom of the screen with two sub-account types from its layout. Tapping
 * one passes its numeric code to selectAccountTypeCallback and then closes, while cancel closes
 * without a callback. SelectSexPop uses the same layout with its text changed.
 */
package com.brirebex.waterer.operator.ui.pop

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import android.widget.TextView

import com.brirebex.waterer.operator.R

import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.ScaleConfig

/**
 * 选择子账号类型pop
 *
 */
class SelectSubAccountTypePop(context: Context) : BasePopupWindow(context) {

    var selectAccountTypeCallback: ((type: Int) -> Unit)? = null

    init {
        setContentView(R.layout.pop_select_sub_account_type)
        setKeyboardAdaptive(false)
        setPopupGravity(Gravity.BOTTOM)
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)

        findViewById<TextView>(R.id.txtOperationSubAccount).setOnClickListener {
            // The operation option sends 0 and the financial option sends 2; no option here sends
            // 1.
            selectAccountTypeCallback?.invoke(0)
            dismiss()
        }
        findViewById<TextView>(R.id.txtFinancialSubAccount).setOnClickListener {
            selectAccountTypeCallback?.invoke(2)
            dismiss()
        }
        findViewById<TextView>(R.id.txtCancel).setOnClickListener { dismiss() }

    }

    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation().withScale(ScaleConfig.BOTTOM_TO_TOP).toShow()
    }

    override fun onCreateDismissAnimation(): Animation {
        return AnimationHelper.asAnimation().withScale(ScaleConfig.TOP_TO_BOTTOM).toDismiss()
    }
}
