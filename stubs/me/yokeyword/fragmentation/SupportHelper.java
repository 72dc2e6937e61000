// Stand-in for Fragmentation's SupportHelper (me.yokeyword.fragmentation, not served): shared
// fragment-stack steps of the two delegates.
package me.yokeyword.fragmentation;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import java.util.List;

/**
 * Runs both delegates' transactions: start replaces the container's fragment and pushes a
 * back-stack entry named by its class, where the library adds the new fragment and hides the old
 * one.
 */
final class SupportHelper {
    private SupportHelper() {
    }

    static void loadRoot(FragmentManager manager, int containerId, ISupportFragment to) {
        Fragment fragment = (Fragment) to;
        FragmentTransaction transaction = manager.beginTransaction()
                .replace(containerId, fragment, fragment.getClass().getName());
        commit(manager, transaction);
    }

    static void start(FragmentManager manager, int containerId, ISupportFragment to) {
        Fragment fragment = (Fragment) to;
        String tag = fragment.getClass().getName();
        FragmentTransaction transaction = manager.beginTransaction()
                .replace(containerId, fragment, tag)
                .addToBackStack(tag);
        commit(manager, transaction);
    }

    private static void commit(FragmentManager manager, FragmentTransaction transaction) {
        if (manager.isStateSaved()) {
            Fragmentation.ExceptionHandler handler = Fragmentation.getDefault().getHandler();
            if (handler != null) {
                handler.onException(new IllegalStateException("fragment transaction after onSaveInstanceState"));
            }
            transaction.commitAllowingStateLoss();
        } else {
            transaction.commit();
        }
    }

    /** The fragment the user sees in this manager: the last added one, shown and hinted visible. */
    static ISupportFragment getActiveFragment(FragmentManager manager) {
        List<Fragment> fragments = manager.getFragments();
        for (int i = fragments.size() - 1; i >= 0; i--) {
            Fragment fragment = fragments.get(i);
            if (fragment instanceof ISupportFragment && fragment.isAdded() && !fragment.isHidden()
                    && fragment.getUserVisibleHint()) {
                return (ISupportFragment) fragment;
            }
        }
        return null;
    }

    /** The innermost active fragment first, then its parents, until one consumes the back press. */
    static boolean dispatchBackPressed(ISupportFragment fragment) {
        if (fragment == null) return false;
        ISupportFragment child = getActiveFragment(((Fragment) fragment).getChildFragmentManager());
        if (dispatchBackPressed(child)) return true;
        return fragment.onBackPressedSupport();
    }
}
