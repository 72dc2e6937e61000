/*
 * Routes each Fragment lifecycle callback and visibility change into a SupportFragmentDelegate,
 * which calls back the visibility hooks declared here. Navigation calls pass straight to the same
 * delegate, so subclasses push, pop and find fragments through it.
 */
package com.vellalor.driver.global.base;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import me.yokeyword.fragmentation.ISupportFragment;
import me.yokeyword.fragmentation.SupportFragmentDelegate;

/**
 * Support-library Fragment in a Fragmentation stack; lifecycle and navigation are delegated to
 * SupportFragmentDelegate, which calls back onLazyInitView (first time visible),
 * onSupportVisible / onSupportInvisible and onEnterAnimationEnd.
 */
public abstract class MySupportFragment extends Fragment implements ISupportFragment {
    private final SupportFragmentDelegate mDelegate = new SupportFragmentDelegate(this);

    @Override
    public SupportFragmentDelegate getSupportDelegate() {
        return mDelegate;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Each forwarded callback calls super before the delegate, keeping the Fragment's own
        // handling ahead of the delegate's.
        super.onActivityCreated(savedInstanceState);
        mDelegate.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        mDelegate.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mDelegate.onPause();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mDelegate.onDestroyView();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        mDelegate.onHiddenChanged(hidden);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Forwarded along with onHiddenChanged, the two ways a fragment can be shown or hidden
        // without a lifecycle change.
        mDelegate.setUserVisibleHint(isVisibleToUser);
    }

    /**
     * Empty defaults; subclasses override only the hooks they need.
     */
    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
    }

    @Override
    public void onSupportVisible() {
    }

    @Override
    public void onSupportInvisible() {
    }

    @Override
    public void onEnterAnimationEnd(Bundle savedInstanceState) {
    }

    @Override
    public boolean isSupportVisible() {
        return mDelegate.isSupportVisible();
    }

    /** true when this fragment consumed the back press. */
    @Override
    public boolean onBackPressedSupport() {
        // Returning false lets the press fall through to the activity's own back handling.
        return false;
    }

    public void start(ISupportFragment toFragment) {
        mDelegate.start(toFragment);
    }

    public void pop() {
        mDelegate.pop();
    }

    public <T extends ISupportFragment> T findChildFragment(Class<T> fragmentClass) {
        return mDelegate.findChildFragment(fragmentClass);
    }
}
