/*
 * Shows equal-width TextView tabs for a ViewPager, with an underline beneath them. setViewPager()
 * rebuilds the tabs and attaches a page listener. Scrolling stores currentTab and offset, which
 * onDraw() uses to slide the underline from a tab toward the next one. Selecting a page recolours
 * the titles. The tabs are the only children, so a child's index is its page index.
 */
package com.vellalor.driver.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A tab strip for a ViewPager: one equal-width tab per page titled with the adapter's page title
 * (or the titles given), a tap selects the page, and an underline follows the pager as it scrolls.
 */
public class MainSlidingTabLayout extends LinearLayout {
    private static final int SELECTED_COLOR = 0xFF323334;
    private static final int NORMAL_COLOR = 0xFF969696;
    private static final int INDICATOR_COLOR = 0xFFF73444;

    private final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float indicatorHeight;
    private final float indicatorWidth;
    private ViewPager viewPager;
    /**
     * The page to the left of the scroll position; offset is the fraction (0 up to 1) moved toward
     * the next page.
     */
    private int currentTab;
    private float offset;

    private final ViewPager.OnPageChangeListener pageListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            // While scrolling from page 1 to page 2, position stays 1 and the offset rises from 0
            // toward 1.
            currentTab = position;
            offset = positionOffset;
            invalidate();
        }

        @Override
        public void onPageSelected(int position) {
            updateTabStyles(position);
        }
    };

    public MainSlidingTabLayout(Context context) {
        this(context, null);
    }

    public MainSlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        // LinearLayout skips onDraw by default; without this call the underline is never drawn.
        setWillNotDraw(false);
        indicatorPaint.setColor(INDICATOR_COLOR);
        indicatorHeight = dp(2);
        indicatorWidth = dp(24);
    }

    public void setViewPager(ViewPager viewPager) {
        setViewPager(viewPager, null);
    }

    /** titles, when given, replace the adapter's page titles. */
    public void setViewPager(ViewPager viewPager, String[] titles) {
        // Detaches from the previous pager so that its scrolling no longer moves this strip.
        if (this.viewPager != null) {
            this.viewPager.removeOnPageChangeListener(pageListener);
        }
        this.viewPager = viewPager;
        removeAllViews();
        if (viewPager == null || viewPager.getAdapter() == null) {
            return;
        }
        PagerAdapter adapter = viewPager.getAdapter();
        // Given titles decide the tab count, which may differ from the adapter's page count.
        int count = titles != null ? titles.length : adapter.getCount();
        for (int i = 0; i < count; i++) {
            CharSequence title = titles != null ? titles[i] : adapter.getPageTitle(i);
            addTab(i, title == null ? "" : title);
        }
        viewPager.addOnPageChangeListener(pageListener);
        currentTab = viewPager.getCurrentItem();
        offset = 0;
        // Styled here because onPageSelected is not called for the page already showing.
        updateTabStyles(currentTab);
    }

    public int getCurrentTab() {
        return viewPager == null ? currentTab : viewPager.getCurrentItem();
    }

    public void setCurrentTab(int position) {
        if (viewPager != null) {
            viewPager.setCurrentItem(position);
        }
    }

    public int getTabCount() {
        return getChildCount();
    }

    public TextView getTitleView(int position) {
        return (TextView) getChildAt(position);
    }

    /**
     * position is captured for each tab, so a tap selects exactly that tab's page.
     */
    private void addTab(final int position, CharSequence title) {
        TextView tab = new TextView(getContext());
        tab.setText(title);
        tab.setGravity(Gravity.CENTER);
        tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        tab.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (viewPager != null) {
                    viewPager.setCurrentItem(position);
                }
            }
        });
        // Zero width with weight 1 splits the strip's width equally among the tabs.
        addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
    }

    private void updateTabStyles(int selected) {
        for (int i = 0; i < getChildCount(); i++) {
            TextView tab = (TextView) getChildAt(i);
            boolean isSelected = i == selected;
            tab.setSelected(isSelected);
            tab.setTextColor(isSelected ? SELECTED_COLOR : NORMAL_COLOR);
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Guards against a currentTab left over after the tabs were rebuilt with fewer pages.
        if (getChildCount() == 0 || currentTab >= getChildCount()) {
            return;
        }
        View tab = getChildAt(currentTab);
        float left = tab.getLeft();
        float right = tab.getRight();
        // Interpolates both edges toward the next tab: with 100px tabs, currentTab 0 and offset
        // 0.25, left moves from 0 to 25 and right from 100 to 125.
        if (offset > 0 && currentTab < getChildCount() - 1) {
            View next = getChildAt(currentTab + 1);
            left += offset * (next.getLeft() - tab.getLeft());
            right += offset * (next.getRight() - tab.getRight());
        }
        float center = (left + right) / 2f;
        // The underline is at most 24dp wide and centred on the interpolated tab; a narrower tab
        // shrinks it to the tab's width.
        float half = Math.min(indicatorWidth, right - left) / 2f;
        canvas.drawRect(center - half, getHeight() - indicatorHeight, center + half, getHeight(), indicatorPaint);
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
