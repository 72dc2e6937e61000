// Stand-in for Fragmentation's ISupportFragment (me.yokeyword.fragmentation, not served): the
// callbacks a stack fragment receives. The app's MySupportFragment implements it.
package me.yokeyword.fragmentation;

import android.os.Bundle;

public interface ISupportFragment {
    SupportFragmentDelegate getSupportDelegate();

    /** Once per created view, the first time the fragment becomes visible, before onSupportVisible. */
    void onLazyInitView(Bundle savedInstanceState);

    /** Once per created view, posted after the first onLazyInitView/onSupportVisible. */
    void onEnterAnimationEnd(Bundle savedInstanceState);

    void onSupportVisible();

    void onSupportInvisible();

    boolean isSupportVisible();

    /** True consumes the back press. */
    boolean onBackPressedSupport();
}
