/*
 * Builds one horizontal list row, from code or from XML attributes. The row has an optional left
 * icon and an optional left label, which can be bold. A weighted spacer then pushes an optional
 * right label and right icon to the far edge. Children are created on demand and added in order.
 * The right-hand pieces are found again through integer view tags, so modifyRightText and
 * getRightText can update or read the right label after construction. The Builder collects the
 * same four values in an ItemViewParams and applies them to a fresh view in the same order as the
 * XML path.
 */
package com.vellalor.driver.widget;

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

public class CommonItemView extends LinearLayout {
    /**
     * These integer tags mark the spacer, the right label and the right icon among the children.
     * findViewWithTag compares tags with equals, so the boxed values match.
     */
    private static final int TAG_SPACE = 0x37;
    private static final int TAG_RIGHT_TEXT = 0x42;
    private static final int TAG_RIGHT_IMG = 0x4d;

    private int mDp23;
    private int mLeftImage;
    private int mLeftTextColor;
    private int mRightTextColor;
    private String mleftText;
    private String mRightText;
    private int mRightImage;
    private String mTextStyle;

    public CommonItemView(Context context) {
        this(context, null);
    }

    public CommonItemView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public CommonItemView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // init runs first so that mDp23 is set before any icon is sized from it.
        init();
        initAttrs(context, attrs);
    }

    private void initAttrs(Context context, AttributeSet attrs) {
        // Attributes are read by their position in the CommonItemView styleable array, so these
        // indices must follow that declaration order.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CommonItemView);
        // -1 marks an absent image, and detailAttrs checks for it before adding an icon.
        mLeftImage = typedArray.getResourceId(1, -1);
        mRightImage = typedArray.getResourceId(5, -1);
        mleftText = typedArray.getString(2);
        mRightText = typedArray.getString(6);
        mLeftTextColor = typedArray.getColor(0, CommonUtil.getColor(R.color.color_323334));
        mRightTextColor = typedArray.getColor(4, CommonUtil.getColor(R.color.color_969696));
        // Any non-empty value makes the left label bold; what the value says is not checked.
        mTextStyle = typedArray.getString(3);
        typedArray.recycle();

        detailAttrs();
    }

    private void detailAttrs() {
        // The calls build the row left to right: left icon, left label, right label, then right
        // icon.
        if(mLeftImage != -1)setLeftImg(mLeftImage);
        if(!StringUtils.isEmpty(mleftText))setLeftText(mleftText);
        if(!StringUtils.isEmpty(mRightText))setRightText(mRightText);
        if(mRightImage != -1)setRightImageRes(mRightImage);
    }

    private void init() {
        final int dp15 = SizeUtils.dp2px(15f);
        mDp23 = SizeUtils.dp2px(23f);
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        setOrientation(HORIZONTAL);
        setPadding(dp15, dp15, dp15, dp15);
        setGravity(Gravity.CENTER_VERTICAL);
        setBackgroundColor(CommonUtil.getColor(R.color.white));
    }

    private void setLeftImg(int res) {
        ImageView imageView = new ImageView(getContext());
        imageView.setLayoutParams(new LayoutParams(mDp23, mDp23));
        imageView.setImageResource(res);
        addView(imageView);
    }

    private void setLeftText(String text) {
        TextView textView = new TextView(getContext());
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.setMargins(SizeUtils.dp2px(9f), 0, 0, 0);
        textView.setLayoutParams(params);
        textView.setTextSize(16f);
        textView.setMaxLines(1);
        textView.setTextColor(mLeftTextColor);
        textView.setText(text);
        if(null != mTextStyle && mTextStyle.length() > 0){
            textView.setTypeface(Typeface.DEFAULT_BOLD);
        }
        addView(textView);
    }

    private void setRightText(String text) {
        // Only the first right-side child adds the spacer, so a right label and a right icon share
        // one spacer.
        if (findViewWithTag(TAG_SPACE) == null) {
            addSpace();
        }
        TextView textView = new TextView(getContext());
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.setMargins(SizeUtils.dp2px(9f), 0, 0, 0);
        textView.setLayoutParams(params);
        textView.setTextSize(16f);
        textView.setTextColor(mRightTextColor);
        textView.setText(text);
        textView.setMaxLines(1);
        // The filter is set after setText, so it caps only text set by later setText calls, such
        // as those from modifyRightText, at 10 characters.
        textView.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});
        textView.setTag(TAG_RIGHT_TEXT);
        // The right icon is always the last child, so inserting at getChildCount() - 1 puts the
        // label just before it. With children [icon, label, spacer, right icon], the new label
        // lands at index 3.
        if (findViewWithTag(TAG_RIGHT_IMG) != null) {
            addView(textView, getChildCount() - 1);
        } else {
            addView(textView);
        }
    }

    private void setRightImageRes(int res) {
        if (findViewWithTag(TAG_SPACE) == null) {
            addSpace();
        }
        ImageView imageView = new ImageView(getContext());
        LayoutParams layoutParams = new LayoutParams(mDp23, mDp23);
        layoutParams.setMargins(SizeUtils.dp2px(9f), 0, 0, 0);
        imageView.setLayoutParams(layoutParams);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageView.setImageResource(res);
        imageView.setTag(TAG_RIGHT_IMG);
        addView(imageView);
    }

    private void addSpace() {
        // Zero width with weight 1 lets the spacer take all leftover width, which pushes the
        // right-side children to the end.
        LayoutParams params = new LayoutParams(0, LayoutParams.WRAP_CONTENT);
        params.weight = 1;
        Space space = new Space(getContext());
        space.setTag(TAG_SPACE);
        space.setLayoutParams(params);
        addView(space);
    }

    public void modifyRightText(String text) {
        TextView textView = findViewWithTag(TAG_RIGHT_TEXT);
        // Empty or null text is ignored and the current label is kept; if there is no label yet,
        // one is created.
        if (!StringUtils.isEmpty(text)) {
            if (textView != null) {
                textView.setText(text);
            } else {
                setRightText(text);
            }
        }
    }

    public String getRightText() {
        TextView textView = findViewWithTag(TAG_RIGHT_TEXT);
        if (textView != null) {
            // Returns the trimmed text, or an empty string when there is no right label.
            return textView.getText().toString().trim();
        }
        return "";
    }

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

        public CommonItemView build() {
            // The single-argument constructor reads no attributes, so only the builder's values
            // add children.
            CommonItemView commonItemView = new CommonItemView(mItemViewParams.mContext);
            mItemViewParams.apply(commonItemView);
            return commonItemView;
        }

    }


    private static class ItemViewParams {
        int leftImageRes = -1;
        String leftText;
        int rightImageRes = -1;
        String rightText;

        private Context mContext;

        ItemViewParams(Context context) {
            mContext = context;
        }

        void apply(CommonItemView commonItemView) {
            if (leftImageRes != -1) {
                commonItemView.setLeftImg(leftImageRes);
            }

            // Only null is skipped here, so an empty string still adds an empty label, unlike the
            // XML path, which skips empty text.
            if (leftText != null) {
                commonItemView.setLeftText(leftText);
            }

            if (rightText != null) {
                commonItemView.setRightText(rightText);
            }

            if (rightImageRes != -1) {
                commonItemView.setRightImageRes(rightImageRes);
            }
        }
    }
}
