/*
 * Shows one device parameter as a horizontal row with a name label, a value field and an optional
 * unit label, set up from attributes in the DeviceParamView styleable. The constructor inflates
 * the layout, reads the attributes and then wires the listeners, in that order, because setAttr
 * writes into the child views that initView has just found. A value arrives either as hint text
 * (editable rows) or as field text, plus an optional separate real value that getValue returns
 * first; checkValid parses what getValue returns and tests it against the optional min/max. While
 * the field has focus, a text watcher cuts extra decimal places down to accuracy and passes each
 * edit on to a ValueChangeListener. setDeviceTypeVisible hides or shows the row by looking up the
 * current device type in fixed tables, chosen by whichever attribute key is set.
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

import com.blankj.utilcode.util.StringUtils;
import com.brirebex.waterer.operator.R;
import com.brirebex.waterer.operator.ui.dialog.MyClickListener;
import com.brirebex.waterer.operator.util.Tools;
import com.brirebex.waterer.operator.util.UIUtil;

/**
 * 设备参数项的展示
 *   增加accuracy精度校验，实现输入框的数值精度控制
 */
public class DeviceParamView extends LinearLayout {

    private TextView txtName, txtUnit;
    private EditText etxtValue;
    private MyClickListener clickListener;
    /**
     * Returned by getValue ahead of any typed or hinted text; only the two-argument setAttrValue
     * overloads assign it.
     */
    private String realValue = null;
    /**
     * Optional bounds read by checkValid; null means that side is not checked. XML values are read
     * as float and widened to double.
     */
    private Double valueMin, valueMax;
    /**
     * Largest number of digits kept after the decimal point by the text watcher. With 0, "1.5"
     * becomes "1." because the empty substring is kept after the dot.
     */
    private Integer accuracy = 2;//精度
    private String unit = "";
    /**
     * isEditable is fixed from XML, while hasPermission changes through setHasPermission; both
     * gate focusability and checkValid.
     */
    private boolean isEditable = true, hasPermission = true;
    /**
     * At most one of these is consulted: setDeviceTypeVisible tries read, then write, then outlet,
     * and uses the first that is non-null.
     */
    private Integer onlyReadAttrKey = null, writeAttrKey = null, outletAttrKey = null;
    /**
     * getValue and checkValid treat a hint equal to this as no value.
     */
    private final String DEFAULT_HINT = "-/-";


    /**
     * initView must run before setAttr, which writes into the inflated child views; setListener
     * comes last.
     */
    public DeviceParamView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();

