/*
 * Builds a pull-to-refresh list from the custom_recycleview layout. The constructor inflates a
 * FrameLayout root, then finds the RecyclerView in it and configures it with the layout manager
 * that IBaseRecycleView supplies, then finds and configures the SwipeRefreshLayout. All three
 * views are created once, and the getters hand out the same instances.
 */
package com.vellalor.driver.widget.recycleview;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.vellalor.driver.R;
import com.vellalor.driver.global.base.recycleview.IBaseRecycleView;
import com.vellalor.driver.utils.UiUtils;

public class CustomRecycleView implements IRecycleView {
    private FrameLayout mView;
    private RecyclerView mRecycleView;
    private SwipeRefreshLayout mSwipeRefresh;

    public CustomRecycleView(IBaseRecycleView baseRecycle) {
        initView(baseRecycle);
    }

    private void initView(IBaseRecycleView baseRecycle) {
        // The view is inflated with a null parent, so it is not attached; the caller must add
        // getRootView() to its own container for it to show.
        mView = (FrameLayout) LayoutInflater.from(baseRecycle.getContext()).inflate(R.layout.custom_recycleview, null);
        // Both init steps look up children of mView, so mView must be assigned before either runs.
        initRecycleView(baseRecycle);
        initSwipeRefresh();
    }

    private void initSwipeRefresh() {
        mSwipeRefresh = (SwipeRefreshLayout) mView.findViewById(R.id.srl_refresh);
        UiUtils.configSwipeRefresh(mSwipeRefresh);
    }

    private void initRecycleView(IBaseRecycleView baseRecycle) {
        mRecycleView = (RecyclerView) mView.findViewById(R.id.rv_custom);
        UiUtils.configRecycleView(mRecycleView, baseRecycle.getLayoutManager());

    }


    @Override
    public RecyclerView getRecycleView() {
        return mRecycleView;
    }

    @Override
    public SwipeRefreshLayout getSwipeRefresh() {
        return mSwipeRefresh;
    }

    @Override
    public ViewGroup getRootView() {
        return mView;
    }
}
