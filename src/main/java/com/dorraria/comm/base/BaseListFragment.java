/*
 * Fragment form of the paged-list base. A subclass supplies the adapter and loadData, and results
 * arrive through onDataLoaded or onLoadError. Refresh and retry request page 1, while the
 * adapter's load-more module requests getNextPage, which is derived from the size of data. Unlike
 * the activity form, it takes its context at construction, builds the load-more footer lazily,
 * debounces item clicks, shows no toast on errors, skips refreshList for a null result, and
 * accepts a null RecyclerView or refresh layout in initRecycler.
 */
package com.dorraria.comm.base;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.app.comm.ResourceIds;
import com.app.comm.util.ClickUtil;
import com.app.comm.util.ScreenUtil;
import com.app.comm.util.LogUtil;
import com.app.comm.util.ResUtils;
import com.dorraria.comm.view.DataLoadDefaultView;
import com.dorraria.comm.view.LoadEndView;

import org.jetbrains.annotations.NotNull;

import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

import androidx.annotation.NonNull;

public abstract class BaseListFragment<T> extends BaseFragment implements dataloader.IDataLoader<T>,
                                                                          itemclick.OnAdapterItemClickListener {
    private static final String TAG=BaseListFragment.class.getSimpleName();
    /**
     * Public and static, shared by every list fragment that does not override getPageSize, and
     * separate from the field in BaseListActivity.
     */
    public static int defaultPageSize=20;
    /**
     * Read from ResUtils in the constructor, before the fragment is attached; it is used for the
     * layout manager, the refresh header and the state views.
     */
    private final Context context;
    private LoadEndView loadMoreView;
    private RefreshLayout refreshLayout;
    /*
     * 通用适配器
     */
    protected BaseQuickAdapter<T, BaseViewHolder> adapter;
    protected List<T> data;

    public BaseListFragment() {
        context=ResUtils.getContext();
        data=new ArrayList<>();
    }

    private void onEmptyRetryClick(View view) {
        if (ClickUtil.isDoubleClick())
            return;
        loadData(1);
    }

    private void onRefreshListener(RefreshLayout refreshLayout) {
        // Refresh always asks for page 1, so refreshList replaces the rows.
        loadData(1);
    }

    /**
     * @return 获取下一页请求页码
     */
    private int getNextPage() {
        // Next page comes from how many items are held. With size 20, 40 gives page 3, and 45 gives
        // page 3 again, whose rows after the fifth are still missing.
        int PAGE_SIZE=this.getPageSize();
        int pageIndex=1;
        List<T> data=this.data;
        if ((data != null) && (data.size() > 0)) {
            int size=data.size();
            if (size > 0) {
                pageIndex=size / PAGE_SIZE + 1;
            }
        }
        LogUtil.debug(TAG, "getNextPage() called pageIndex: " + pageIndex);
        return pageIndex;
    }

    /**
     * 请求下一页
     */
    private void loadNextPage() {
        this.loadData(this.getNextPage());
    }

    @Override
    public void onRefresh() {
        // refreshLayout may be null, either before initRecycler runs or because null was passed to
        // it.
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
        }
        this.hideLoading();
    }

    /**
     * 添加底部空白
     *
     * @param marginDp 底部占位
     */
    protected void addSpaceFooter(int marginDp) {
        adapter.removeAllFooterView();
        // Built with getActivity(), so this method and addSpaceHeader need the fragment attached;
        // footers are cleared first, so repeated calls keep one spacer.
        View space=new View(getActivity());
        int height=ScreenUtil.dipToPx(ResUtils.getContext(), marginDp);
        ViewGroup.LayoutParams layoutParams=new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                                                                       height);

        space.setLayoutParams(layoutParams);
        adapter.addFooterView(space);
    }

    protected void onItemClick(int position, T item) {}

    protected CharSequence getEmptyText() {
        return "暂无内容";
    }

    protected int getPageSize() {
        return defaultPageSize;
    }

    @NotNull
    protected LoadEndView getLoadMoreView() {
        // Created on first use through createLoadMoreView and cached, so later calls return the
        // same footer view.
        if (loadMoreView == null) {
            loadMoreView=createLoadMoreView();
        }
        return loadMoreView;
    }

    protected int getEmptyImage() {
        return ResourceIds.ColorIds.img_empty;
    }

    /**
     * header上添加空白
     *
     * @param marginDp 间距
     */
    protected void addSpaceHeader(int marginDp) {
        LogUtil.debug("addSpaceHeader() called with: marginDp = [" + marginDp + "]");
        // initRecycler adds no header here, so a fragment gets top spacing only by calling this
        // after initRecycler.
        View space=new View(getActivity());
        int height=ScreenUtil.dipToPx(ResUtils.getContext(), marginDp);
        ViewGroup.LayoutParams layoutParams=new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                                                                       height);
        space.setLayoutParams(layoutParams);
        adapter.addHeaderView(space);
    }

    @Override
    public void onDataLoaded(int page, List<T> data) {
        // A null result skips refreshList entirely, so on page 1 the old rows are kept rather than
        // cleared.
        if (data != null) {
            this.refreshList(page, data);
        }
        // Checked after refreshList so that an emptied page 1 swaps in the empty view built from
        // getEmptyText and getEmptyImage.
        if (this.data.isEmpty()) {
            DataLoadDefaultView emptyView=new DataLoadDefaultView(context);
            emptyView.showEmpty();
            emptyView.setDescText(getEmptyText());
            emptyView.setImage(getEmptyImage());
            adapter.setEmptyView(emptyView);
        }
    }

    @Override
    public void onLoadError(int page, String message) {
        // No toast is shown here; the message appears only in the error view, when no rows are
        // held, and a retry there reloads page 1.
        if (data.isEmpty()) {
            DataLoadDefaultView emptyView=new DataLoadDefaultView(context);
            emptyView.showError(message, view -> onEmptyRetryClick(view));
            adapter.setEmptyView(emptyView);
        } else {
            //也要将 上拉加载更多的隐藏
            adapter.getLoadMoreModule().loadMoreFail();//隐藏加载更多提示
        }
    }

    /**
     * 刷新列表
     *
     * @param page
     * @param list
     */
    protected void refreshList(int page, List<T> list) {
        LogUtil.debug(TAG,
                      "refreshList() called with: page = [" + page + "], list = [" + (list == null ? 0
                                                                                     : list.size())
                      + "]");
        if ((list != null) && (!list.isEmpty())) {
            if (page == 1) {
                data.clear();
            }
            if (page == 1) {
                adapter.setList(list);
            } else {
                adapter.addData(list);
            }
            // There is no page-size cap here. With page size 20: page 1 with 4 rows ends paging
            // with the end footer hidden; 15 rows on any page ends it with the footer shown; 20
            // rows calls loadMoreComplete.
            if (page == 1 && list.size() <= 4) {
                // 第一页过少时,没有下一页
                adapter.getLoadMoreModule().loadMoreEnd(true);
            } else if (list.size() < this.getPageSize()) {
                // 如果本次请求到的数据小于每页请求需要的数据,说明没有下一页了
                adapter.getLoadMoreModule().loadMoreEnd(false);
            } else {
                // 否则 有下一页了
                adapter.getLoadMoreModule().loadMoreComplete();
            }
            list.clear();
        } else {
            // No rows: page 1 empties and redraws the list, while a later page ends paging and
            // keeps what is shown.
            if (page == 1) {
                // 刷新的时候 如果请求不到数据,那就清空列表
                data.clear();
                adapter.notifyDataSetChanged();
            } else {
                // 请求下一页的时候,如果请求不到数据,那就标记为没有下一页了
                adapter.getLoadMoreModule().loadMoreEnd();
            }
        }
    }

    /*
     * 为 RecyclerView 初始化适配器
     *
     */
    protected void initRecycler(RefreshLayout refreshLayout, RecyclerView rv) {
        this.refreshLayout=refreshLayout;
        // adapter is created only when rv is non-null, so the adapter-based methods need a
        // RecyclerView passed here.
        if (rv != null) {
            rv.setLayoutManager(new LinearLayoutManager(context));
            adapter=createAdapter(data);
            adapter.getLoadMoreModule().setLoadMoreView(this.getLoadMoreView());
            rv.setAdapter(adapter);
            adapter.setOnItemClickListener(this);
            //加载更多监听
            adapter.getLoadMoreModule().setOnLoadMoreListener(() -> loadNextPage());
        }

        if (refreshLayout != null) {
            //刷新监听
            refreshLayout.setPrimaryColorsId(ResourceIds.ThemeIds.colorPrimary);//主题颜色
            refreshLayout.setRefreshHeader(new ClassicsHeader(context));
            refreshLayout.setOnRefreshListener(layout -> onRefreshListener(layout));//指定刷新监听器
            // The refresh layout's own load-more is off, leaving paging to the adapter's load-more
            // module.
            refreshLayout.setEnableLoadMore(false);
            refreshLayout.setEnableAutoLoadMore(false);
        }
    }

    /**
     * Override this to supply a different load-more footer; getLoadMoreView caches its result.
     */
    protected LoadEndView createLoadMoreView() {
        return new LoadEndView();
    }

    @Override
    public void onAdapterItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Taps that arrive too close together are ignored before the item is looked up.
        if (ClickUtil.isDoubleClick()) {
            return;
        }
        Object state=adapter.getItemOrNull(position);
        if (state != null) {
            this.onItemClick(position, (T)state);
        }
    }

    @Override
    public void onLoadMore() {
        this.showLoading();
    }

    protected abstract BaseQuickAdapter createAdapter(List<T> dataSets);

    protected abstract void loadData(int pageIndex);
}