        // setAttr recycles this TypedArray when it is done.
        setAttr(context.obtainStyledAttributes(attrs, R.styleable.DeviceParamView));
        setListener();
    }

    private void initView() {
        setOrientation(LinearLayout.HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);

        // attachToRoot is true, so the layout's views become children of this row, and the
        // returned view is this row itself.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_device_params, this, true);

        txtName = view.findViewById(R.id.txt_name);
        etxtValue = view.findViewById(R.id.etxt_value);
        txtUnit = view.findViewById(R.id.txt_unit);
    }

    /**
     * Each optional attribute is applied only when present, so anything absent keeps the layout's
     * own value.
     */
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
        if (array.hasValue(R.styleable.DeviceParamView_attrUnit)) {
            String attrUnit = array.getString(R.styleable.DeviceParamView_attrUnit);
            // setUnit also hides the unit label when the unit is empty.
            unit = attrUnit;
            setUnit(unit);
        }

        if (array.hasValue(R.styleable.DeviceParamView_attrValue)) {
            String attrValue = array.getString(R.styleable.DeviceParamView_attrValue);
            // An XML value goes in as text, unlike setAttrValue, which puts it in the hint for
            // editable rows.
            etxtValue.setText(attrValue);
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

        if (array.hasValue(R.styleable.DeviceParamView_readAttrKey)) {
            int attrKey = array.getInt(R.styleable.DeviceParamView_readAttrKey, 0);
            onlyReadAttrKey = attrKey;
        }

        if (array.hasValue(R.styleable.DeviceParamView_writeAttrKey)) {
            int writeKey = array.getInt(R.styleable.DeviceParamView_writeAttrKey, 0);
            writeAttrKey = writeKey;
        }
        if (array.hasValue(R.styleable.DeviceParamView_outletAttrKey)) {
            int outletKey = array.getInt(R.styleable.DeviceParamView_outletAttrKey, 0);
            outletAttrKey = outletKey;
        }

        // Defaults to editable. Only focusable is set here; focusableInTouchMode is left alone
        // until setHasPermission.
        isEditable = array.getBoolean(R.styleable.DeviceParamView_editable, true);
        etxtValue.setFocusable(isEditable);//影响输入
        if (array.hasValue(R.styleable.DeviceParamView_inputType)) {
            int inputType = array.getInt(R.styleable.DeviceParamView_inputType, 0);
            // This replaces the whole input type, whereas setInputType always adds
            // TYPE_CLASS_NUMBER.
            etxtValue.setInputType(inputType);
        }

        // The array must not be read after recycling.
        array.recycle();
    }

    private void setListener() {
        // Clicks on the value field and on the unit label act the same way: a toast when
        // permission is missing, otherwise the whole row is handed to clickListener.
        etxtValue.setOnClickListener(v -> {
            if (!hasPermission) {
                UIUtil.showToast(getContext(), R.string.function_permission_hint);
                return;
            }
            if (clickListener != null) {
                clickListener.onClick(this);
            }
        });

        txtUnit.setOnClickListener(v -> {
            if (!hasPermission) {
                UIUtil.showToast(getContext(), R.string.function_permission_hint);
                return;
            }
            if (clickListener != null) {
                clickListener.onClick(this);
            }
        });

        etxtValue.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                InputMethodManager inputMethodManager = (InputMethodManager) etxtValue.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                // Asks for the soft keyboard explicitly as soon as the field gains focus.
                inputMethodManager.showSoftInput(etxtValue, 0);
            }
        });

        //限制EditText的精度
        etxtValue.addTextChangedListener(new EditMoneyTextWatcher());
    }

    /**
     * Both focus flags follow isEditable && hasPermission, so a row without permission cannot be
     * typed into, but its click listener still fires and shows the toast.
     */
    public void setHasPermission(boolean hasPermission) {
        this.hasPermission = hasPermission;
        etxtValue.setFocusable(isEditable && hasPermission);
        etxtValue.setFocusableInTouchMode(isEditable && hasPermission);
    }

    /**
     * For example, passing TYPE_NUMBER_FLAG_DECIMAL yields a numeric keyboard that accepts
     * decimals.
     */
    public void setInputType(int type) {
        int newType = InputType.TYPE_CLASS_NUMBER | type;
        etxtValue.setInputType(newType);
    }

    public void setArrName(String title) {
        txtName.setText(title);
    }

    public void setArrName(int title) {
        txtName.setText(title);
    }

    /**
     * On editable rows the value becomes the hint, so the field starts empty and getValue falls
     * back to the hint until the user types something.
     */
    public void setAttrValue(String value) {
        if (isEditable) etxtValue.setHint(value);
        else etxtValue.setText(value);
    }

    public void setAttrValue(int value) {
        setAttrValue(String.valueOf(value));
    }

    /**
     * 用于显示的数据、真实的数据
     *
     * @param displayContent 显示的数据
     * @param realValue      真实的数据
     */
    public void setAttrValue(String displayContent, String realValue) {
        // realValue is stored after the display text is set; from then on getValue returns it
        // whenever it is non-empty.
        setAttrValue(displayContent);
        this.realValue = realValue;
    }

    /**
     * 用于显示的数据、真实的数据
     *
     * @param displayContent 显示的数据
     * @param realValue      真实的数据
     */
    public void setAttrValue(int displayContent, String realValue) {
        setAttrValue(displayContent);
        this.realValue = realValue;
    }

    /**
     * An empty or null unit hides the label with GONE, so it takes no space in the row.
     */
    public void setUnit(String unit) {
        this.unit = unit;
        txtUnit.setText(unit);
        if (TextUtils.isEmpty(unit)) {
            txtUnit.setVisibility(GONE);
        } else {
            txtUnit.setVisibility(VISIBLE);
        }
    }

    /**
     * Passing null for either bound turns off that side of the range check.
     */
    public void setLimit(Double min, Double max) {
        valueMin = min;
        valueMax = max;
    }

    /**
     * Colors the value and the unit together so they match.
     */
    public void setAttrValueColor(@ColorRes int colorResId) {
        etxtValue.setTextColor(ContextCompat.getColor(getContext(), colorResId));
        txtUnit.setTextColor(ContextCompat.getColor(getContext(), colorResId));
    }

    /**
     * Takes effect on the next edit; text already in the field is not cut down again.
     */
    public void setAccuracy(Integer accuracy) {
        this.accuracy = accuracy;
    }

    /**
     * 优先返回真实的数据，其次是输入的内容，输入为空时返回提示文字
     */
    public String getValue() {
        // Lookup order: non-empty realValue, then the trimmed hint if the field is empty and the
        // hint is not DEFAULT_HINT, then the trimmed text. Empty field with hint "12.5" gives
        // "12.5"; empty field with hint "-/-" gives "".
        if (!StringUtils.isEmpty(realValue)) {
            return realValue;
        }
        if (TextUtils.isEmpty(etxtValue.getText()) && !etxtValue.getHint().equals(DEFAULT_HINT)) {
            return etxtValue.getHint().toString().trim();
        }
        return etxtValue.getText().toString().trim();
    }

    public boolean isHasPermission() {
        return hasPermission;
    }


    /**
     * Joins value and unit, for example "12" and "m" give "12m"; an empty value gives "" with no
     * unit.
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

    public Pair<Boolean, String> checkValid() {
        // Hidden, read-only or unpermitted rows always pass, so a form can validate every row
        // without filtering them first.
        if (!isEditable || !hasPermission || getVisibility() != VISIBLE) {
            return Pair.create(true, "success");
        }
        // Fails as empty only when there is no text and the hint is blank or the default
        // placeholder.
        if (TextUtils.isEmpty(etxtValue.getText()) && (TextUtils.isEmpty(etxtValue.getHint()) || etxtValue.getHint().equals(DEFAULT_HINT))) {
            return Pair.create(false, getContext().getString(R.string.device_arr_is_null_hint, txtName.getText()));
        }
        // Falls back to the untrimmed hint when getValue yields an empty string, for example when
        // the text is only spaces.
        String content = TextUtils.isEmpty(getValue()) ? etxtValue.getHint().toString() : getValue();
        double v = Double.parseDouble(content);
        // Checked before the bounds: "3000000000" fails here with the over-limit message even when
        // no max is set.
        if (v > Integer.MAX_VALUE) {
            return Pair.create(false, getContext().getString(R.string.surpass_the_limit, txtName.getText()));
        }
        // The comparisons are strict, so a value equal to min or max passes.
        if (valueMin != null && v < valueMin) {
            return Pair.create(false, Tools.getFormatStr(getContext(), R.string.device_arr_min_hint, txtName.getText(), valueMin));
        }
        if (valueMax != null && v > valueMax) {
            return Pair.create(false, Tools.getFormatStr(getContext(), R.string.device_arr_max_hint, txtName.getText(), valueMax));
        }
        return Pair.create(true, "success");
    }

    public void setMyOnClickListener(MyClickListener listener) {
        this.clickListener = listener;
    }

    /**
     * When all three keys are null, visibility is left unchanged.
     */
    public void setDeviceTypeVisible(int deviceType) {
        if (onlyReadAttrKey != null) {
            setOnlyReadAttrVisible(deviceType);
        } else if (writeAttrKey != null) {
            setWriteAttrVisible(deviceType);
        } else if (outletAttrKey != null) {
            setOutletVisible(deviceType);//出水方式
        }
    }

    /**
     * This only ever hides the row. With no table for the key, or a type not in the list, the
     * current visibility is kept.
     */
    private void setOnlyReadAttrVisible(int currentDeviceType) {
        int[] types = getNotSupportTypesForOnlyRead();
        if (types == null) return;

        for (int type : types) {
            if (type == currentDeviceType) {
                setVisibility(GONE);
                return;
            }
        }
    }

    /**
     * A supported list takes precedence and sets visibility both ways: with writeAttrKey 2, type
     * 81 is VISIBLE and type 1 is GONE. Otherwise the unsupported list only hides, and if both
     * lists are null nothing changes.
     */
    private void setWriteAttrVisible(int currentDeviceType) {
        Pair<int[], int[]> pair = getSupportTypesForWrite();
        //支持的设备才显示
        if (pair.first != null) {
            boolean isGoneAll = true;
            for (int type : pair.first) {
                if (type == currentDeviceType) {
                    isGoneAll = false;
                    break;
                }
            }
            setVisibility(isGoneAll ? GONE : VISIBLE);
        }
        //其它的，不支持的设备才不显示
        else if (pair.second != null) {
            int[] arrNotSupport = pair.second;
            for (int type : arrNotSupport) {
                if (type == currentDeviceType) {
                    setVisibility(GONE);
                    break;
                }
            }
        }
    }

    /**
     * Unlike the other two modes, a missing table hides the row, and a type must appear in the
     * list to be shown.
     */
    private void setOutletVisible(int currentDeviceType) {
        int[] arr = getSupportTypesForOutlet();
        if (arr == null) {
            setVisibility(GONE);
            return;
        }
        boolean isVisible = false;
        for (int type : arr) {
            if (type == currentDeviceType) {
                isVisible = true;
                break;
            }
        }
        setVisibility(isVisible ? VISIBLE : GONE);
    }

    /**
     * 只读属性不支持的设备类型
     */
    public int[] getNotSupportTypesForOnlyRead() {
        int[] arr = null;
        switch (onlyReadAttrKey) {
            case 1:
            case 2:
                arr = new int[]{2, 65, 68, 84, 91};
                break;
            case 3:
            case 7:
            case 8:
                arr = new int[]{2, 65, 68, 84, 90};
                break;
            case 4:
                arr = new int[]{2, 18, 65, 66, 68, 81, 82, 83, 84, 85, 86, 88, 90, 91, 93, 94};
                break;
            case 10:
                arr = new int[]{17, 18, 33, 65, 66, 68, 84, 90};
                break;
            case 11:
                arr = new int[]{1, 2, 3, 17, 18, 33, 65, 66, 68, 81, 82, 83, 84, 85, 86, 88, 90, 91, 93, 94};
                break;
            case 14:
                arr = new int[]{2, 18, 65, 66, 68, 84, 90, 91};
                break;
            case 15:
                arr = new int[]{1, 2, 3, 17, 18, 33, 65, 66, 68, 81, 82, 83, 84, 85, 86, 88, 90, 91};
                break;
        }

        return arr;
    }


    /**
     * 可写属性：first为支持的设备类型，second为不支持的设备类型
     */
    public Pair<int[], int[]> getSupportTypesForWrite() {
        int[] arrFirst = null, arrSecond = null;
        switch (writeAttrKey) {
            case 1:
                arrSecond = new int[]{65, 84, 86, 90, 91};
                break;
            case 2:
                arrFirst = new int[]{81, 82, 85, 88, 93, 94};
                break;
            case 3:
            case 5:
                arrSecond = new int[]{81, 82, 83, 84, 85, 86, 88, 90, 91, 93, 94};
                break;
            case 4:
                arrFirst = new int[]{1, 3, 17, 33, 65};
                break;
            case 6:
                arrSecond = new int[]{65, 84, 86, 90};
                break;
            case 7:
            case 8:
                arrSecond = new int[]{1, 2, 65, 83, 84, 86, 90};
                break;
            case 9:
            case 10:
                arrFirst = new int[]{81, 82, 85, 86, 88, 93, 94};
                break;
            case 11:
            case 12:
                arrFirst = new int[]{81, 82, 85, 88, 91, 93, 94};
                break;

            case 13:
                arrFirst = new int[]{81, 82, 83, 84, 85, 86, 88, 90, 91, 93, 94};
                break;
            case 14:
                arrSecond = new int[]{84, 91};
                break;
        }

        return Pair.create(arrFirst, arrSecond);
    }

    /**
     * A key with no case returns null, which setOutletVisible turns into GONE.
     */
    public int[] getSupportTypesForOutlet() {
        int[] arr = null;
        switch (outletAttrKey) {
            case 1:
            case 2:
                arr = new int[]{81, 82, 83, 84, 85, 86, 88, 90, 91, 93, 94};
                break;
            case 3:
                arr = new int[]{81, 82, 83, 85, 88, 90, 91, 93, 94};
                break;
            case 4:
                arr = new int[]{82, 84, 86, 88, 90, 94};
                break;
            case 5:
                arr = new int[]{82, 88, 90, 91, 94};
                break;
            case 6:
                arr = new int[]{81, 83, 85, 91, 93};
                break;
            case 7:
                arr = new int[]{81, 83, 93, 94};
                break;
        }

        return arr;
    }

    /**
     * Receives the field text after decimal trimming, and only for edits made while the field has
     * focus.
     */
    private ValueChangeListener changeListener;

    public void setValueChangeListener(ValueChangeListener listener) {
        changeListener = listener;
    }

    public interface ValueChangeListener {
        void onChang(String value);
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
         * Runs only while the field has focus, so text set in code on an unfocused field is
         * neither trimmed nor reported.
         */
        @Override
        public void afterTextChanged(Editable editable) {
            if (null != editable && etxtValue.hasFocus()) {
                String str = editable.toString();
                // ".5" becomes "0.5". setText calls this watcher again with the new text, and that
                // call does the trimming and notification, so this one returns.
                if (str.startsWith(".")) {
                    str = "0" + str;
                    etxtValue.setText(str);
                    etxtValue.setSelection(str.length());
                    return;
                }

                // Splits on a literal dot. "5." gives ["5"] because trailing empty strings are
                // dropped, so nothing is trimmed.
                final String[] split = str.split("\\.");

                if (split.length > 1) {
                    // With accuracy 2, "3.14159" becomes "3.14"; the cursor is moved to the end
                    // because setText resets it.
                    if (split[1].length() > accuracy) {
                        str = split[0] + "." + split[1].substring(0, accuracy);
                        etxtValue.setText(str);
                        etxtValue.setSelection(str.length());
                    }
                }

                // Notifies with the trimmed text, or with the unchanged text when nothing was cut.
                if (null != changeListener) {
                    changeListener.onChang(str);
                }
            }
        }
    }
}
