/*
 * Base screen for a paged list in a RecyclerView under a pull-to-refresh layout. A subclass builds
 * the adapter in createAdapter and fetches pages in loadData, reporting back through onDataLoaded
 * or onLoadError. Pull-to-refresh and the error view's retry request page 1, while the adapter's
 * load-more module requests getNextPage, which is derived from the size of data. refreshList
 * replaces or appends rows and uses each result's size to decide whether paging ends. initRecycler
 * must run before the other helpers, since it assigns adapter, recyclerView and refreshLayout.
 */
package com.dorraria.comm.base;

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
import com.dorraria.comm.util.toast.ToastUtils;
import com.dorraria.comm.view.DataLoadDefaultView;
import com.dorraria.comm.view.LoadEndView;
import com.dorraria.comm.view.SpaceItemDecoration;

import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

import androidx.annotation.NonNull;

public abstract class BaseListActivity<T> extends BaseActivity implements dataloader.IDataLoader<T>,
                                                                          itemclick.OnAdapterItemClickListener {
    private static final String TAG4=BaseListActivity.class.getSimpleName();
    /**
     * Public and static, so changing it alters the page size of every list activity that does not
     * override getPageSize.
     */
    public static int defaultPageSize=20;
    /*
     * 通用适配器
     */
    protected BaseQuickAdapter<T, BaseViewHolder> adapter;
    protected List<T> data;
    private RecyclerView recyclerView;
    private RefreshLayout refreshLayout;

    public BaseListActivity() {
        data=new ArrayList<>();
    }

    private void onEmptyRetryClick(View view) {
        if (ClickUtil.isDoubleClick())
            return;
        loadData(1);
    }

    private void onRefreshListener(RefreshLayout refreshLayout) {
        // Pull-to-refresh always asks for page 1, which refreshList treats as a replace, not an
        // append.
        loadData(1);
    }

    /**
     * 请求下一页
     */
    private void loadNextPage() {
        loadData(this.getNextPage());
    }

    @Override
    public void onRefresh() {
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
        }
        hideLoading();
    }

    /**
     * 刷新列表
     *
     * @param page
     * @param list
     */
    protected void refreshList(int page, List<T> list) {
        LogUtil.debug(TAG4,
                      "refreshList() called with: page = [" + page + "], list = [" + (list == null ? 0
                                                                                     : list.size())
                      + "]");
        // A null list and an empty one both take the else branch, so a missing result counts as an
        // empty page.
        if ((list != null) && (!list.isEmpty())) {
            if (page == 1) {
                data.clear();
            }
            if (page == 1) {
                adapter.setList(list);
            } else {
                adapter.addData(list);
            }
            // The checks run in order. With page size 20: a page size above 100 ends paging at
            // once; page 1 with 3 rows ends it with the end footer hidden; page 2 with 12 rows
            // ends it with the footer shown; a full 20 rows calls loadMoreComplete, so another
            // page can be requested.
            if (BaseListActivity.this.getPageSize() > 100 ) {
                // 每页数量超过100时,直接结束加载更多
                adapter.getLoadMoreModule().loadMoreEnd(true);
            }else  if (page == 1 && list.size() <= 4) {
                // 第一页过少时,没有下一页
                adapter.getLoadMoreModule().loadMoreEnd(true);
            } else if (list.size() < BaseListActivity.this.getPageSize()) {
                // 如果本次请求到的数据小于每页请求需要的数据,说明没有下一页了
                adapter.getLoadMoreModule().loadMoreEnd(false);
            } else {
                // 否则 有下一页了
                adapter.getLoadMoreModule().loadMoreComplete();
            }
            // Empties the caller's list once its rows have been handed to the adapter.
            list.clear();
        } else {
            // No rows: page 1 empties and redraws the list so that onDataLoaded can show the empty
            // view, while a later page ends paging and keeps the rows already shown.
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

    /**
     * @return 获取下一页请求页码
     */
    public int getNextPage() {
        // Next page comes from how many items are held. With size 20, 40 gives page 3, and 45 gives
        // page 3 again, whose rows after the fifth are still missing.
        int PAGE_SIZE=this.getPageSize();
        int pageIndex=1;
        List<T> data=this.data;
        if ((data != null) && (data.size() > 0)) {
            int size=data.size();
            if (size > 0) {
                // getPageSize must be positive, because zero would throw ArithmeticException here
                // once any row is held.
                pageIndex=size / PAGE_SIZE + 1;
            }
        }

        LogUtil.debug(TAG4, "getNextPage() called pageIndex: " + pageIndex);
        return pageIndex;
    }

    /**
     * header上添加空白
     *
     * @param marginDp 间距
     */
    protected void addSpaceHeader(int marginDp) {
        LogUtil.debug("addSpaceHeader() called with: marginDp = " + marginDp);
        // Each call adds another header on top of the 20dp one that initRecycler adds, so repeated
        // calls stack spacing.
        View space=new View(this);
        int height=ScreenUtil.dipToPx(ResUtils.getContext(), marginDp);
        ViewGroup.LayoutParams layoutParams=new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                                                                       height);
        space.setLayoutParams(layoutParams);
        adapter.addHeaderView(space);
    }

    /**
     * 添加底部空白
     *
     * @param marginDp 底部占位
     */
    protected void addSpaceFooter(int marginDp) {
        // Clearing footers first keeps a single spacer across repeated calls, but it also drops
        // any other footer a subclass added.
        adapter.removeAllFooterView();
        View space=new View(this);
        int height=ScreenUtil.dipToPx(ResUtils.getContext(), marginDp);
        ViewGroup.LayoutParams layoutParams=new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                                                                       height);

        space.setLayoutParams(layoutParams);
        adapter.addFooterView(space);
    }

    protected int getPageSize() {
        return defaultPageSize;
    }

    protected void showEmptyView() {
        if (data.isEmpty()) {
            DataLoadDefaultView emptyView=new DataLoadDefaultView(this);
            emptyView.showEmpty();
            emptyView.setDescText(getEmptyText());
            emptyView.setImage(getEmptyImage());
            adapter.setEmptyView(emptyView);
        }
    }

    @Override
    public void onDataLoaded(int page, List<T> data) {
        // refreshList runs first so that showEmptyView sees the updated rows; a null list passes
        // through and is treated as empty.
        this.refreshList(page, data);
        showEmptyView();
    }

    @Override
    public void onLoadError(int page, String message) {
        ToastUtils.showToast(message);
        // With no rows, an error view whose retry reloads page 1 is shown; with rows, they stay
        // and only the load-more footer is marked failed.
        if (data.isEmpty()) {
            DataLoadDefaultView emptyView=new DataLoadDefaultView(this);
            emptyView.showError(message, view -> onEmptyRetryClick(view));
            adapter.setEmptyView(emptyView);
        } else {
            //也要将 上拉加载更多的隐藏
            adapter.getLoadMoreModule().loadMoreFail();//隐藏加载更多提示
        }
    }

    /**
     * 添加分割
     *
     * @param marginDp 间距
     */
    protected void addItemDecoration(int marginDp) {
        // Any existing decoration, of any kind, blocks this, so a later call with another margin
        // is ignored.
        if (recyclerView.getItemDecorationCount() == 0) {// 注意：不允许重复添加
            int margin=ScreenUtil.dipToPx(ResUtils.getContext(), marginDp);
            recyclerView.addItemDecoration(new SpaceItemDecoration(margin, false));
        }
    }

    protected int getEmptyImage() {
        return ResourceIds.ColorIds.img_empty;
    }

    @Override
    public void onAdapterItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // getItemOrNull yields null for a position outside the data, and that click is dropped;
        // the cast to T is unchecked.
        Object state=adapter.getItemOrNull(position);
        if (state != null) {
            this.onItemClick(position, (T)state);
        }
    }

    @Override
    public void onLoadMore() {
        // The loading indicator is shown only when no rows are held yet.
        if (this.data.isEmpty()) {
            this.showLoading();
        }
    }

    protected void onItemClick(int position, T item) {}

    /*
     * 为 RecyclerView 初始化适配器
     *
     * @param refreshLayout 下拉刷新控件
     * @param rv            RecyclerView
     */
    protected void initRecycler(RefreshLayout refreshLayout, RecyclerView rv) {
        this.refreshLayout=refreshLayout;
        this.recyclerView=rv;

        rv.setLayoutManager(new LinearLayoutManager(this));

        // createAdapter receives data itself, and the adapter must exist before its load-more
        // module, click listener, load-more listener and the space header are set up.
        this.adapter=createAdapter(data);
        this.adapter.getLoadMoreModule().setLoadMoreView(new LoadEndView());
        rv.setAdapter(this.adapter);
        this.adapter.setOnItemClickListener(this);
        BaseListActivity baseListActivity=this;

        //加载更多监听
        this.adapter.getLoadMoreModule().setOnLoadMoreListener(() -> baseListActivity.loadNextPage());
        //刷新监听
        refreshLayout.setPrimaryColorsId(ResourceIds.ThemeIds.colorPrimary);//主题颜色
        refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        refreshLayout.setOnRefreshListener(layout -> baseListActivity.onRefreshListener(layout));//指定刷新监听器
        // The refresh layout's own load-more is switched off, so paging runs only through the
        // adapter's load-more module.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableAutoLoadMore(false);
        this.addSpaceHeader(20);// 顶部间距
    }

    protected abstract BaseQuickAdapter createAdapter(List<T> dataSets);

    /**
     * pageIndex is 1-based; the page passed back to onDataLoaded decides whether rows are replaced
     * (1) or appended.
     */
    protected abstract void loadData(int pageIndex);

    protected CharSequence getEmptyText() {
        return "暂无内容";
    }
}
