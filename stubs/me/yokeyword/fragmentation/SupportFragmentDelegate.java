// Stand-in for Fragmentation's SupportFragmentDelegate (me.yokeyword.fragmentation, not served):
// the fragment side of the small fragment stack, and its visibility callbacks. A fragment is
// "support visible" while it is resumed, not hidden, hinted visible (ViewPager) and its parent
// stack fragment, if any, is support visible; changes are passed on to its child fragments.
package me.yokeyword.fragmentation;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.ActivityCompat;

import java.util.ArrayList;
import java.util.List;

public class SupportFragmentDelegate {
    private final ISupportFragment support;
    private final Fragment fragment;

    private boolean resumed;
    private boolean supportVisible;
    private boolean firstVisible = true;
    private Bundle savedInstanceState;

    public SupportFragmentDelegate(ISupportFragment support) {
        if (!(support instanceof Fragment)) {
            throw new IllegalArgumentException("ISupportFragment must be a support Fragment");
        }
        this.support = support;
        this.fragment = (Fragment) support;
    }

    // ---- lifecycle: call each from the fragment's override of the same name, after super ----

    public void onActivityCreated(Bundle savedInstanceState) {
        this.savedInstanceState = savedInstanceState;
    }

    public void onResume() {
        resumed = true;
        updateVisibility();
    }

    public void onPause() {
        resumed = false;
        updateVisibility();
    }

    public void onHiddenChanged(boolean hidden) {
        updateVisibility();
    }

    public void setUserVisibleHint(boolean isVisibleToUser) {
        if (resumed) updateVisibility();
    }

    /** The next created view gets onLazyInitView and onEnterAnimationEnd again. */
    public void onDestroyView() {
        resumed = false;
        if (supportVisible) {
            supportVisible = false;
            support.onSupportInvisible();
        }
        firstVisible = true;
    }

    // ---- visibility ----

    public boolean isSupportVisible() {
        return supportVisible;
    }

    void updateVisibility() {
        boolean visible = shouldBeVisible();
        if (visible == supportVisible) return;
        supportVisible = visible;
        if (visible) {
            if (firstVisible) {
                firstVisible = false;
                final Bundle saved = savedInstanceState;
                support.onLazyInitView(saved);
                support.onSupportVisible();
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        if (fragment.isAdded() && fragment.getView() != null) support.onEnterAnimationEnd(saved);
                    }
                });
            } else {
                support.onSupportVisible();
            }
        } else {
            support.onSupportInvisible();
        }
        if (fragment.getHost() != null) {
            for (Fragment child : new ArrayList<>(fragment.getChildFragmentManager().getFragments())) {
                if (child instanceof ISupportFragment) {
                    ((ISupportFragment) child).getSupportDelegate().updateVisibility();
                }
            }
        }
    }

    private boolean shouldBeVisible() {
        if (!resumed || !fragment.isAdded() || fragment.isHidden() || !fragment.getUserVisibleHint()) return false;
        Fragment parent = fragment.getParentFragment();
        return !(parent instanceof ISupportFragment) || ((ISupportFragment) parent).isSupportVisible();
    }

    // ---- stack ----

    /** Puts a root fragment into a container of this fragment (its child FragmentManager). */
    public void loadRootFragment(int containerId, ISupportFragment toFragment) {
        SupportHelper.loadRoot(fragment.getChildFragmentManager(), containerId, toFragment);
    }

    /** Replaces this fragment in its container with toFragment, on the back stack. */
    public void start(ISupportFragment toFragment) {
        FragmentManager manager = fragment.getFragmentManager();
        if (manager == null) throw new IllegalStateException("fragment is not added");
        SupportHelper.start(manager, fragment.getId(), toFragment);
    }

    /** Pops this fragment's stack; with nothing on it, finishes the activity. */
    public void pop() {
        FragmentManager manager = fragment.getFragmentManager();
        if (manager != null && manager.getBackStackEntryCount() > 0) {
            manager.popBackStack();
            return;
        }
        FragmentActivity activity = fragment.getActivity();
        if (activity != null) ActivityCompat.finishAfterTransition(activity);
    }

    /** The first child fragment of this class, or null. */
    @SuppressWarnings("unchecked")
    public <T extends ISupportFragment> T findChildFragment(Class<T> fragmentClass) {
        if (fragment.getHost() == null) return null;
        List<Fragment> children = fragment.getChildFragmentManager().getFragments();
        for (Fragment child : children) {
            if (child != null && child.getClass() == fragmentClass) return (T) child;
        }
        return null;
    }
}
