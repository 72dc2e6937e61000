/*
 * Static helpers used across the app: device details, resource lookups through the application
 * instance, styled text built from spans, turning an image content URI into a file path, and
 * adding spacer views to a layout. The resource helpers, and the two span builders that color
 * through getColor, depend on App.get(). No state is kept between calls.
 */
package com.vellalor.driver.utils;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Build;
import android.os.Looper;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.vellalor.driver.global.App;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class CommonUtil {

    public static String getModel() {
        String model = Build.MODEL;
        if (model != null) {
            // Removes every whitespace character, not just the ends, so "A B 1" becomes "AB1"; a
            // null model gives an empty string.
            model = model.trim().replaceAll("\\s*", "");
        } else {
            model = "";
        }
        return model;
    }

    public static int getSDKVersion() {
        return android.os.Build.VERSION.SDK_INT;
    }

    /**
     * Builds a single-entry map whose value joins the user id, manufacturer, SDK level and model
     * into one text.
     */
    public static Map getUmEvent(int userId) {
        Map map = new HashMap();
        map.put("登录信息", "用户id: " + String.valueOf(userId) + "  设备厂商: " + getManufacturer() + "  sdk版本为: " + String.valueOf(getSDKVersion()) + " 设备型号: " + getModel());
        return map;
    }

    public static boolean isInMainThread() {
        // Threads without a looper get null from myLooper and so give false.
        return Looper.myLooper() == Looper.getMainLooper(); //如果执行成功，在主线程，否则在子线程中
    }

    public static String getManufacturer() {
        return Build.MANUFACTURER;
    }

    /**
     * Treats a null collection and an empty one alike.
     */
    public static boolean isNullOrEmpty(Collection lis) {
        return lis == null || lis.isEmpty();
    }

    /**
     * 设置TextView的Span
     */
    public static SpannableStringBuilder setBehindTextViewSpannable(String preStr, String spanStr, float spantextSize, int color) {
        // color is a resource id, since it passes through getColor; spanStr is colored, scaled by
        // spantextSize relative to normal size, and placed after preStr, and its inclusive end
        // lets text added there take the same style.
        SpannableStringBuilder allBuilder = new SpannableStringBuilder();
        SpannableStringBuilder builder = SpannableStringUtils.getBuilder(spanStr).setForegroundColor(getColor(color)).setProportion(spantextSize).setFlag(Spannable.SPAN_EXCLUSIVE_INCLUSIVE).create();
        allBuilder.append(preStr);
        allBuilder.append(builder);
        return allBuilder;
    }

    public static SpannableStringBuilder setPreTextViewSpannable(String preStr, String spanStr, float spantextSize, int color) {
        SpannableStringBuilder allBuilder = new SpannableStringBuilder();
        // Same styling, but the styled text comes first with exclusive bounds, so the appended
        // preStr stays plain.
        SpannableStringBuilder builder = SpannableStringUtils.getBuilder(spanStr).setForegroundColor(getColor(color)).setProportion(spantextSize).setFlag(Spannable.SPAN_EXCLUSIVE_EXCLUSIVE).create();
        allBuilder.append(builder);
        allBuilder.append(preStr);
        return allBuilder;
    }

    /**
     * 设置TextView的Span
     */
    public static SpannableStringBuilder setTextViewGreenSpannable(String preStr, String spanStr, int color) {
        SpannableStringBuilder result = new SpannableStringBuilder();
        SpannableStringBuilder spanStrBuilder = new SpannableStringBuilder(spanStr);
        // Unlike the two builders above, color here is a color value used directly, not a resource
        // id.
        spanStrBuilder.setSpan(new ForegroundColorSpan(color), 0, spanStr.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        result.append(preStr);
        result.append(spanStrBuilder);
        return result;
    }

    public static SpannableStringBuilder setTextViewGreenSpannable(String spanStr, int color) {
        // The whole string gets one clickable span that draws it in the given color.
        SpannableStringBuilder result = new SpannableStringBuilder(spanStr);
        Paint paint = new Paint();
        paint.setColor(color);
        result.setSpan(new SpannableClickable(color) {
            @Override
            public void onClick(View widget) {

            }
        }, 0, spanStr.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        return result;
    }

    /**
     * Draws the span in its own color with no underline and no shadow; super runs first so these
     * settings replace the default link style, and subclasses supply onClick.
     */
    public static abstract class SpannableClickable extends ClickableSpan implements View.OnClickListener {
        private int mColor;

        public SpannableClickable(int color) {
            mColor = color;
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            ds.setColor(mColor);
            ds.setUnderlineText(false);
            ds.clearShadowLayer();
        }
    }


    /**
     * Resources come from the application instance, so these lookups need no Activity.
     */
    public static String getString(int strRes) {
        return App.get().getResources().getString(strRes);
    }

    public static String[] getStringArray(int strArrayRes) {
        return App.get().getResources().getStringArray(strArrayRes);
    }

    public static int getDimens(int dimenRes) {
        return App.get().getResources().getDimensionPixelSize(dimenRes);
    }

    /**
     * Resources.getColor(int) resolves the color without any theme.
     */
    public static int getColor(int colorRes) {
        return App.get().getResources().getColor(colorRes);
    }

    /**
     * 根据图片uri获取文件路径
     */
    public static String getRealPathFromURI_API19(Context context, Uri photoUri) {
        String path = "";
        try {
            // A document id of the form "image:42" gives the row id "42", which is matched against
            // image _ID to read the DATA column.
            String wholeID = DocumentsContract.getDocumentId(photoUri);
            String id = wholeID.split(":")[1];
            String[] column = {MediaStore.Images.Media.DATA};
            String sel = MediaStore.Images.Media._ID + "=?";
            Cursor cursor = context.getContentResolver().
                    query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                            column, sel, new String[]{id}, null);
            int columnIndex = cursor.getColumnIndex(column[0]);
            // If no row matches, the path stays empty.
            if (cursor.moveToFirst()) {
                path = cursor.getString(columnIndex);
            }
            cursor.close();
        } catch (Exception e) {
            // Any failure above leads here; file URIs return their path directly, and every other
            // scheme returns the empty path.
            String url = photoUri.getScheme();
            if (url.equals("file")) {
                return photoUri.getPath();
            }
        }

        return path;
    }

    public static void addLine(Context thisContext, LinearLayout linearLayoutMain, float i) {
        View view = new View(thisContext);
        // A full-width view i dp tall is appended after the layout's existing children, as a
        // spacer or divider.
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, SizeUtils.dp2px(i)));
        linearLayoutMain.addView(view);
    }
}
