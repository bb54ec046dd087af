/*
 * Shows a popup at the bottom of the screen that reuses the sub-account-type layout and relabels
 * its two options as male and female. Tapping an option passes its code to selectSexCallback and
 * then closes, while cancel closes without a callback.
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
 * 选择性别pop
 */
class SelectSexPop(context: Context) : BasePopupWindow(context) {

    var selectSexCallback: ((sex: Int) -> Unit)? = null

    init {
        setContentView(R.layout.pop_select_sub_account_type)
        setKeyboardAdaptive(false)
        setPopupGravity(Gravity.BOTTOM)
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)

        // The ids belong to the sub-account-type layout; only their text is replaced here, so the
        // id names do not match what the rows mean.
        findViewById<TextView>(R.id.txtOperationSubAccount).text = context.getString(R.string.male)
        findViewById<TextView>(R.id.txtFinancialSubAccount).text = context.getString(R.string.female)

        findViewById<TextView>(R.id.txtOperationSubAccount).setOnClickListener {
            // Sex codes are 1 for male and 2 for female; 0 is never sent.
            selectSexCallback?.invoke(1)
            dismiss()
        }
        findViewById<TextView>(R.id.txtFinancialSubAccount).setOnClickListener {
            selectSexCallback?.invoke(2)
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
