/*
 * Shows a non-cancelable dialog with one numeric field, an optional unit, tip, content lines and
 * description lines, and validates the entry when OK is pressed. Range and decimal options are
 * plain fields that the OK handler and the text watcher read when they run, while the view setters
 * touch views found in onCreate, so they need the dialog created first, for example by show. OK
 * passes the click to the MyClickListener only after the checks pass and does not dismiss; Cancel
 * just dismisses.
 */
package com.brirebex.waterer.operator.ui.dialog.device;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.brirebex.waterer.operator.R;
import com.brirebex.waterer.operator.ui.dialog.MyClickListener;
import com.brirebex.waterer.operator.util.NumberUtil;
import com.brirebex.waterer.operator.util.UIUtil;

public class DeviceSettingDialog extends Dialog {

    private TextView txtTitle, txtUnit, txtTip;
    private EditText etxtExpectValue;
    private MyClickListener clickListener;
    private LinearLayout linDesc, linContent;

    private final int DEFAULT_MIN = 0;
    /**
     * By default the lower bound is active, open and 0, so an unconfigured dialog rejects 0 and
     * negatives.
     */
    private double min = DEFAULT_MIN;
    private boolean isMinOpenInterval = true;// 是否是开区间 ,true为开区间，
    private boolean hasMin = true;

    private boolean hasMax = false;
    /**
     * Checked only when hasMax is true, which setMax turns on; the bound is inclusive.
     */
    private double max = DEFAULT_MIN;

    private boolean isCanEmpty = false;//是否允许输入空值

    private final int DEFAULT_DECIMAL_DLACES = 2;
    /**
     * Digits kept after the decimal point by EditMoneyTextWatcher.
     */
    private int maxDecimalDlaces = DEFAULT_DECIMAL_DLACES;//小数位数

    private Context context;

    public DeviceSettingDialog(Context context) {
        super(context, R.style.CustomDialogStyle);
        this.context = context;
    }

    public void setOnClickListener(MyClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Back presses and outside touches do not close it; here only the Cancel button dismisses.
        setCancelable(false);
        setContentView(R.layout.dialog_device_setting);
        txtTitle = findViewById(R.id.txtTitle);
        linContent = findViewById(R.id.linContent);
        linDesc = findViewById(R.id.linDesc);
        txtUnit = findViewById(R.id.txt_unit);
        txtTip = findViewById(R.id.txtTips);
        etxtExpectValue = findViewById(R.id.etxt_value);
        etxtExpectValue.addTextChangedListener(new EditMoneyTextWatcher());
        findViewById(R.id.txtCancel).setOnClickListener(view -> dismiss());
        // clickListener is called without a null check, so setOnClickListener must have been
        // called before OK is pressed.
        findViewById(R.id.txtOk).setOnClickListener(view -> {
            // When empty input is allowed and the field is empty, the min and max checks are
            // skipped.
            if (isCanEmpty && TextUtils.isEmpty(etxtExpectValue.getText())) {
                clickListener.onClick(view);
                return;
            }
            if (TextUtils.isEmpty(etxtExpectValue.getText())) {
                UIUtil.showToast(context, R.string.please_input_data);
                return;
            }
            // Parsing is tested only when a bound is active; with both off, any non-empty text,
            // even non-numeric, reaches the listener.
            if (hasMin || hasMax) {
                try {
                    Double.parseDouble(etxtExpectValue.getText().toString());
                } catch (NumberFormatException e) {
                    UIUtil.showToast(context, R.string.please_input_data);
                    return;
                }
            }
            // An open interval rejects value <= min, a closed one rejects value < min. Example
            // with min 0: "0" fails when open and passes when closed; "0.01" passes either way.
            if (hasMin && (
                    (isMinOpenInterval && Double.parseDouble(etxtExpectValue.getText().toString()) <= min)
                            || (!isMinOpenInterval && Double.parseDouble(etxtExpectValue.getText().toString()) < min))) {
                UIUtil.showToast(context.getString(R.string.cannot_be_less_than, NumberUtil.formatDecimal(min)));
                return;
            }
            // A value equal to max is accepted.
            if (hasMax && Double.parseDouble(etxtExpectValue.getText().toString()) > max) {
                UIUtil.showToast(context.getString(R.string.cannot_be_greater_than, NumberUtil.formatDecimal(max)));
                return;
            }
            clickListener.onClick(view);
        });

    }

