/*
 * Modal dialog with one text field for entering a value, plus an optional tip, unit, extra lines
 * of text and a QR scan button. The setters use views found in onCreate, so they only work once
 * the dialog has been created. OK rejects an empty field unless setCanEmpty(true) was called, then
 * passes the button to the listener, which reads the text through getExceptValue. The scan button
 * asks for camera permission, registers the dialog on EventBus and opens the scanner. The
 * ScanCodeEvent result goes through the QrParser before filling the field, and onStop unregisters
 * the dialog if it is still registered.
 */
package com.brirebex.waterer.operator.ui.dialog;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.StringRes;

import com.brirebex.waterer.operator.R;
import com.brirebex.waterer.operator.biz.event.ScanCodeEvent;
import com.brirebex.waterer.operator.ui.activity.CodeScannerActivity;
import com.brirebex.waterer.operator.ui.base.BaseActivity;
import com.brirebex.waterer.operator.util.UIUtil;

import kotlin.Unit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class InputDialog extends Dialog {

    private LinearLayout linContent;

    private TextView txtTitle;
    private TextView txtUnit;
    private TextView txtTip;
    private EditText etxtExpectValue;
    private TextView txtScanQr;

    private MyClickListener clickListener;
    private Context context;

    /**
     * Defaults to false, so OK requires some text unless the caller allows empty input.
     */
    private boolean isCanEmpty = false; // 配置是否可以为空

    public InputDialog(Context context) {
        super(context, R.style.CustomDialogStyle);
        this.context = context;
    }

    public void setOnClickListener(MyClickListener clickListener) {
        this.clickListener = clickListener;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Back and outside taps do not close the dialog; Cancel or the caller has to dismiss it.
        setCancelable(false);
        setContentView(R.layout.dialog_device_setting);
        txtTitle = findViewById(R.id.txtTitle);
        linContent = findViewById(R.id.linContent);
        txtTip = findViewById(R.id.txtTips);
        txtUnit = findViewById(R.id.txt_unit);
        txtScanQr = findViewById(R.id.txtScan);
        etxtExpectValue = findViewById(R.id.etxt_value);

        // Cancel closes the dialog without calling the listener.
        findViewById(R.id.txtCancel).setOnClickListener(v -> {
            dismiss();
        });
        // OK never dismisses the dialog itself; closing it is left to the listener.
        findViewById(R.id.txtOk).setOnClickListener(v -> {
            // 如果不能为空，则提示
            if (!isCanEmpty && TextUtils.isEmpty(etxtExpectValue.getText())) {
                String tip = context.getString(R.string.please_input_data);
                // A non-empty hint is used as the toast message, otherwise the generic prompt is
                // shown.
                if (!TextUtils.isEmpty(etxtExpectValue.getHint())) {
                    tip = etxtExpectValue.getHint().toString();
                }
                UIUtil.showToast(tip);
            } else {
                clickListener.onClick(v);
            }
        });
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Registration only happens after a scan is started, hence the check before unregistering.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * 设置标题
     *
     * @param title 标题内容
     */
    public void setTitle(String title) {
        txtTitle.setText(title);
    }

    /**
     * 设置标题
     *
     * @param stringResId 标题内容资源文件id
     */
    @Override
    public void setTitle(@StringRes int stringResId) {
        txtTitle.setText(stringResId);
    }

    /**
     * 设置提示
     */
    public void setTip(@StringRes int stringResId) {
        txtTip.setVisibility(View.VISIBLE);
        txtTip.setText(stringResId);
    }

    /**
     * 设置单位
     */
    public void setUnit(String unit) {
        txtUnit.setText(unit);
        txtUnit.setVisibility(View.VISIBLE);
    }

    /**
     * 设置单位
     */
    public void setUnit(@StringRes int unitResId) {
        txtUnit.setText(unitResId);
        txtUnit.setVisibility(View.VISIBLE);
    }

    /**
     * 设置输入类型
     *
     * @param inputType 输入类型
     */
    public void setInputType(int inputType) {
        // The number class is always kept and the passed flags are added to it; for example,
        // passing TYPE_NUMBER_FLAG_DECIMAL allows decimal numbers.
        etxtExpectValue.setInputType(InputType.TYPE_CLASS_NUMBER | inputType);
    }

    /**
     * 设置当前值
     *
     * @param value 需要展示的当前值
     */
    public void setCurrentValue(String value) {
        etxtExpectValue.setText(value);
        // Puts the cursor after the last character of the new text.
        etxtExpectValue.setSelection(etxtExpectValue.length());
    }

    /**
     * 设置输入框提示
     */
    public void setInputHint(int strId) {
        etxtExpectValue.setHint(strId);
    }

    /**
     * 获取期望值
     *
     * @return 期望值
     */
    public String getExceptValue() {
        return etxtExpectValue.getText().toString();
    }

    /**
     * 添加内容
     */
    public void addContent(String string) {
        // Each call appends another line of text with 5dp top and bottom margins and makes the
        // container visible.
        TextView textView = new TextView(getContext());
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.topMargin = UIUtil.dpToPx(getContext(), 5);
        layoutParams.bottomMargin = UIUtil.dpToPx(getContext(), 5);
        textView.setText(string);
        linContent.addView(textView, layoutParams);
        linContent.setVisibility(View.VISIBLE);
    }

    /**
     * 配置是否可以为空
     */
    public void setCanEmpty(boolean canEmpty) {
        isCanEmpty = canEmpty;
    }

    /**
     * Turns scanned text into the value for the field; cleared when the scan button is hidden.
     */
    private QrParser qrParser;

    /**
     * An empty or null return value is reported as unrecognized instead of being written to the
     * field.
     */
    public interface QrParser {
        String parser(String qr);
    }

    /**
     * 设置二维码
     */
    public void setScanQr(boolean isShow, QrParser qrParser) {
        // 如果显示
        txtScanQr.setVisibility(isShow ? View.VISIBLE : View.GONE);
        if (isShow) {
            this.qrParser = qrParser;
            // The cast needs the constructor's context to be a BaseActivity whenever scanning is
            // enabled; inside these lambdas, this is the dialog, so the dialog is what gets
            // registered for the scan result.
            txtScanQr.setOnClickListener(v ->
                    new ApplySysPermissionDialog.Builder((BaseActivity) context)
                            .setPermission(Manifest.permission.CAMERA)
                            .setGrantCallback(permission -> {
                                if (!EventBus.getDefault().isRegistered(this)) {
                                    EventBus.getDefault().register(this);
                                }
                                //启动扫码界面
                                context.startActivity(new Intent(context, CodeScannerActivity.class));
                                // The callback is a Kotlin function, so it returns Unit.
                                return Unit.INSTANCE;
                            })
                            .build());
        } else {
            this.qrParser = null;
        }
    }

    /**
     * 解析二维码，结果填入输入框
     */
    @Subscribe
    public void onScanResult(ScanCodeEvent scanCodeEvent) {
        // Unregistering first means only one result is handled per press of the scan button.
        EventBus.getDefault().unregister(this);
        if (!TextUtils.isEmpty(scanCodeEvent.getResult())) {
            String result = qrParser.parser(scanCodeEvent.getResult());
            if (!TextUtils.isEmpty(result)) {
                etxtExpectValue.setText(result);
            } else {
                UIUtil.showToast(context.getString(R.string.unrecognized));
            }
        } else {
            UIUtil.showToast(context.getString(R.string.unrecognized));
        }
    }
}
