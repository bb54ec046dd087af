/*
 * Shows a device parameter row in which the unit is appended to the value field's own text instead
 * of shown in a separate label. While unfocused, the field shows value plus unit. On focus the
 * unit is removed so the bare number can be edited, and on losing focus it is appended again.
 * getValue gets the number back by deleting the unit string from the text, and checkValid parses
 * it against optional bounds. It reads the same DeviceParamView styleable as DeviceParamView and
 * applies the same decimal trimming, but it has no real value, no hint fallback and no device-type
 * visibility.
 */
package com.brirebex.waterer.operator.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;

import com.brirebex.waterer.operator.R;
import com.brirebex.waterer.operator.ui.dialog.MyClickListener;
import com.brirebex.waterer.operator.util.Tools;
import com.brirebex.waterer.operator.util.UIUtil;

/**
 * 设备参数项的展示，单位拼接在输入框内容之后
 */
@Deprecated
public class DeviceParamView2 extends LinearLayout {

    private TextView txtName;
    private EditText etxtValue;
    private MyClickListener clickListener;
    /**
     * Optional bounds; null skips that side in checkValid.
     */
    private Double valueMin, valueMax;
    private Integer accuracy = 2;//精度
    /**
     * The text getValue strips and getCompleteContent appends; every conversion between shown and
     * bare text depends on it.
     */
    private String unit = "";
    private boolean isEditable = true, hasPermission = true;


    /**
     * initView must run before setAttr, which writes into the views it finds; setListener comes
     * last.
     */
    public DeviceParamView2(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();

        setAttr(context.obtainStyledAttributes(attrs, R.styleable.DeviceParamView));
        setListener();
    }

    private void initView() {
        setOrientation(LinearLayout.HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);

        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_device_params2, this, true);

