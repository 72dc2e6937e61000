/*
 * A horizontal row with an optional left icon and bold label, plus optional right text and icon
 * pushed to the far end by a weighted spacer. Content comes either from XML attributes, read once
 * in the three-argument constructor, or from the Builder, which fills ItemViewParams and applies
 * it to a view built without attributes. Children are created on demand and found later by integer
 * tags, which is how modifyRightText and getRightText reach the right text.
 */
package com.vellalor.driver.mvvm.main.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.support.v4.widget.Space;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.vellalor.driver.R;
import com.vellalor.driver.utils.CommonUtil;
import com.vellalor.driver.utils.SizeUtils;
import com.vellalor.driver.utils.StringUtils;

public class HomePageItemView extends LinearLayout {

    /**
     * Tags are boxed Integers matched with equals by findViewWithTag; the three values only need
     * to differ from each other and from any other tag on the children.
     */
    private static final int TAG_RIGHT_TEXT = 66;
    private static final int TAG_SPACE = 55;
    private static final int TAG_RIGHT_IMG = 77;
    private int mLeftTextColor;
    private int mRightTextColor;
    private String mleftText;
    private int mLeftImage;
    private int mRightImage;
    private String mRightText;
    private int mDp22;
    private int mDp20;

    /**
     * Passes null attributes, so image ids fall back to -1 and texts to null, leaving the row
     * without children; Builder.build relies on this.
     */
    public HomePageItemView(Context context) {
        this(context, null);
    }

