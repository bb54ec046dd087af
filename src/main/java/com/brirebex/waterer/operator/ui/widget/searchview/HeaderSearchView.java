/*
 * A list page's search bar that inflates its layout into itself. It reports the trimmed query
 * through onSearchListener on the keyboard search action, after clearing and after a scan, and it
 * reports every edit through contentChangedListener. Scanning first asks for camera permission,
 * then registers the view on the default EventBus and opens CodeScannerActivity. The ScanCodeEvent
 * that comes back is cut down according to searchType, written into the box and searched. The view
 * unregisters on the first result or when it leaves the window.
 */
package com.brirebex.waterer.operator.ui.widget.searchview;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;

import com.brirebex.waterer.operator.biz.event.ScanCodeEvent;
import com.brirebex.waterer.operator.databinding.HeaderSearchBinding;
import com.brirebex.waterer.operator.ui.activity.CodeScannerActivity;
import com.brirebex.waterer.operator.ui.base.BaseActivity;
import com.brirebex.waterer.operator.ui.dialog.ApplySysPermissionDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * 列表页顶部搜索栏（layout/header_search）：返回、输入框、清除、扫码、右侧按钮
 */
public class HeaderSearchView extends LinearLayout {

    private final HeaderSearchBinding binding;
    private SearchType searchType;
    private Function1<String, Unit> onSearchListener;
    private Function1<String, Unit> contentChangedListener;

    public HeaderSearchView(Context context) {
        this(context, null);
    }

    public HeaderSearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = HeaderSearchBinding.inflate(LayoutInflater.from(context), this);
        binding.llLeft.setOnClickListener(v -> {
            // Back finishes the host only when the view's context is itself an Activity; otherwise
            // the tap does nothing.
            if (context instanceof Activity) ((Activity) context).finish();
        });
        binding.txtCancel.setVisibility(GONE);
        binding.iconTxtClear.setVisibility(GONE);
        binding.iconTxtClear.setOnClickListener(v -> {
            // Clearing also fires afterTextChanged, which hides this icon and passes an empty
            // string to contentChangedListener before the search runs.
            binding.etSearch.setText("");
            search();
        });
        binding.iconTxtScan.setOnClickListener(v -> scan());
        binding.etSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                // Hides the keyboard before searching, and returning true consumes the action.
                imm.hideSoftInputFromWindow(binding.etSearch.getWindowToken(), 0);
                search();
                return true;
            }
            return false;
        });
        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the clear icon only while there is text, and spaces count even though
                // getContent trims them.
                binding.iconTxtClear.setVisibility(s.length() > 0 ? VISIBLE : GONE);
                if (contentChangedListener != null) contentChangedListener.invoke(getContent());
            }
        });
    }

    /** 输入的内容（去掉首尾空格） */
    public String getContent() {
        return binding.etSearch.getText().toString().trim();
    }

    public Function1<String, Unit> getOnSearchListener() {
        return onSearchListener;
    }

    /** 点键盘搜索、清空、扫码后回调 */
    public void setOnSearchListener(Function1<String, Unit> onSearchListener) {
        this.onSearchListener = onSearchListener;
    }

    public void setContentChangedListener(Function1<String, Unit> contentChangedListener) {
        this.contentChangedListener = contentChangedListener;
    }

    public void setHint(int hintResId) {
        binding.etSearch.setHint(hintResId);
    }

    /**
     * Without a search type, a scanned code is used whole; with one, it is cut down as in
     * onScanResult.
     */
    public void setSearchType(SearchType searchType, int hintResId) {
        this.searchType = searchType;
        setHint(hintResId);
    }

    public void hideScan() {
        binding.iconTxtScan.setVisibility(GONE);
    }

    public void showScan() {
        binding.iconTxtScan.setVisibility(VISIBLE);
    }

    /** 右侧按钮 */
    public void setCancelBtnAction(int textResId, Function0<Unit> action) {
        binding.txtCancel.setVisibility(VISIBLE);
        binding.txtCancel.setText(textResId);
        // The button starts hidden in the constructor, and this is the only call that shows it.
        binding.txtCancel.setOnClickListener(v -> action.invoke());
    }

    private void search() {
        if (onSearchListener != null) onSearchListener.invoke(getContent());
    }

    private void scan() {
        // The host context must be a BaseActivity or this cast throws. Registration happens only
        // after permission is granted. isRegistered prevents a second register when scan is tapped
        // again before a result arrives.
        new ApplySysPermissionDialog.Builder((BaseActivity) getContext())
                .setPermission(Manifest.permission.CAMERA)
                .setGrantCallback(permission -> {
                    if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);
                    getContext().startActivity(new android.content.Intent(getContext(), CodeScannerActivity.class));
                    return Unit.INSTANCE;
                })
                .build();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Unregistering here keeps a view that scanned but never got a result from staying
        // registered after it leaves the window.
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this);
        super.onDetachedFromWindow();
    }

    /** 扫码结果：按搜索对象取出编号后搜索 */
    @Subscribe
    public void onScanResult(ScanCodeEvent event) {
        // Unregisters before anything else, so each scan delivers at most one result to this view.
        EventBus.getDefault().unregister(this);
        String content = event.getResult();
        if (searchType != null && content.contains("/")) {
            // Trailing slashes are dropped before splitting, so a code such as a/b/ABC123_2/
            // yields ABC123_2. DEVICE then cuts that at the first underscore to ABC123.
            String[] segments = content.replaceAll("/+$", "").split("/");
            content = segments[segments.length - 1];
            if (searchType == SearchType.DEVICE && content.contains("_")) {
                content = content.substring(0, content.indexOf('_'));
            }
        }
        binding.etSearch.setText(content);
        binding.etSearch.setSelection(binding.etSearch.length());
        search();
    }
}
