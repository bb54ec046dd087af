/*
 * Declares an empty dialog that only applies the custom dialog style to its context.
 */
package com.brirebex.waterer.operator.ui.dialog.setting

import android.app.Dialog
import android.content.Context

import com.brirebex.waterer.operator.R

class AddScanTemplateDialog(val mContext: Context) : Dialog(mContext, R.style.CustomDialogStyle) {
}
