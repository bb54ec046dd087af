/*
 * Shows an anchored two-item popup with edit and delete actions for an electronic card.
 * onViewCreated binds the lateinit views and wires both items to this class. Any item click
 * dismisses the popup and then passes the clicked view's resource ID to the optional callback.
 * onPopupLayout points an arrow toward the anchor.
 */
package com.brirebex.waterer.operator.ui.pop

import android.content.Context
import android.graphics.Rect
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.brirebex.waterer.operator.R
import razerdp.basepopup.BasePopupWindow

class ECardMoreOperationPop(context: Context) : BasePopupWindow(context),
    View.OnClickListener {

    private lateinit var txtEdit: TextView
    private lateinit var txtDel: TextView
    private lateinit var imgArrow: ImageView
    /**
     * Receives R.id.txtEdit or R.id.txtDel. When it is null, clicks only close the popup.
     */
    private var clickCallback: ((btnId: Int) -> Unit)? = null

    init {
        setContentView(R.layout.pop_ecard_more)
    }

    fun getClickCallback(): ((btnId: Int) -> Unit)? {
        return clickCallback
    }

    fun setClickCallback(clickCallback: ((btnId: Int) -> Unit)?) {
        this.clickCallback = clickCallback
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        imgArrow = contentView.findViewById(R.id.imgArrow)
        txtEdit = contentView.findViewById(R.id.txtEdit)
        txtDel = contentView.findViewById(R.id.txtDel)
        txtEdit.setOnClickListener(this)
        txtDel.setOnClickListener(this)
    }

    override fun onPopupLayout(popupRect: Rect, anchorRect: Rect) {
        // TOP means the popup is above the anchor, so the arrow sits centred on its bottom edge.
        // BOTTOM puts it on the top edge rotated 180 degrees. Other gravities leave the arrow as
        // laid out.
        when (computeGravity(popupRect, anchorRect) and Gravity.VERTICAL_GRAVITY_MASK) {
            Gravity.TOP -> {
                imgArrow.visibility = View.VISIBLE
                imgArrow.translationX = ((popupRect.width() - imgArrow.width) shr 1).toFloat()
                imgArrow.translationY = popupRect.height().toFloat() - imgArrow.height
                imgArrow.rotation = 0f
            }
            Gravity.BOTTOM -> {
                imgArrow.visibility = View.VISIBLE
                imgArrow.translationX = ((popupRect.width() - imgArrow.width) shr 1).toFloat()
                imgArrow.translationY = 0f
                imgArrow.rotation = 180f
            }
            else -> {
            }
        }
    }

    override fun onClick(v: View) {
        // Dismissal comes before the callback, so the popup is already closed when the action
        // runs.
        dismiss()
        clickCallback?.invoke(v.id)
    }
}
