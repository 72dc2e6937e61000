/*
 * Serves a fixed list of fragments as ViewPager pages, with tab titles matched by position.
 */
package com.vellalor.driver.mvvm.mine.adapter

import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentPagerAdapter

/**
 * The three order tabs of MineOrderActivity (finished, cancelled, refused), titled from titles.
 */
class MineOrderFragmentAdapter(
    fm: FragmentManager,
    private val titles: List<String>,
    private val fragments: List<Fragment>
) : FragmentPagerAdapter(fm) {

    override fun getItem(position: Int): Fragment = fragments[position]

    override fun getCount(): Int = fragments.size

    /**
     * A missing title gives null rather than an out-of-range error.
     */
    override fun getPageTitle(position: Int): CharSequence? = titles.getOrNull(position)
}
