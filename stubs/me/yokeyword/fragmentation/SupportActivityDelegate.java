// Stand-in for Fragmentation's SupportActivityDelegate (me.yokeyword.fragmentation, not served):
// the activity side of a small fragment stack on the activity's support FragmentManager.
package me.yokeyword.fragmentation;

import android.support.v4.app.ActivityCompat;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;

public class SupportActivityDelegate {
    private final ISupportActivity support;
    private final FragmentActivity activity;
    private int containerId;

    public SupportActivityDelegate(ISupportActivity support) {
        if (!(support instanceof FragmentActivity)) {
            throw new IllegalArgumentException("ISupportActivity must be a FragmentActivity");
        }
        this.support = support;
        this.activity = (FragmentActivity) support;
    }

    private FragmentManager manager() {
        return activity.getSupportFragmentManager();
    }

    /** Puts the root fragment into the container (not on the back stack). */
    public void loadRootFragment(int containerId, ISupportFragment toFragment) {
        this.containerId = containerId;
        SupportHelper.loadRoot(manager(), containerId, toFragment);
    }

    /** Replaces the fragment in the root's container, on the back stack. */
    public void start(ISupportFragment toFragment) {
        if (containerId == 0) throw new IllegalStateException("loadRootFragment first");
        SupportHelper.start(manager(), containerId, toFragment);
    }

    public void pop() {
        FragmentManager manager = manager();
        if (manager.getBackStackEntryCount() > 0) manager.popBackStack();
    }

    /** Call from Activity.onBackPressed: the visible fragments first, then onBackPressedSupport. */
    public void onBackPressed() {
        if (SupportHelper.dispatchBackPressed(SupportHelper.getActiveFragment(manager()))) return;
        support.onBackPressedSupport();
    }

    /** Default of ISupportActivity.onBackPressedSupport: pop the back stack, or finish. */
    public void onBackPressedSupport() {
        FragmentManager manager = manager();
        if (manager.getBackStackEntryCount() > 0) {
            manager.popBackStack();
        } else {
            ActivityCompat.finishAfterTransition(activity);
        }
    }
}
