/*
 * Loading dialog built in code: a vertical, centered spinner above one message line.
 * show(messageResId, cancelable) sets the text and cancelability before showing.
 */
package com.brirebex.waterer.operator.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * 加载中对话框：转圈和一行提示
 */
public class MProgressDialog extends Dialog {

    private final TextView txtMessage;

    public MProgressDialog(Context context) {
        super(context);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        // The padding is 24dp converted to pixels, e.g. 48 px at a density of 2.
        int padding = (int) (24 * context.getResources().getDisplayMetrics().density);
        root.setPadding(padding, padding, padding, padding);
        root.addView(new ProgressBar(context));
        txtMessage = new TextView(context);
        root.addView(txtMessage);
        setContentView(root);
    }

    /**
     * Cancelability is reapplied on each call, so a reused dialog takes the latest value.
     */
    public void show(int messageResId, boolean cancelable) {
        txtMessage.setText(messageResId);
        setCancelable(cancelable);
        show();
    }
}
