// Stand-in for Android-PickerView's OptionsPickerView: one list dialog per column instead of linked wheels.
package com.bigkoo.pickerview.view;

import android.app.AlertDialog;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;

import java.util.List;

public class OptionsPickerView<T> {

    private final OptionsPickerBuilder builder;
    private List<? extends T> options1;
    private List<? extends T> options2;
    private List<? extends T> options3;
    private final int[] selected = new int[3];

    public OptionsPickerView(OptionsPickerBuilder builder) {
        this.builder = builder;
    }

    /** The lists are kept, not copied: a change listener may refill them between columns. */
    public void setNPicker(List<? extends T> options1, List<? extends T> options2, List<? extends T> options3) {
        this.options1 = options1;
        this.options2 = options2;
        this.options3 = options3;
    }

    public void setSelectOptions(int option1) {
        setSelectOptions(option1, 0, 0);
    }

    public void setSelectOptions(int option1, int option2) {
        setSelectOptions(option1, option2, 0);
    }

    public void setSelectOptions(int option1, int option2, int option3) {
        selected[0] = option1;
        selected[1] = option2;
        selected[2] = option3;
    }

    /**
     * Shows the first column. Each choice is passed to the change listener, then the next
     * non-empty column is shown; after the last one the select listener gets the three indexes.
     * Cancelling a dialog selects nothing.
     */
    public void show() {
        showColumn(0);
    }

    private List<? extends T> column(int column) {
        return column == 0 ? options1 : column == 1 ? options2 : options3;
    }

    private void showColumn(int column) {
        List<? extends T> items = column(column);
        int count = items == null ? 0 : items.size();
        CharSequence[] labels = new CharSequence[count];
        for (int i = 0; i < count; i++) {
            labels[i] = String.valueOf(items.get(i));
        }
        int checked = selected[column] >= 0 && selected[column] < count ? selected[column] : -1;
        new AlertDialog.Builder(builder.context)
                .setTitle(builder.title)
                .setSingleChoiceItems(labels, checked, (dialog, which) -> {
                    dialog.dismiss();
                    selected[column] = which;
                    if (builder.selectChangeListener != null) {
                        builder.selectChangeListener.onOptionsSelectChanged(selected[0], selected[1], selected[2]);
                    }
                    int next = column + 1;
                    if (next < 3 && column(next) != null && !column(next).isEmpty()) {
                        showColumn(next);
                    } else if (builder.selectListener != null) {
                        builder.selectListener.onOptionsSelect(selected[0], selected[1], selected[2], null);
                    }
                })
                .show();
    }
}