        txtName = view.findViewById(R.id.txt_name);
        etxtValue = view.findViewById(R.id.etxt_value);
    }

    private void setAttr(TypedArray array) {
        if (array.hasValue(R.styleable.DeviceParamView_attrNameColor)) {
            int attrNameColor = array.getColor(R.styleable.DeviceParamView_attrNameColor, Color.GRAY);
            txtName.setTextColor(attrNameColor);
        }

        if (array.hasValue(R.styleable.DeviceParamView_attrValueColor)) {
            int value_color = array.getColor(R.styleable.DeviceParamView_attrValueColor, Color.GRAY);
            etxtValue.setTextColor(value_color);
        }

        if (array.hasValue(R.styleable.DeviceParamView_attrName)) {
            String attrName = array.getString(R.styleable.DeviceParamView_attrName);
            txtName.setText(attrName);
        }
        // The unit is read before the value so the value attribute can be shown with it appended.
        if (array.hasValue(R.styleable.DeviceParamView_attrUnit)) {
            String attrUnit = array.getString(R.styleable.DeviceParamView_attrUnit);
            unit = attrUnit;
        }

        if (array.hasValue(R.styleable.DeviceParamView_attrValue)) {
            String attrValue = array.getString(R.styleable.DeviceParamView_attrValue);
            // An attrValue of "5" with unit "m" shows "5m"; with no unit attribute, the unit stays
            // "".
            etxtValue.setText(attrValue + unit);
        }

        if (array.hasValue(R.styleable.DeviceParamView_accuracy)) {
            int precision = array.getInt(R.styleable.DeviceParamView_accuracy, 0);
            accuracy = precision;
        }
        if (array.hasValue(R.styleable.DeviceParamView_valueMin)) {
            float min = array.getFloat(R.styleable.DeviceParamView_valueMin, 0);
            valueMin = (double) min;
        }
        if (array.hasValue(R.styleable.DeviceParamView_valueMax)) {
            float max = array.getFloat(R.styleable.DeviceParamView_valueMax, 0);
            valueMax = (double) max;
        }

        // Only focusable is set here; setHasPermission later also gates it on permission.
        isEditable = array.getBoolean(R.styleable.DeviceParamView_editable, true);
        etxtValue.setFocusable(isEditable);//影响输入
        if (array.hasValue(R.styleable.DeviceParamView_inputType)) {
            int inputType = array.getInt(R.styleable.DeviceParamView_inputType, 0);
            etxtValue.setInputType(inputType);
        }

        array.recycle();
    }

    private void setListener() {
        etxtValue.setOnClickListener(v -> {
            if (!hasPermission) {
                UIUtil.showToast(getContext(), R.string.function_permission_hint);
                return;
            }
            if (clickListener != null) {
                clickListener.onClick(this);
            }
        });

        // On focus the text becomes getValue (unit removed) with the cursor at the end. On blur
        // getCompleteContent adds the unit back, or clears the field if the value is empty.
        etxtValue.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                String value = getValue();
                etxtValue.setText(value);
                etxtValue.setSelection(etxtValue.getText().length());
                InputMethodManager inputMethodManager = (InputMethodManager) etxtValue.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                inputMethodManager.showSoftInput(etxtValue, 0);
            } else {
                etxtValue.setText(getCompleteContent());
            }
        });

        //限制EditText的精度
        etxtValue.addTextChangedListener(new EditMoneyTextWatcher());
    }

    /**
     * Only focusable changes here; focusableInTouchMode is not touched.
     */
    public void setHasPermission(boolean hasPermission) {
        this.hasPermission = hasPermission;
        etxtValue.setFocusable(isEditable && hasPermission);
    }

    /**
     * TYPE_CLASS_NUMBER is always ORed into the given flags.
     */
    public void setInputType(int type) {
        int newType = InputType.TYPE_CLASS_NUMBER | type;
        etxtValue.setInputType(newType);
    }

    public void setArrName(String title) {
        txtName.setText(title);
    }

    /**
     * "30" with unit "%" shows "30%"; with an empty unit the value is shown as given.
     */
    public void setAttrValue(String value) {
        String content = !TextUtils.isEmpty(unit) ? value + unit : value;
        etxtValue.setText(content);
    }

    public void setAttrValue(int value) {
        setAttrValue(String.valueOf(value));
    }

    /**
     * The old unit is removed while this.unit still holds it, then the new one is appended. With
     * "5m", old "m" and new "cm": the text becomes "5", then "5cm". Swapping the unit first would
     * try to remove "cm" from "5m".
     */
    public void setUnit(String unit) {
        etxtValue.setText(getValue());
        this.unit = unit;
        etxtValue.setText(getCompleteContent());
    }

    public void setLimit(Double min, Double max) {
        valueMin = min;
        valueMax = max;
    }

    public void setAttrValueColor(@ColorRes int colorResId) {
        etxtValue.setTextColor(ContextCompat.getColor(getContext(), colorResId));
    }

    /**
     * Removes every occurrence of unit, so "5m" gives "5"; the result is not trimmed.
     */
    public String getValue() {
        String value = etxtValue.getText().toString();
        if (TextUtils.isEmpty(unit)) {
            return value;
        } else {
            return value.replace(unit, "");
        }
    }

    public boolean isHasPermission() {
        return hasPermission;
    }


    /**
     * Returns "" for an empty value, so blurring an empty field leaves it empty instead of showing
     * the unit alone.
     */
    private String getCompleteContent() {
        String value = getValue();
        if (TextUtils.isEmpty(value)) return "";
        if (TextUtils.isEmpty(unit)) {
            return value;
        } else {
            return value + unit;
        }
    }

    /**
     * Hidden, read-only or unpermitted rows pass; an empty bare value fails; the bounds are
     * strict, so a value equal to a bound passes.
     */
    public Pair<Boolean, String> checkValid() {
        if (!isEditable || !hasPermission || getVisibility() != VISIBLE) {
            return Pair.create(true, "success");
        }
        if (TextUtils.isEmpty(getValue())) {
            return Pair.create(false, Tools.getFormatStr(getContext(), R.string.device_arr_is_null_hint, txtName.getText()));
        }
        double v = Double.parseDouble(TextUtils.isEmpty(getValue()) ? "0" : getValue());
        if (valueMin != null && v < valueMin) {
            return Pair.create(false, Tools.getFormatStr(getContext(), R.string.device_arr_min_hint, txtName.getText(), valueMin));
        }
        if (valueMax != null && v > valueMax) {
            return Pair.create(false, Tools.getFormatStr(getContext(), R.string.device_arr_max_hint, txtName.getText(), valueMax));
        }
        return Pair.create(true, "success");
    }

    /**
     * Overloads View.setOnClickListener with a MyClickListener; only clicks on the value field
     * reach it, after the permission check.
     */
    public void setOnClickListener(MyClickListener listener) {
        this.clickListener = listener;
    }


    /**
     * 限制EditText不能输入.xx以及精度最大保留为accuracy位
     */
    class EditMoneyTextWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        }

        /**
         * Same trimming as DeviceParamView: ".5" becomes "0.5", and with accuracy 2 "3.14159"
         * becomes "3.14". This version notifies no listener.
         */
        @Override
        public void afterTextChanged(Editable editable) {
            if (null != editable && etxtValue.hasFocus()) {
                String str = editable.toString();
                if (str.startsWith(".")) {
                    str = "0" + str;
                    etxtValue.setText(str);
                    etxtValue.setSelection(str.length());
                    return;
                }

                final String[] split = str.split("\\.");

                if (split.length > 1) {
                    if (split[1].length() > accuracy) {
                        str = split[0] + "." + split[1].substring(0, accuracy);
                        etxtValue.setText(str);
                        etxtValue.setSelection(str.length());
                    }
                }
            }
        }
    }
}
