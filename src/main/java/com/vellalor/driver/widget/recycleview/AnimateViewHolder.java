/*
 * Declares the animation hooks an item view holder provides: a pre-step and an animate step for
 * removal and for addition, the animate steps taking a ViewPropertyAnimatorListener.
 */
package com.vellalor.driver.widget.recycleview;

import android.support.v4.view.ViewPropertyAnimatorListener;
import android.support.v7.widget.RecyclerView;

public interface AnimateViewHolder {

    void preAnimateRemoveImpl(final RecyclerView.ViewHolder holder);

    void preAnimateAddImpl(final RecyclerView.ViewHolder holder);

    void animateRemoveImpl(final RecyclerView.ViewHolder holder, ViewPropertyAnimatorListener listener);

    void animateAddImpl(final RecyclerView.ViewHolder holder, ViewPropertyAnimatorListener listener);

}