    public HomePageItemView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public HomePageItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // init must run before initAttrs because it sets mDp22 and mDp20, which the icon-adding
        // methods read for their sizes.
        init();
        initAttrs(context, attrs);
    }

    private void initAttrs(Context context, AttributeSet attrs) {
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.HomePageItemView);
        // The numeric indexes are positions in the HomePageItemView styleable and must stay in
        // step with its attribute order; -1 marks an image that was not given.
        mLeftImage = ta.getResourceId(1, -1);
        mRightImage = ta.getResourceId(4, -1);
        mleftText = ta.getString(2);
        mRightText = ta.getString(5);
        // Colors default to color_323334 and must be read before detailAttrs creates the text
        // views that use them.
        mLeftTextColor = ta.getColor(0,
                CommonUtil.getColor(R.color.color_323334));
        mRightTextColor = ta.getColor(3,
                CommonUtil.getColor(R.color.color_323334));
        ta.recycle();
        detailAttrs();
    }

    private void detailAttrs() {

        // Children are added in display order: left image, left text, right text, right image;
        // null or empty texts are skipped.
        if (mLeftImage != -1)
            setLeftImg(mLeftImage);

        if (!StringUtils.isEmpty(mleftText))
            setLeftText(mleftText);

        if (!StringUtils.isEmpty(mRightText))
            setRightText(mRightText);

        if (mRightImage != -1)
            setRightImageRes(mRightImage);
    }

    private void init() {
        mDp22 = SizeUtils.dp2px(22);
        mDp20 = SizeUtils.dp2px(20);
        setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
        setOrientation(HORIZONTAL);
        setPadding(mDp20, mDp20, mDp20, mDp20);
        setGravity(Gravity.CENTER_VERTICAL);
        setBackgroundColor(CommonUtil.getColor(R.color.white));
    }

    private void setLeftImg(int leftImage) {
        ImageView imageView = new ImageView(getContext());
        imageView.setLayoutParams(new LayoutParams(mDp22, mDp22));
        imageView.setImageResource(leftImage);
        addView(imageView);
    }

    private void setLeftText(String leftText) {
        TextView textView = new TextView(getContext());
        LayoutParams layoutParams = new LayoutParams(-2, -2);
        layoutParams.setMargins(SizeUtils.dp2px(23), 0, 0, 0);
        textView.setLayoutParams(layoutParams);
        textView.setTextSize(16);
        textView.setMaxLines(1);
        textView.setTextColor(mLeftTextColor);
        textView.setText(leftText);
        textView.setTypeface(Typeface.DEFAULT_BOLD);
        addView(textView);
    }

    private void setRightText(String rightText) {
        // The spacer is added only once, by whichever right-side view comes first, so it stays
        // before both the right text and the right icon.
        if (findViewWithTag(TAG_SPACE) == null) {
            addSpace();
        }
        TextView textView = new TextView(getContext());
        LayoutParams layoutParams = new LayoutParams(-2, -2);
        layoutParams.setMargins(SizeUtils.dp2px(9), 0, 0, 0);
        textView.setLayoutParams(layoutParams);
        textView.setTextSize(16);
        textView.setTextColor(mRightTextColor);
        textView.setText(rightText);
        textView.setMaxLines(1);
        // The length filter caps the right text at 10 characters, including text set later through
        // modifyRightText.
        textView.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});
        textView.setTag(TAG_RIGHT_TEXT);
        // Inserts before the last child, taking the right image to be last: children icon, label,
        // spacer, right image give a count of 4, so the text lands at index 3, just left of the
        // image.
        if (findViewWithTag(TAG_RIGHT_IMG) != null)
            addView(textView, getChildCount() - 1);
        else
            addView(textView);
    }

    private void setRightImageRes(int rightImage) {
        if (findViewWithTag(TAG_SPACE) == null) {
            addSpace();
        }
        ImageView imageView = new ImageView(getContext());
        LayoutParams layoutParams = new LayoutParams(mDp22, mDp22);
        layoutParams.setMargins(SizeUtils.dp2px(9), 0, 0, 0);
        imageView.setLayoutParams(layoutParams);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageView.setImageResource(rightImage);
        // Always appended at the end, which is what lets setRightText find its slot at
        // getChildCount() - 1.
        imageView.setTag(TAG_RIGHT_IMG);
        addView(imageView);
    }

    private void addSpace() {
        // Zero width with weight 1 lets the spacer take all spare horizontal space, pushing the
        // right views against the end padding.
        LayoutParams layoutParams = new LayoutParams(0, -2);
        layoutParams.weight = 1f;
        Space space = new Space(getContext());
        space.setTag(TAG_SPACE);
        space.setLayoutParams(layoutParams);
        addView(space);
    }

    public void modifyRightText(String text){
        TextView textView = findViewWithTag(TAG_RIGHT_TEXT);
        // Null or empty text is ignored, so this cannot clear the right text; otherwise it updates
        // the existing view or creates one, adding the spacer if needed.
        if(!StringUtils.isEmpty(text)){
            if (textView != null)
                textView.setText(text);
            else
                setRightText(text);
        }
    }

    public String getRightText() {
        TextView rightText = findViewWithTag(TAG_RIGHT_TEXT);
        if (rightText != null) {
            return rightText.getText().toString().trim();
        }
        return "";
    }


    /**
     * Collects content in ItemViewParams; each build call creates a separate view from the same
     * values.
     */
    public static class Builder {
        private ItemViewParams mItemViewParams;

        public Builder(Context context) {
            mItemViewParams = new ItemViewParams(context);
        }

        public Builder setLeftImageRes(int leftImageRes) {
            mItemViewParams.leftImageRes = leftImageRes;
            return this;
        }

        public Builder setLeftText(String leftText) {
            mItemViewParams.leftText = leftText;
            return this;
        }

        public Builder setRightImageRes(int rightImageRes) {
            mItemViewParams.rightImageRes = rightImageRes;
            return this;
        }

        public Builder setRightText(String rightText) {
            mItemViewParams.rightText = rightText;
            return this;
        }

        public HomePageItemView build() {
            HomePageItemView homePageItemView = new HomePageItemView(mItemViewParams.mContext);
            mItemViewParams.apply(homePageItemView);
            return homePageItemView;
        }


    }

    private static class ItemViewParams {
        private Context mContext;

        /**
         * -1 means no image, matching the checks in apply; texts are skipped only when null, so an
         * empty string still adds an empty text view, unlike the XML path.
         */
        int leftImageRes = -1;
        int rightImageRes = -1;
        String leftText;
        String rightText;

        ItemViewParams(Context context) {
            this.mContext = context;
        }

        void apply(HomePageItemView itemView) {
            if (leftImageRes != -1)
                itemView.setLeftImg(leftImageRes);
            if (leftText != null)
                itemView.setLeftText(leftText);
            if (rightText != null)
                itemView.setRightText(rightText);
            if (rightImageRes != -1)
                itemView.setRightImageRes(rightImageRes);
        }
    }
}
