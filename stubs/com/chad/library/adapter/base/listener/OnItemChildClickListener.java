// Stand-in for BaseRecyclerViewAdapterHelper 2.x's OnItemChildClickListener
// (com.chad.library.adapter.base.listener): the 2.x library is not served. Clicks on the child
// views registered with BaseViewHolder.addOnClickListener only.
package com.chad.library.adapter.base.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

public abstract class OnItemChildClickListener extends SimpleClickListener {

    public abstract void onSimpleItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position);

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        onSimpleItemChildClick(adapter, view, position);
    }
}
