// Stand-in for Fragmentation's ISupportActivity (me.yokeyword.fragmentation, not served): what an
// activity hosting the fragment stack provides. The app's MySupportActivity implements it.
package me.yokeyword.fragmentation;

public interface ISupportActivity {
    SupportActivityDelegate getSupportDelegate();

    /** Back when no fragment consumed it: pops the stack, or finishes when it is empty. */
    void onBackPressedSupport();
}
