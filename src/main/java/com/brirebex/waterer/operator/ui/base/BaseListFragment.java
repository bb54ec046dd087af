/*
 * Base fragment that shows a paged list in a RecyclerView and drives page-by-page loading for
 * subclasses. initView registers on EventBus, takes the adapter from getAdapter, and routes the
 * adapter's load-more callback to loadData(false), while refresh resets pageNo to 1 and calls
 * loadData(true). Subclasses fetch a page and report back through renderData on success or
 * loadFailed on error. renderData advances pageNo and ends load-more once a page comes back
 * shorter than pageSize. A NoPermissionEvent only clears the loading state and sets the empty
 * view.
 */
package com.brirebex.waterer.operator.ui.base;

import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brirebex.waterer.operator.R;
import com.brirebex.waterer.operator.biz.event.NoPermissionEvent;
import com.brirebex.waterer.operator.ui.widget.rv.MiddleDividerItemDecoration;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public abstract class BaseListFragment<T> extends BaseFragment implements OnItemChildClickListener {

    protected RecyclerView rvList;

    private LinearLayout linListName;

    private TextView txtListName;

    private TextView txtListSize;

    protected BaseQuickAdapter<T, BaseViewHolder> mAdapter;


    /**
     * 1-based number of the next page to request; refresh sets it back to 1 and renderData
     * increments it after every delivered page.
     */
    protected int pageNo = 1;

    /**
     * A page with fewer items than this is treated as the last one in renderData.
     */
    protected int pageSize = 20;

    /**
     * Set by search just before the refresh it triggers.
     */
    protected String searchContent;

    @Override
    protected int attachLayoutId() {
        return R.layout.fragment_base_list;
    }

    @Override
    protected void initView(View rootView) {
        //注册
        EventBus.getDefault().register(this);

        // getAdapter is called once here, and mAdapter must be set before any line below uses it.
        mAdapter = getAdapter();
        rvList = rootView.findViewById(R.id.rvList);
        RecyclerView.ItemDecoration itemDecoration = getItemDecoration();
        if (itemDecoration != null) {
            rvList.addItemDecoration(itemDecoration);
        }
        rvList.setAdapter(mAdapter);
        // Load-more is wired only for an auto-loading module, and is kept from firing while the
        // items do not fill the screen.
        if (mAdapter.getLoadMoreModule().isAutoLoadMore()) {
            mAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
            mAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> loadData(false));
        }
        // Item child clicks go to the subclass's onItemChildClick.
        mAdapter.setOnItemChildClickListener(this);

        linListName = rootView.findViewById(R.id.linListName);
        txtListName = rootView.findViewById(R.id.txtListName);
        txtListSize = rootView.findViewById(R.id.txtListSize);
    }


    /**
     * 设置列表名称
     */
    public final void setListName(int txtName, String txtSize) {
        linListName.setVisibility(View.VISIBLE);
        txtListName.setText(txtName);
        txtListSize.setText(txtSize);
    }

    public final void hideListName(){
        linListName.setVisibility(View.GONE);
    }

    @Override
    public void initData() {
        refresh();
    }

    public void refresh() {
        refresh(true);
    }

    /**
     * Restarting at page 1 with isRefresh true makes renderData replace the list instead of
     * appending to it.
     */
    public void refresh(boolean isShowDialog) {
        pageNo = 1;
        if (isShowDialog) {
            showLoading();
        }
        loadData(true);
    }

    /**
     * A refresh replaces the list, otherwise the page is appended. Example with pageSize 20: a
     * page of 20 moves pageNo from 1 to 2 and keeps load-more open; a following page of 7 moves
     * pageNo to 3 and marks load-more ended.
     */
    public void renderData(List<T> data, boolean isRefresh) {
        dismissLoading();

        if (data.isEmpty()){
            mAdapter.setUseEmpty(true);
        }

        if (isRefresh){
            mAdapter.setList(data);
        }else {
            mAdapter.addData(data);
        }
        pageNo++;

        mAdapter.getLoadMoreModule().loadMoreComplete();

        if (data == null || data.size() < pageSize) {
            mAdapter.getLoadMoreModule().loadMoreEnd();
        }
        mAdapter.setEmptyView(R.layout.rv_empty_view);
    }

    /**
     * pageNo is left unchanged here, so the next load-more asks for the same page again.
     */
    public final void loadFailed(String msg) {
        dismissLoading();
        if (mAdapter.getLoadMoreModule().isEnableLoadMore()) {
            mAdapter.getLoadMoreModule().loadMoreComplete();
        }
        mAdapter.setEmptyView(R.layout.rv_empty_view);
        showToast(msg);
    }

    /**
     * Default divider between items; an override returning null adds no decoration.
     */
    protected RecyclerView.ItemDecoration getItemDecoration() {
        return new MiddleDividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
    }

    protected abstract BaseQuickAdapter<T, BaseViewHolder> getAdapter();

    protected abstract void loadData(boolean isRefresh);

    @Override
    public abstract void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position);

    public void search(String content) {
        searchContent = content;
        refresh();
    }


    /**
     * Only clears the loading dialog and sets the empty view; the list content is left as it is.
     */
    @Subscribe
    public void handleNoPermission(NoPermissionEvent event){
        dismissLoading();
        Log.d("BaseList", "handleNoPermission");
        mAdapter.setEmptyView(R.layout.rv_empty_view);
    }
}
