/*
 * Signs an operator in with a mobile number and password, then forwards to an activity named in
 * the launching Intent. initView wires the input fields and buttons, builds the agreement text
 * with its links, and prefills the mobile number from the "account_mobile" extra. login validates
 * the input and reuses or creates a persisted device UUID. It then posts the credentials with an
 * MD5 of the password. On success it hands the result to LoginManager, and startTargetActivity
 * relaunches the original Intent toward the target class and finishes.
 */
package com.brirebex.waterer.operator.ui.activity.mine;

import android.content.Intent;
import android.graphics.Paint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.SpanUtils;
import com.brirebex.waterer.operator.R;
import com.brirebex.waterer.operator.biz.LoginManager;
import com.brirebex.waterer.operator.databinding.ActivityLoginBinding;
import com.brirebex.waterer.operator.http.HttpCfg;
import com.brirebex.waterer.operator.http.HttpManager;
import com.brirebex.waterer.operator.http.RequestCallback;
import com.brirebex.waterer.operator.http.ResponseResult;
import com.brirebex.waterer.operator.model.account.PersonInfo;
import com.brirebex.waterer.operator.ui.base.BaseViewBindingActivity;
import com.brirebex.waterer.operator.ui.dialog.ProtocolDialog;
import com.brirebex.waterer.operator.ui.widget.iconfont.IconCheckBox;
import com.brirebex.waterer.operator.util.MD5Util;
import com.brirebex.waterer.operator.util.PreferencesUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class LoginActivity extends BaseViewBindingActivity<ActivityLoginBinding> {

    private EditText etMobile;
    private EditText etPwd;
    private TextView txtForgetPwd;
    private TextView txtProtocol;
    private IconCheckBox cbProtocol;

    @Override
    protected ActivityLoginBinding getViewBinding() {
        return ActivityLoginBinding.inflate(getLayoutInflater());
    }

    @Override
    protected int getTitleResId() {
        return 0;
    }

    @Override
    protected void initView() {
        initHeader("");
        // The header is reused with an empty title; its background is removed and its left text
        // turned black.
        findViewById(R.id.flHeader).setBackground(null);
        ((TextView) findViewById(R.id.txtLeft)).setTextColor(ActivityCompat.getColor(this, R.color.black));
        etMobile = findViewById(R.id.etMobile);
        etPwd = findViewById(R.id.etPwd);
        txtForgetPwd = findViewById(R.id.txtForgetPwd);
        findViewById(R.id.btnLogin).setOnClickListener(this::login);
        txtForgetPwd.setOnClickListener(this::forgetPwd);
        cbProtocol = findViewById(R.id.icnCb);

        txtProtocol = findViewById(R.id.txtProtocol);
        // A transparent highlight keeps a tapped link in the agreement text from showing a colored
        // background.
        txtProtocol.setHighlightColor(ContextCompat.getColor(this, android.R.color.transparent));
        SpanUtils spanUtils = new SpanUtils();
        spanUtils.append(getString(R.string.check_to_agree))
                .setForegroundColor(ContextCompat.getColor(this, R.color.light_black));

        // getProtocolSpan appends to the builder that already holds the "check to agree" text.
        // Without LinkMovementMethod on the next line, clickable spans in this text would not
        // respond to taps.
        txtProtocol.setText(ProtocolDialog.getProtocolSpan(spanUtils, this).create());
        txtProtocol.setMovementMethod(LinkMovementMethod.getInstance());

        txtForgetPwd.getPaint().setAntiAlias(true);
        // setPaintFlags replaces the whole flag set, so anti-aliasing is repeated in the mask
        // alongside the underline.
        txtForgetPwd.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);

        // A missing extra gives null, which leaves the field empty.
        etMobile.setText(getIntent().getStringExtra("account_mobile"));
    }

    @Override
    protected void initData() throws NullPointerException {

    }

    private void forgetPwd(View v) {
        Intent intent = new Intent(this, ForgetPwdActivity.class);
        // The mobile number is passed on only when the field is non-empty.
        if (!TextUtils.isEmpty(etMobile.getText())) {
            intent.putExtra("mobile", etMobile.getText().toString());
        }
        startActivity(intent);
    }

    private void login(View v) {
        // checkInput shows a toast for the first failing rule and returns false, so nothing is
        // sent.
        if (!checkInput()) {
            return;
        }
        showLoading();
        // Device id, generated once and persisted
        String uuid = PreferencesUtils.getString(this, "uuid");
        if (TextUtils.isEmpty(uuid)) {
            uuid = UUID.randomUUID().toString();
            PreferencesUtils.putString(this, "uuid", uuid);
        }
        Map<String, String> params = new HashMap<>();
        params.put("username", etMobile.getText().toString());
        // The server receives the MD5 of the typed password, not the text itself.
        params.put("password", MD5Util.encode(etPwd.getText().toString()));
        params.put("uuid", uuid);
        params.put("brand", HttpCfg.getPhoneBrand());
        // Both callbacks dismiss the loading indicator shown before the request.
        HttpManager.getInstance().post("/operator/user/login", params, new RequestCallback<PersonInfo>() {
            @Override
            public void onSuccess(PersonInfo personInfo) {
                dismissLoading();
                // The mobile number and password hash are re-read from the fields when the
                // response arrives.
                new LoginManager().login(LoginActivity.this, personInfo,
                        etMobile.getText().toString(), MD5Util.encode(etPwd.getText().toString()));
                startTargetActivity();
            }

            @Override
            public void onFail(int httpCode, ResponseResult result) {
                dismissLoading();
                showToast(result.getErrorMsg());
            }
        });
    }

    private boolean checkInput() {
        // Rules are checked in order: mobile, then password, then agreement. For example, with
        // both fields filled and the box unchecked, only the agreement toast is shown and the
        // result is false.
        if (TextUtils.isEmpty(etMobile.getText())) {
            showToast(R.string.login_account_hint);
        } else if (TextUtils.isEmpty(etPwd.getText())) {
            showToast(R.string.login_pwd_hint);
        } else if (!cbProtocol.isChecked()) {
            showToast(R.string.please_check_agree_protocol);
        } else {
            return true;
        }
        return false;
    }

    private void startTargetActivity() {
        Intent intent = getIntent();
        // Copying the launching Intent keeps its extras and flags, including the class-name extra;
        // only the component changes.
        Intent targetIntent = new Intent(intent);
        String className = intent.getStringExtra("intent_activity_class_name");
        if (!TextUtils.isEmpty(className)) {
            targetIntent.setClassName(this, className);
            startActivity(targetIntent);
        }
        // The login screen closes whether or not a target was started.
        finish();
    }
}
