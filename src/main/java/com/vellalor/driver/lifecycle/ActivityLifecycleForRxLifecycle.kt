/*
 * Turns Android activity and fragment lifecycle callbacks into RxLifecycle events, pushed onto
 * each component's own subject. When an activity is created, it also hooks one shared fragment
 * callback into that activity's support fragment manager and removes it when the activity is
 * destroyed. Components that do not implement the Lifecycleable interfaces are passed over.
 */
package com.vellalor.driver.lifecycle

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentActivity
import android.support.v4.app.FragmentManager
import android.view.View
import com.trello.rxlifecycle2.android.ActivityEvent
import com.trello.rxlifecycle2.android.FragmentEvent

/**
 * Feeds lifecycle events into the subjects of ActivityLifecycleable activities (registered on
 * the Application) and of FragmentLifecycleable fragments (through each FragmentActivity's
 * fragment manager), so RxLifecycleUtils.bindUntilEvent can end subscriptions on time.
 */
class ActivityLifecycleForRxLifecycle : Application.ActivityLifecycleCallbacks {

    /**
     * One instance serves every activity, so the same reference can be unregistered in
     * onActivityDestroyed.
     */
    private val fragmentCallbacks = FragmentLifecycleForRxLifecycle()

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        if (activity is ActivityLifecycleable) {
            activity.provideLifecycleSubject().onNext(ActivityEvent.CREATE)
        }
        if (activity is FragmentActivity) {
            // true makes the callbacks recursive, so child fragments nested in other fragments
            // report their events as well.
            activity.supportFragmentManager.registerFragmentLifecycleCallbacks(fragmentCallbacks, true)
        }
    }

    override fun onActivityStarted(activity: Activity) = emit(activity, ActivityEvent.START)

    override fun onActivityResumed(activity: Activity) = emit(activity, ActivityEvent.RESUME)

    override fun onActivityPaused(activity: Activity) = emit(activity, ActivityEvent.PAUSE)

    override fun onActivityStopped(activity: Activity) = emit(activity, ActivityEvent.STOP)

    /**
     * RxLifecycle's ActivityEvent has no value for saving state.
     */
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {
        // DESTROY is emitted first, and then the fragment callbacks are dropped so the manager
        // keeps no reference to them once the activity is gone.
        emit(activity, ActivityEvent.DESTROY)
        if (activity is FragmentActivity) {
            activity.supportFragmentManager.unregisterFragmentLifecycleCallbacks(fragmentCallbacks)
        }
    }

    private fun emit(activity: Activity, event: ActivityEvent) {
        if (activity is ActivityLifecycleable) {
            activity.provideLifecycleSubject().onNext(event)
        }
    }
}

/**
 * The fragment half of ActivityLifecycleForRxLifecycle: FragmentEvents for FragmentLifecycleable
 * fragments.
 */
private class FragmentLifecycleForRxLifecycle : FragmentManager.FragmentLifecycleCallbacks() {

    /**
     * Fragments that do not implement FragmentLifecycleable get nothing; the type check stands in
     * for any per-fragment registration.
     */
    private fun emit(f: Fragment, event: FragmentEvent) {
        if (f is FragmentLifecycleable) {
            f.provideLifecycleSubject().onNext(event)
        }
    }

    /**
     * Each of the ten FragmentEvent values has exactly one callback below, in lifecycle order from
     * ATTACH to DETACH.
     */
    override fun onFragmentAttached(fm: FragmentManager, f: Fragment, context: Context) = emit(f, FragmentEvent.ATTACH)

    override fun onFragmentCreated(fm: FragmentManager, f: Fragment, savedInstanceState: Bundle?) = emit(f, FragmentEvent.CREATE)

    override fun onFragmentViewCreated(fm: FragmentManager, f: Fragment, v: View, savedInstanceState: Bundle?) =
        emit(f, FragmentEvent.CREATE_VIEW)

    override fun onFragmentStarted(fm: FragmentManager, f: Fragment) = emit(f, FragmentEvent.START)

    override fun onFragmentResumed(fm: FragmentManager, f: Fragment) = emit(f, FragmentEvent.RESUME)

    override fun onFragmentPaused(fm: FragmentManager, f: Fragment) = emit(f, FragmentEvent.PAUSE)

    override fun onFragmentStopped(fm: FragmentManager, f: Fragment) = emit(f, FragmentEvent.STOP)

    override fun onFragmentViewDestroyed(fm: FragmentManager, f: Fragment) = emit(f, FragmentEvent.DESTROY_VIEW)

    override fun onFragmentDestroyed(fm: FragmentManager, f: Fragment) = emit(f, FragmentEvent.DESTROY)

    override fun onFragmentDetached(fm: FragmentManager, f: Fragment) = emit(f, FragmentEvent.DETACH)
}