    /**
     * Like the other view setters below, it needs onCreate to have run, since txtTitle is null
     * until then.
     */
    public void setTitle(String title) {
        txtTitle.setText(title);
    }

    @Override
    public void setTitle(int resId) {
        txtTitle.setText(resId);
    }

    /**
     * Shows the tip line as well as setting its text.
     */
    public void setTip(int resId) {
        txtTip.setVisibility(View.VISIBLE);
        txtTip.setText(resId);
    }

    public void setUnit(String unit) {
        txtUnit.setText(unit);
    }

    public void setUnit(int resId) {
        txtUnit.setText(resId);
    }

    public void setInputType(int inputType) {
        //numberSigned 整数 numberDecimal 浮点数
        etxtExpectValue.setInputType(InputType.TYPE_CLASS_NUMBER | inputType);
    }

    /**
     * Moves the cursor to the end; the watcher also rewrites text through here, and setText runs
     * the watcher again.
     */
    public void setCurrentValue(String value) {
        etxtExpectValue.setText(value);
        etxtExpectValue.setSelection(etxtExpectValue.length());
    }

    public void setInputHint(int resId) {
        etxtExpectValue.setHint(resId);
    }

    public String getExceptValue() {
        return etxtExpectValue.getText().toString();
    }

    public void setHasMin(boolean hasMin) {
        this.hasMin = hasMin;
    }

    public void setMinOpenInterval(boolean minOpenInterval) {
        this.isMinOpenInterval = minOpenInterval;
    }

    /**
     * Also turns the lower bound on, so setHasMin(false) must come after it to disable the bound.
     */
    public void setMin(double min) {
        hasMin = true;
        this.min = min;
    }

    public void setMax(double max) {
        hasMax = true;
        this.max = max;
    }

    public void setMaxDecimalDlaces(int maxDecimalDlaces) {
        this.maxDecimalDlaces = maxDecimalDlaces;
    }

    public void setCanEmpty(boolean canEmpty) {
        this.isCanEmpty = canEmpty;
    }

    /**
     * Each call appends another line with 5 dp above and below and shows the container; earlier
     * lines stay.
     */
    public void addContent(String value) {
        TextView textView = new TextView(getContext());
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.topMargin = UIUtil.dpToPx(getContext(), 5);
        layoutParams.bottomMargin = UIUtil.dpToPx(getContext(), 5);
        textView.setText(value);
        linContent.addView(textView, layoutParams);
        linContent.setVisibility(View.VISIBLE);
    }

    /**
     * Works like addContent but fills linDesc, with 12 sp text in the device_offline color.
     */
    public void addDesc(String value) {
        TextView textView = new TextView(getContext());
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.topMargin = UIUtil.dpToPx(getContext(), 5);
        layoutParams.bottomMargin = UIUtil.dpToPx(getContext(), 5);
        textView.setText(value);
        textView.setTextSize(12);
        textView.setTextColor(ContextCompat.getColor(context, R.color.device_offline));
        linDesc.addView(textView, layoutParams);
        linDesc.setVisibility(View.VISIBLE);
    }

    class EditMoneyTextWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            if (s != null) {
                String content = s.toString();
                // A leading dot gets a 0 in front; setCurrentValue sets the text, which calls this
                // method again, and that second pass trims the decimals. Example with 2 places:
                // ".123" becomes "0.123", then "0.12".
                if (content.startsWith(".")) {
                    content = "0" + content;
                    setCurrentValue(content);
                    return;
                }
                // split drops trailing empty parts, so "3." gives one part and stays. Only the
                // part after the first dot is trimmed: "3.14159" becomes "3.14", and with 0 places
                // "3.5" becomes "3.".
                String[] moneys = content.split("\\.");
                if (moneys.length > 1 && moneys[1].length() > maxDecimalDlaces) {
                    content = moneys[0] + "." + moneys[1].substring(0, maxDecimalDlaces);
                    setCurrentValue(content);
                }
            }
        }
    }
}
