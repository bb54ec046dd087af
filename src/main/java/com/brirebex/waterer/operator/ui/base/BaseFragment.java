/*
 * Base fragment that inflates attachLayoutId in onCreateView and keeps the root view.
 * onViewCreated then runs initData before initView, the same order as BaseActivity. The host
 * activity is kept as mContext from onAttach. The fragment offers the same header, toast and
 * loading dialog helpers as BaseActivity. On destroy, it dismisses the dialog and unregisters from
 * EventBus if registered.
 */
package com.brirebex.waterer.operator.ui.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.gyf.immersionbar.ImmersionBar;
import com.brirebex.waterer.operator.R;
import com.brirebex.waterer.operator.http.ResponseResult;
import com.brirebex.waterer.operator.ui.widget.Header;
import com.brirebex.waterer.operator.ui.widget.MProgressDialog;
import com.brirebex.waterer.operator.util.UIUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * Fragment基类
 */
public abstract class BaseFragment extends Fragment {
    /**
     * Set in onAttach by casting the context, so the host must be an AppCompatActivity or the cast
     * throws ClassCastException.
     */
    protected AppCompatActivity mContext;
    final String TAG = getClass().getSimpleName();

    /**
     * initHeader searches this root view, so initHeader can only run after onCreateView has set
     * it.
     */
    protected View mRootView;
    private MProgressDialog loadingDialog;

    public Header header;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mRootView = inflater.inflate(attachLayoutId(), container, false);
        return mRootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        initData();
        initView(view);
    }

    /**
     * 初始化该界面的布局文件
     */
    protected abstract int attachLayoutId();

    /**
     * 初始化界面控件，直接在该方法里初始化对应的控件
     */
    protected abstract void initView(View view);

    /**
     * 初始化数据,直接在该方法里初始化对应的数据
     */
    protected abstract void initData() throws NullPointerException;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = (AppCompatActivity) context;
    }

    protected void initHeader(int titleResId) {
        initHeader(getString(titleResId));
    }

    protected void initHeader(String title) {
        RelativeLayout mRl = mRootView.findViewById(R.id.flHeader);
        if (mRl != null) {
            // The header is given getActivity(), which is the same host that mContext holds while
            // the fragment is attached.
            header = new Header(mRl, getActivity());
            header.setTitle(title);

            setStatusPadding(mRl);
        }
    }

    protected void setStatusPadding(View view) {
        //padding status
        int top = ImmersionBar.getStatusBarHeight(this);
        view.setPadding(0, top, 0, 0);
    }

    protected void handleHttpFail(int httpCode, ResponseResult result) {
        dismissLoading();
        showToast(result.getErrorMsg());
    }

    public void showToast(String content) {
        UIUtil.showToast(content);
    }

    public void showToast(@StringRes int resId) {
        UIUtil.showToast(mContext, resId);
    }

    public void showLoading() {
        // Returns without showing anything while detached, since the dialog is built from the host
        // activity.
        if (getActivity() == null) {
            return;
        }
        if (loadingDialog == null) {
            loadingDialog = new MProgressDialog(getActivity());
        }
        loadingDialog.show(R.string.please_wait, false);
    }

    public void dismissLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    /**
     * True only when a dialog has been created and is currently on screen.
     */
    public boolean isShowLoading(){
        return loadingDialog != null && loadingDialog.isShowing();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The dialog is dismissed before the EventBus check, so it closes even for fragments that
        // never registered.
        dismissLoading();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
