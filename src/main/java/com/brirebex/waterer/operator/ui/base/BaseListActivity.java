/*
 * Generic paged list screen built on BaseActivity. initData registers on EventBus and calls
 * refresh. Subclasses implement loadData(Boolean) by calling loadData or loadPageData with their
 * URL, and the request callbacks pass results to renderData or to handleHttpFail. pageNo starts at
 * 1, is reset by refresh, rises after every rendered page, and is sent as "page" by loadPageData.
 * Pull-to-refresh and the adapter's auto load-more both call back into loadData. A
 * NoPermissionEvent that arrives before initView makes the list show the empty view instead of
 * loading more.
 */
package com.brirebex.waterer.operator.ui.base;

import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brirebex.waterer.operator.R;
import com.brirebex.waterer.operator.WaterApplication;
import com.brirebex.waterer.operator.biz.UserManager;
import com.brirebex.waterer.operator.biz.aop.annotation.UserPermission;
import com.brirebex.waterer.operator.biz.event.NoPermissionEvent;
import com.brirebex.waterer.operator.http.HttpManager;
import com.brirebex.waterer.operator.http.RequestCallback;
import com.brirebex.waterer.operator.http.ResponseResult;
import com.brirebex.waterer.operator.model.Page;
import com.brirebex.waterer.operator.ui.widget.rv.MiddleDividerItemDecoration;
import com.brirebex.waterer.operator.util.UIUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public abstract class BaseListActivity<T> extends BaseActivity implements OnItemChildClickListener {
    /**
     * Created by getAdapter in initView. getLoadMoreModule is called on it without a check, so the
     * adapter needs load-more support.
     */
    protected BaseQuickAdapter<T, BaseViewHolder> mAdapter;
    private SmartRefreshLayout smartRefreshLayout;
    protected RecyclerView rvList;

    /**
     * 1-based index of the next page to request.
     */
    protected int pageNo = 1;

    public void initView() {
        mAdapter = getAdapter();
        rvList = (RecyclerView) findViewById(R.id.rvList);

        RecyclerView.ItemDecoration itemDecoration = getItemDecoration();
        if (itemDecoration != null) {
            rvList.addItemDecoration(itemDecoration);
        }
        rvList.setAdapter(mAdapter);

        // Only auto load-more adapters get the listener. Disabling load-more on a short first page
        // keeps a list that does not fill the screen from firing an extra request.
        if (mAdapter.getLoadMoreModule().isAutoLoadMore()) {
            mAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
            mAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> loadData(false));
        }

        smartRefreshLayout = (SmartRefreshLayout) findViewById(R.id.smartRefreshLayout);
        if (smartRefreshLayout != null) {
            smartRefreshLayout.setOnRefreshListener(refreshLayout -> refresh());
        }

        mAdapter.setOnItemChildClickListener(this);

        // A NoPermissionEvent already received during initData's first load means the list shows
        // the empty view and the load-more indicator is stopped.
        if (!hasPermissionLoadList) {
            mAdapter.setEmptyView(R.layout.rv_empty_view);
            mAdapter.getLoadMoreModule().loadMoreComplete();
        }
    }

    /**
     * 渲染服务器返回的一页数据
     *
     * @param isRefresh 是否是重新load
     */
    public void renderData(List<T> dataList, boolean isRefresh) {
        dismissLoading();

        if (isRefresh) {
            // A refresh replaces every row, while the else branch appends the new page to the
            // existing rows.
            mAdapter.setList(dataList);//先清空
        } else {
            //防止被清空了
            int oldIndex = mAdapter.getData().size();
            mAdapter.addData(dataList);
            // Rebinds the previous last row. For example, with 20 rows already shown, oldIndex is
            // 20 and row 19 is refreshed. With no earlier rows, -1 is passed.
            mAdapter.notifyItemChanged(oldIndex - 1);

        }
        // Incremented on every success, refreshes included. After refresh sets 1 and page 1
        // arrives, the next load-more asks for page 2.
        pageNo++;
        if (mAdapter.getLoadMoreModule().isAutoLoadMore()) {
            mAdapter.getLoadMoreModule().loadMoreComplete();//增加完成
            // 不足一页(20条)说明没有更多数据
            if (dataList == null || dataList.size() < 20) {
                mAdapter.getLoadMoreModule().loadMoreEnd();
            }
        }

        if (smartRefreshLayout != null) {
            smartRefreshLayout.finishRefresh();
        }

        // The empty view is set on every render. Headers are shown alongside it only when the
        // adapter holds no data.
        mAdapter.setEmptyView(R.layout.rv_empty_view);
        if (mAdapter.getData().isEmpty()) {
            mAdapter.setHeaderWithEmptyEnable(true);
        }
    }

    /**
     * Finishes both the load-more and refresh indicators before clearing the list with
     * setList(null). This leaves the empty view with headers visible, followed by a toast of the
     * message.
     */
    public void loadFailed(String errorMsg) {
        dismissLoading();

        mAdapter.setEmptyView(R.layout.rv_empty_view);
        mAdapter.setHeaderWithEmptyEnable(true);

        mAdapter.getLoadMoreModule().loadMoreComplete();

        if (smartRefreshLayout != null) {
            smartRefreshLayout.finishRefresh();
        }

        mAdapter.setList(null);
        showToast(errorMsg);
    }

    protected void hideListDesc() {
        // Requires a view with id linListDesc in the layout.
        findViewById(R.id.linListDesc).setVisibility(View.GONE);
    }

    protected abstract BaseQuickAdapter<T, BaseViewHolder> getAdapter();

    protected abstract void loadData(Boolean isRefresh);

    @Override
    public void initData() {
        EventBus.getDefault().register(this);
        // refresh shows the dialog and calls the subclass loadData(true) here, before initView has
        // created mAdapter. The subclass loadData must therefore not touch the adapter
        // synchronously.
        refresh();
    }

    /**
     * Cleared only by handleNoPermission and read only in initView.
     */
    private boolean hasPermissionLoadList = true;

    /**
     * 是否有权限加载列表
     */
    private boolean isHasPermissionLoadList() {
        try {
            Class<? extends BaseListActivity<T>> aClass = (Class<? extends BaseListActivity<T>>) getClass();
            Method method = aClass.getMethod("getAdapter");
            UserPermission annotation = method.getAnnotation(UserPermission.class);
            if (annotation == null || annotation.value() == null) {
                Log.d("BaseList", "user permission = null");
                return true;
            }
            Log.d("BaseList", "user permission = "+annotation.value()[0]);
            //判断权限
            boolean hasPermission = UserManager.getInstance().hasPermission(annotation.value()[0]);
            if (!hasPermission) {
                if (annotation.isShowToast()) {
                    UIUtil.showToast(WaterApplication.instance, R.string.function_permission_hint);
                }
            }
            return hasPermission;
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }
        return true;
    }

    public void refresh() {
        // pageNo is reset before the request, so loadPageData sends page 1.
        pageNo = 1;
        showLoading();
        loadData(true);
    }

    RequestCallback<List<T>> listRequestCallback;
    RequestCallback<Page<T>> pageRequestCallback;

    /**
     * 加载获取列表数据
     */
    public void loadData(String url, Map<String, String> params, Boolean isRefresh) {
        // In this plain-list variant the whole response is one List rendered with the given
        // refresh flag, and pageNo is not sent. Each call replaces the stored callback.
        listRequestCallback = new RequestCallback<List<T>>() {
            @Override
            public void onSuccess(List<T> result) {
                renderData(result, isRefresh);
            }

            @Override
            public void onFail(int httpCode, ResponseResult result) {
                handleHttpFail(httpCode, result);
            }
        };
        HttpManager.getInstance().get(url, params, listRequestCallback);
    }

    /**
     * Builds the same callback as loadData, for subclasses that make their own HttpManager call.
     */
    RequestCallback<List<T>> getRequestCallback(Boolean isRefresh) {
        return new RequestCallback<List<T>>() {
            @Override
            public void onSuccess(List<T> result) {
                renderData(result, isRefresh);
            }

            @Override
            public void onFail(int httpCode, ResponseResult result) {
                handleHttpFail(httpCode, result);
            }
        };
    }

    /**
     * 加载分页数据
     */
    public void loadPageData(String url, Map<String, String> params, Boolean isRefresh) {
        // A null map is replaced so the page key can be added. A caller's map is modified in
        // place.
        if (params == null) {
            params = new HashMap<>();
        }
        params.put("page", String.valueOf(pageNo));
        pageRequestCallback = new RequestCallback<Page<T>>() {
            @Override
            public void onSuccess(Page<T> result) {
                renderData(result.getList(), isRefresh);
            }

            // Besides the shared failure handling, this variant marks the refresh as failed and,
            // for a load-more request, puts the load-more module into its failure state.
            @Override
            public void onFail(int httpCode, ResponseResult result) {
                handleHttpFail(httpCode, result);
                if (smartRefreshLayout != null) {
                    smartRefreshLayout.finishRefresh(false);
                }
                if (!isRefresh) {
                    mAdapter.getLoadMoreModule().loadMoreFail();
                }
            }
        };
        HttpManager.getInstance().get(url, params, pageRequestCallback);
    }

    /**
     * Unlike loadPageData's callback, this failure path only runs handleHttpFail and leaves the
     * refresh and load-more indicators unchanged.
     */
    RequestCallback<Page<T>> getPageRequestCallback(Boolean isRefresh) {
        return new RequestCallback<Page<T>>() {
            @Override
            public void onSuccess(Page<T> result) {
                renderData(result.getList(), isRefresh);
            }

            @Override
            public void onFail(int httpCode, ResponseResult result) {
                handleHttpFail(httpCode, result);
            }
        };
    }

    /**
     * Default divider between rows. A subclass can return null for none, since initView only adds
     * a non-null decoration.
     */
    protected RecyclerView.ItemDecoration getItemDecoration() {
        return new MiddleDividerItemDecoration(this, RecyclerView.VERTICAL);
    }

    @Override
    public abstract void onItemChildClick(BaseQuickAdapter adapter, View view, int position);

    @Subscribe
    public void handleNoPermission(NoPermissionEvent event) {
        Log.d("BaseList", "handleNoPermission");
        dismissLoading();
        this.hasPermissionLoadList = false;
    }

    /**
     * Performs the same adapter, divider and RecyclerView setup as the start of initView, without
     * the load-more, refresh, click or permission handling.
     */
    private void initAdapter() {
        mAdapter = getAdapter();
        rvList = (RecyclerView) findViewById(R.id.rvList);
        RecyclerView.ItemDecoration itemDecoration = getItemDecoration();
        if (itemDecoration != null) {
            rvList.addItemDecoration(itemDecoration);
        }
        rvList.setAdapter(mAdapter);
    }
}
