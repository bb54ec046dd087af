/*
 * Builds a popup at the bottom of the screen with one centered, full-width row for each string in
 * dataList, and reports the tapped row's index through itemClickListener. Rows are added in list
 * order during onViewCreated, so row i shows dataList[i]. An empty list leaves only the cancel
 * button.
 */
package com.brirebex.waterer.operator.ui.pop

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.brirebex.waterer.operator.R
import com.brirebex.waterer.operator.util.UIUtil

import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.ScaleConfig

class ItemPop(context: Context, private val dataList: List<String>) : BasePopupWindow(context) {

    var itemClickListener: ((position: Int) -> Unit)? = null

    init {
        setContentView(R.layout.pop_item)
        setKeyboardAdaptive(false)
        setPopupGravity(Gravity.BOTTOM)
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)

        val linItem = findViewById<LinearLayout>(R.id.linItem)
        val size = dataList.size
        // Each click lambda captures its own i, so tapping the third row always reports 2.
        for (i in 0 until size) {
            val itemView = TextView(context)
            // Converts 20dp to pixels for the top and bottom padding, with no side padding; the
            // layout params fill the width and wrap the height.
            itemView.setPadding(0, UIUtil.dpToPx(context, 20), 0, UIUtil.dpToPx(context, 20))
            val lp = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            itemView.gravity = Gravity.CENTER
            itemView.setTextColor(ContextCompat.getColor(context, R.color.black))
            itemView.text = dataList[i]
            itemView.setOnClickListener {
                // Dismissal starts before the listener runs, so anything the listener opens
                // appears after this popup has begun closing.
                dismiss()
                itemClickListener?.invoke(i)
            }
            linItem.addView(itemView, lp)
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
