/*
 * Shows an anchored popup menu of card actions whose options depend on three constructor values:
 * card validity, blacklist flag and reset status. onViewCreated binds the lateinit views, and
 * showPopupWindow adjusts labels and visibility after the base class has shown the content.
 * onPopupLayout places a pointer arrow on whichever side faces the anchor. Any item click closes
 * the popup and passes the clicked view's resource ID to the callback.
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

class CardMoreOperationPop(context: Context, private val cardValid: Int, private val isBlack: Boolean, private val cardResetStatus: Int) :
    BasePopupWindow(context),
    View.OnClickListener {

    private lateinit var txtEdit: TextView
    private lateinit var txtDismiss: TextView
    private lateinit var txtSetBlack: TextView
    private lateinit var txtResetBalance: TextView
    private lateinit var txtCancelReset: TextView
    private lateinit var txtResetRecord: TextView
    private lateinit var imgArrow: ImageView
    /**
     * Receives the clicked item's view ID. When it is null, a click only closes the popup.
     */
    private var clickCallback: ((btnId: Int) -> Unit)? = null

    init {
        setContentView(R.layout.pop_card_adv_operation)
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
        // This field is bound to R.id.txtLost, so the callback receives that ID for this item.
        txtDismiss = contentView.findViewById(R.id.txtLost)
        txtSetBlack = contentView.findViewById(R.id.txtSetBlack)
        txtResetBalance = contentView.findViewById(R.id.txtResetBalance)
        txtCancelReset = contentView.findViewById(R.id.txtCancelReset)
        txtResetRecord = contentView.findViewById(R.id.txtResetRecord)
        txtEdit.setOnClickListener(this)
        txtDismiss.setOnClickListener(this)
        txtSetBlack.setOnClickListener(this)
        txtResetBalance.setOnClickListener(this)
        txtCancelReset.setOnClickListener(this)
        txtResetRecord.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        // The popup is dismissed before the callback runs, so the callback always sees it already
        // closed.
        dismiss()
        clickCallback?.invoke(v.id)
    }

    override fun showPopupWindow(anchorView: View) {
        super.showPopupWindow(anchorView)
        // With cardValid 2 the item reads card_lost_restore; with any other value it reads
        // dismiss.
        txtDismiss.setText(if (cardValid == 2) R.string.card_lost_restore else R.string.dismiss)
        txtCancelReset.visibility = if (cardResetStatus == 1) View.VISIBLE else View.GONE
        // Lost or blacklisted cards hide the reset options
        if (cardValid == 2 || isBlack) {
            // Example: cardValid 2, isBlack false and cardResetStatus 1 first make the
            // cancel-reset item visible, then hide it here, while set-black stays visible.
            txtResetBalance.visibility = View.GONE
            txtCancelReset.visibility = View.GONE
            // Only a blacklisted card loses the set-black item; a lost card still offers it.
            if (isBlack) {
                txtSetBlack.visibility = View.GONE
            }
        }
    }

    override fun onPopupLayout(popupRect: Rect, anchorRect: Rect) {
        // computeGravity is masked to its vertical bits. TOP means the popup sits above the
        // anchor, so the arrow goes on the popup's bottom edge unrotated. BOTTOM puts it on the
        // top edge turned 180 degrees. Any other gravity leaves the arrow as the layout defines
        // it.
        when (computeGravity(popupRect, anchorRect) and Gravity.VERTICAL_GRAVITY_MASK) {
            Gravity.TOP -> {
                imgArrow.visibility = View.VISIBLE
                // The shift halves the leftover width to centre the arrow. Example: a popup 300
                // wide and an arrow 40 wide give (300 - 40) shr 1 = 130.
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

}
