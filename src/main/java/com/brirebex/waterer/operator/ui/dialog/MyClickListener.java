/*
 * Callback that the dialogs call with the clicked button view.
 */
package com.brirebex.waterer.operator.ui.dialog;

import android.view.View;

public interface MyClickListener {
    void onClick(View btn);
}
