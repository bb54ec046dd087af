/*
 * Displays one labelled figure (value, unit and name) with an optional watch button, stacked
 * vertically and styled from CountMsgView XML attributes. The constructor inflates view_count into
 * itself, binds the child views and then applies the attributes in render. Both setTxtCount
 * overloads record the value in realData, so hideData can swap the visible text between the ****
 * mask and that value. The watch button forwards to whatever listener setRootOnClick stored,
 * unless setBtnWatchOnClick replaces the button's listener.
 */
package com.brirebex.waterer.operator.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brirebex.waterer.operator.R;
import com.brirebex.waterer.operator.ui.dialog.MyClickListener;

/**
 * 记录数
 */
public class CountMsgView extends LinearLayout {

    /**
     * Mask text shown in place of the count while the data is hidden.
     */
    public static final String HIDDEN_DATA = "****";

    private TextView txtCount;

    private TextView txtName;

    private TextView txtUnit;

    private Button btnWatch;

    private MyClickListener rootClickListner;

    /**
     * Last value passed to setTxtCount, kept even while masked so it can be restored; it stays
     * null until the first call.
     */
    private String realData;

    /**
     * Checked by setTxtCount, so a value set while hidden stays masked until hideData(false) is
     * called.
     */
    private boolean isHidden = false;

    public CountMsgView(Context context) {
        this(context, null);
    }

    public CountMsgView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The children must be inflated before initView looks them up, and bound before render styles
     * them. The TypedArray is recycled once render has read it.
     */
    public CountMsgView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL); // 竖值排列
        LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.view_count, this, true);
        setGravity(Gravity.CENTER);

        initView();
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CountMsgView);
        render(context, typedArray);
        typedArray.recycle();
    }

    private void initView() {
        txtCount = (TextView) findViewById(R.id.txt_count);
        txtUnit = (TextView) findViewById(R.id.txt_unit);
        txtName = (TextView) findViewById(R.id.txt_desc);
        btnWatch = (Button) findViewById(R.id.btn_watch);
    }

    /**
     * 渲染
     */
    private void render(Context context, TypedArray typedArray) {
        // Unset attributes fall back to a visible button, gray text, and sizes of 14 and 12 raw
        // pixels.
        boolean btnVisible = typedArray.getBoolean(R.styleable.CountMsgView_btnVisible, true);
        btnWatch.setVisibility(btnVisible ? VISIBLE : GONE);

        int nameTextColor = typedArray.getColor(R.styleable.CountMsgView_nameTextColor, Color.GRAY);
        txtName.setTextColor(nameTextColor);

        int valueTextColor = typedArray.getColor(R.styleable.CountMsgView_valueTextColor, Color.GRAY);
        txtCount.setTextColor(valueTextColor);

        // The unit reuses the value colour because it has no colour attribute of its own.
        txtUnit.setTextColor(valueTextColor);

        int nameTextSize = typedArray.getDimensionPixelSize(R.styleable.CountMsgView_nameTextSize, 14);
        txtName.setTextSize(TypedValue.COMPLEX_UNIT_PX, nameTextSize);

        int valueTextSize = typedArray.getDimensionPixelSize(R.styleable.CountMsgView_valueTextSize, 12);
        txtCount.setTextSize(TypedValue.COMPLEX_UNIT_PX, valueTextSize);

        int unitTextSize = typedArray.getDimensionPixelSize(R.styleable.CountMsgView_unitTextSize, 12);
        txtUnit.setTextSize(TypedValue.COMPLEX_UNIT_PX, unitTextSize);

        // Only the presence of the attribute matters: any valueWeight value, even false, makes the
        // count bold.
        if (typedArray.hasValue(R.styleable.CountMsgView_valueWeight)) {
            txtCount.setTypeface(txtCount.getTypeface(), Typeface.BOLD);
        }

        // The name's top margin is changed only when textMargin is given; otherwise the margin
        // from the layout file stays.
        if (typedArray.hasValue(R.styleable.CountMsgView_textMargin)) {
            LinearLayout.LayoutParams layoutParams = (LayoutParams) txtName.getLayoutParams();
            layoutParams.topMargin = typedArray.getDimensionPixelSize(R.styleable.CountMsgView_textMargin, 10);
            txtName.setLayoutParams(layoutParams);
        }

        if (typedArray.hasValue(R.styleable.CountMsgView_unit)) {
            txtUnit.setText(typedArray.getString(R.styleable.CountMsgView_unit));
        }

        if (typedArray.hasValue(R.styleable.CountMsgView_name)) {
            txtName.setText(typedArray.getString(R.styleable.CountMsgView_name));
        }

        // rootClickListner is read at click time, so a listener set later through setRootOnClick
        // still reaches the button. The listener receives this whole view rather than the button.
        btnWatch.setOnClickListener(v -> {
            if (rootClickListner != null) {
                rootClickListner.onClick(CountMsgView.this);
            }
        });

    }

    public void setTxtCount(String txtCount) {
        if (isHidden) {
            this.txtCount.setText(HIDDEN_DATA);
        } else {
            this.txtCount.setText(txtCount);
        }

        this.realData = txtCount;
    }

    /**
     * The resource is resolved to a string for realData so that unmasking can restore it.
     */
    public void setTxtCount(int stringId) {
        if (isHidden) {
            this.txtCount.setText(HIDDEN_DATA);
        } else {
            this.txtCount.setText(stringId);
        }
        this.realData = getContext().getString(stringId);
    }

    public void setTxtName(int stringId) {
        this.txtName.setText(stringId);
    }

    public void setTxtName(String name) {
        this.txtName.setText(name);
    }

    public void setUnit(int strId) {
        txtUnit.setText(strId);
    }

    private void setListener() {
        this.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

    /**
     * A root click passes the root view to the listener, and the stored reference lets the watch
     * button reach the same listener.
     */
    public void setRootOnClick(MyClickListener clickListener) {
        rootClickListner = clickListener;
        this.setOnClickListener(view -> clickListener.onClick(view));
    }

    /**
     * Enables the button and replaces the listener set in render. After this the button no longer
     * forwards to the root listener and passes the button itself.
     */
    public void setBtnWatchOnClick(MyClickListener clickListener) {
        btnWatch.setEnabled(true);
        btnWatch.setOnClickListener(view -> clickListener.onClick(view));
    }

    /**
     * 隐藏数据
     */
    public void hideData(boolean hidden) {
        // Unhiding writes realData back. If setTxtCount was never called, realData is null and the
        // count is cleared.
        isHidden = hidden;
        if (hidden) {
            txtCount.setText(HIDDEN_DATA);
        } else {
            txtCount.setText(realData);
        }
    }


}
