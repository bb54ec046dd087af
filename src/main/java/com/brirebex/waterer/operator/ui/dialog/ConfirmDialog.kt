/*
 * A non-cancelable confirm dialog whose title, button labels and extra text lines are set through
 * binding. The binding is lazy, so setters called before show inflate the same views that onCreate
 * later installs. Cancel always dismisses the dialog and then runs cancelClickBlock. OK calls the
 * listener when one is set and otherwise dismisses.
 */
package com.brirebex.waterer.operator.ui.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ConvertUtils
import com.brirebex.waterer.operator.R
import com.brirebex.waterer.operator.databinding.DialogConfirmBinding
import com.brirebex.waterer.operator.util.UIUtil

class ConfirmDialog(context: Context) : Dialog(context, R.style.CustomDialogStyle) {
    private val binding : DialogConfirmBinding by lazy {DialogConfirmBinding.inflate(layoutInflater) }
    private var clickListener : MyClickListener? = null
    var cancelClickBlock : (View.()->Unit)? = null
    fun setOnClickListener(listener : MyClickListener){
        this.clickListener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCancelable(false)
        setContentView(R.layout.dialog_confirm)
        // Replaces the layout set just above, so the lazily inflated binding views are the ones
        // displayed and the ones the setters change.
        setContentView(binding.root)

        binding.txtCancel.setOnClickListener {
            dismiss()
            // The clicked view becomes the block's receiver.
            cancelClickBlock?.invoke(it)
        }
        // Without a listener, the click just dismisses the dialog.
        binding.txtOk.setOnClickListener { clickListener?.onClick(binding.txtOk) ?: dismiss() }
    }

    fun setTitle(content: String){
        binding.txtTitle.text = content
    }
    override fun setTitle(titleResId: Int) {
        binding.txtTitle.setText(titleResId)
    }

    fun setNegativeTxt(strResId: Int){
        binding.txtCancel.setText(strResId)
    }
    fun setPositiveTxt(strResId: Int){
        binding.txtOk.setText(strResId)
    }

    fun addContent(content: String) {
        addContent(content, null)
    }

    /**
     * fontColor is a colour resource id resolved through ContextCompat, and null keeps the
     * TextView's default colour. Each call appends a centred 14sp line with 5dp top and bottom
     * margins and 20dp side padding.
     */
    fun addContent(content: String, fontColor: Int?) {
        val textView = TextView(context).apply {
            val layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            layoutParams.topMargin = UIUtil.dpToPx(context, 5)
            layoutParams.bottomMargin = UIUtil.dpToPx(context, 5)
            layoutParams.gravity = Gravity.CENTER_HORIZONTAL
            setPadding(ConvertUtils.dp2px(20f), 0, ConvertUtils.dp2px(20f), 0)
            gravity = Gravity.CENTER_HORIZONTAL
            text = content
            textSize= 14f
            if (fontColor != null) {
                setTextColor(ContextCompat.getColor(context, fontColor))
            }
            binding.linContent.addView(this, layoutParams)
        }
        binding.linContent.visibility = View.VISIBLE
    }

    fun hideNegativeBtn() {
        // Looks the button up by id through the dialog window, unlike the other setters, which go
        // through binding.
        findViewById<View>(R.id.txt_cancel).visibility = View.GONE
    }
}
