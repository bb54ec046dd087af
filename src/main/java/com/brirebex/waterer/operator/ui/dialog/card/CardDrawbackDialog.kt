/*
 * Shows a card's number, holder name and balance, and posts a refund of the amount typed in,
 * optionally with a reset balance and a remark. OK runs checkInput, then drawback. drawback shows
 * the host's loading indicator and posts to the endpoint chosen by getUrl; on success it passes
 * the reset amount and an offline flag to drawbackCallback and closes the dialog. mContext is cast
 * to BaseActivity for the loading indicator, so it must be one. Cancel and a successful refund
 * both close through the overridden dismiss, which hides the soft keyboard first.
 */
package com.brirebex.waterer.operator.ui.dialog.card

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import com.brirebex.waterer.operator.R
import com.brirebex.waterer.operator.databinding.DialogCardDrawbackBinding
import com.brirebex.waterer.operator.http.HttpManager
import com.brirebex.waterer.operator.http.RequestCallback
import com.brirebex.waterer.operator.http.ResponseResult
import com.brirebex.waterer.operator.ui.base.BaseActivity
import com.brirebex.waterer.operator.util.EditMoneyTextWatcher
import com.brirebex.waterer.operator.util.UIUtil
import com.brirebex.waterer.operator.util.fen2yuan
import com.brirebex.waterer.operator.util.yuan2fen

class CardDrawbackDialog(private val mContext: Context,
                         private val isECard: Boolean,
                         private val cardNo: String,
                         private val balance: Int,
                         private var realCardNo: String?,
                         private val userName: String?) : Dialog(mContext, R.style.CustomDialogStyle) {

    /**
     * resetFen is null when the reset field was left empty. isOfflineCard is true for e-cards and
     * for card numbers starting with "N".
     */
    var drawbackCallback: ((resetFen: Int?, isOfflineCard: Boolean) -> Unit)? = null

    private val binding by lazy { DialogCardDrawbackBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCancelable(false)
        setContentView(binding.root)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        setCardNo(cardNo)
        setUserName(userName)
        binding.txtBalance.text = balance.fen2yuan()
        // The reset notice is hidden under the same condition that later sets isOfflineCard; for
        // example, card "N123" hides it.
        binding.txtResetAttention.visibility = if(isECard || cardNo.startsWith("N")) View.GONE else View.VISIBLE
        binding.etDrawback.addTextChangedListener(EditMoneyTextWatcher(binding.etDrawback))
        binding.etReset.addTextChangedListener(EditMoneyTextWatcher(binding.etReset))
        binding.linRemarkToggle.setOnClickListener {
            toggleRemarkVisible()
        }
        binding.txtCancel.setOnClickListener { dismiss() }
        binding.txtOk.setOnClickListener {
            if (checkInput()) {
                drawback()
            }
        }
    }

    private fun toggleRemarkVisible() {
        // isShown is true only while the remark field and its ancestors are visible; with the
        // dialog open, this follows the field's own visibility.
        if (binding.etRemark.isShown) {
            binding.etRemark.visibility = View.GONE
            binding.txtRemarkToggleState.setText(R.string.expand)
            binding.imgRemarkState.setImageResource(R.mipmap.icon_arrow_down)
        } else {
            binding.etRemark.visibility = View.VISIBLE
            binding.txtRemarkToggleState.setText(R.string.collapse)
            binding.imgRemarkState.setImageResource(R.mipmap.icon_arrow_up)
        }
    }

    private fun setCardNo(cardNo: String) {
        binding.txtCardNo.text = cardNo
    }

    private fun setUserName(userName: String?) {
        if (!TextUtils.isEmpty(userName)) {
            binding.linUserName.visibility = View.VISIBLE
            binding.txtUserName.text = userName
        } else {
            binding.linUserName.visibility = View.GONE
        }
    }


    /**
     * 检查输入
     */
    private fun checkInput(): Boolean {
        if (TextUtils.isEmpty(binding.etDrawback.text.toString())) {
            UIUtil.showToast(context, R.string.please_input_drawback)
            return false
        }
        // Text that is present but comes out of yuan2fen at zero or less is rejected, so a refund
        // of nothing is never posted.
        if (binding.etDrawback.text.toString().yuan2fen() <= 0) {
            UIUtil.showToast(context, R.string.drawback_must_more_than_0)
            return false
        }
        return true
    }


    private fun drawback() {
        (mContext as BaseActivity).showLoading()
        val map = HashMap<String, String>().apply {
            // realCardNo, when set, is sent instead of the displayed card number.
            put("cardNo", realCardNo ?: cardNo)
            put("cash", binding.etDrawback.text.toString().yuan2fen().toString())
            // resetBalance is sent only when the reset field has text, while the remark is always
            // sent, possibly empty.
            if (!TextUtils.isEmpty(binding.etReset.text)) {
                put("resetBalance", binding.etReset.text.toString().yuan2fen().toString())
            }
            put("remark", binding.etRemark.text.toString())
        }
        HttpManager.getInstance().post(getUrl(), map, object: RequestCallback<Int>() {
            override fun onSuccess(result: Int) {
                (mContext as BaseActivity).dismissLoading()
                UIUtil.showToast(mContext, R.string.operate_success)
                drawbackCallback?.invoke(
                    if (TextUtils.isEmpty(binding.etReset.text)) null else binding.etReset.text.toString().yuan2fen(),
                    isECard || cardNo.startsWith("N")
                )
                dismiss()
            }

            override fun onFail(httpCode: Int, result: ResponseResult<*>) {
                (mContext as BaseActivity).dismissLoading()
                // On failure, the dialog stays open with its input, so the user can retry.
                UIUtil.showToast(result.errorMsg)
            }

        })
    }

    private fun getUrl(): String {
        // Only the e-card flag picks the endpoint; a card number starting with "N" does not.
        return if (isECard) "/operator/ecard/refund"
        else "/operator/card/refund"
    }


    /**
     * 关闭输入法
     */
    private fun closeSoftKeyboard() {
        //拿到InputMethodManager
        val imm = mContext.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // The refund field's window token identifies the dialog window whose keyboard is hidden.
        imm.hideSoftInputFromWindow(binding.etDrawback.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
    }

    override fun dismiss() {
        closeSoftKeyboard()
        super.dismiss()
    }

}
