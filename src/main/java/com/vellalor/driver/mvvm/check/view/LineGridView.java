/*
 * Draws divider lines between grid cells after the cells themselves are drawn. The column count is
 * estimated from the first child's width. Each attached child then gets a right line, a bottom
 * line or both, depending on whether it sits in the last column or in an unfinished last row.
 * Extra right lines are drawn for the empty slots of that row, so the grid reads as closed.
 */
package com.vellalor.driver.mvvm.check.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.GridView;

import com.vellalor.driver.R;
import com.vellalor.driver.utils.SizeUtils;

/**
 * 自定义画出分隔线的GridView
 */

public class LineGridView extends GridView {
    public LineGridView(Context context) {
        super(context);
    }

    public LineGridView(Context context, AttributeSet attrs){
        super(context,attrs);
    }

    public LineGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // The children are drawn first, so the lines land on top of them.
        super.dispatchDraw(canvas);
        View childView0 = getChildAt(0);
        //没有子项或宽度为0时无法求出列数
        if (childView0 == null || childView0.getWidth() == 0) {
            return;
        }
        // This is integer division of the grid width by the first child's width, for example 1080
        // / 360 = 3. It gives 0 when the child is wider than the grid, and the next check stops
        // there before any modulo by zero.
        int column = getWidth() / childView0.getWidth();//求出列数
        if (column == 0) {
            return;
        }
        int childCount = getChildCount();
        Paint paint = new Paint( );
        paint.setStyle(Paint.Style.STROKE);//设置非填充
        // The stroke width is SizeUtils' conversion of 2 dp.
        paint.setStrokeWidth(SizeUtils.dp2px(2.0F));//笔宽
        paint.setColor( getContext().getResources().getColor(R.color.color_ececec) );//设置颜色
        // For example, with 7 children and 3 columns, 7 - 7 % 3 = 6, so only child 7 counts as the
        // last row and gets just a right line. When the count divides evenly, the last row keeps
        // its bottom lines like any other row.
        for ( int i = 0; i < childCount; i++ ) {
            View cellView = getChildAt( i );
            // Positions here are 1-based. With 3 columns, children 3 and 6 are in the last column
            // and get only a bottom line, and this test wins over the last-row test.
            if( (i+1) % column == 0 ) {
                //如果是最后一列，则不需要绘制右边
                canvas.drawLine(cellView.getLeft(), cellView.getBottom(), cellView.getRight(), cellView.getBottom(), paint);
            }else if ( (i+1) > (childCount - childCount % column) ) {
                //如果是最后一行，则不需要绘制底部
                canvas.drawLine(cellView.getRight(), cellView.getTop(), cellView.getRight(), cellView.getBottom(), paint);
            }else{
                //绘制右边和底部
                canvas.drawLine(cellView.getRight(), cellView.getTop(), cellView.getRight(), cellView.getBottom(), paint);
                canvas.drawLine(cellView.getLeft(), cellView.getBottom(), cellView.getRight(), cellView.getBottom(), paint);
            }
        }
        //如果不是整数行，则判断剩下的一行需要绘制右边
        if ( childCount % column != 0 ) {
            // Steps right from the last child by its width, column minus remainder times. With 7
            // children and 3 columns, j is 0 and then 1, which gives the last child's own right
            // edge and then the right edge of the next empty slot.
            for (int j = 0; j < (column - childCount % column); j++) {
                View lastView = getChildAt(childCount - 1);
                canvas.drawLine(lastView.getRight() + lastView.getWidth() * j, lastView.getTop(), lastView.getRight() + lastView.getWidth() * j, lastView.getBottom(), paint);
            }
        }
    }
}
