/*
 * Exposes a list, its pull-to-refresh wrapper and the root view that holds both.
 */
package com.vellalor.driver.widget.recycleview;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

public interface IRecycleView {


    RecyclerView getRecycleView();

    SwipeRefreshLayout getSwipeRefresh();

    ViewGroup getRootView();

}
