package com.vellalor.driver.global.base.recycleview;

import android.content.Context;
import android.support.v7.widget.RecyclerView;

import com.vellalor.driver.global.base.BasicBean;
import com.vellalor.driver.widget.recycleview.IRecycleView;

/**
 * 通用的列表接口
 */
public interface IBaseRecycleView<B extends BasicBean>{
    /**
     * RecycleView
     */
    IRecycleView getIRecycleView();

    /**
     * 获取Context
     */
    Context getContext();

    /**
     * 获取RecycleView的LayoutManager
     */
    RecyclerView.LayoutManager getLayoutManager();

    /**
     * 获取RecycleView的适配器
     */
    BaseDataBindingAdapter<B> getAdapter();

    /**
     * 初始化是否可以下拉刷新
     */
    boolean initEnableRefresh();

    /**
     * 初始化是否可以加载更多
     */
    boolean initEnableLoadMore();

    /**
     * 刷新之前调用
     */
    void beforeRequestData();

    /**
     * 刷新结束
     */
    void refreshComplete();

    /**
     * 是否可以点击列表的子项
     */
    boolean initEnableTouchListener();


    /**
     * 点击监听
     */
    RecyclerView.OnItemTouchListener onItemClickListener();
}
