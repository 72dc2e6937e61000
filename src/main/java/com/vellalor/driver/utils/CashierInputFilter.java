package com.vellalor.driver.utils;

import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CashierInputFilter implements InputFilter {
        /**
         * Accepts any run of digits and dots, so pasted multi-character input is checked as a
         * whole.
         */
        Pattern mPattern = Pattern.compile("([0-9]|\\.)*");
        /**
         * Zero allowed fraction digits: once a point exists, nothing can be typed after it.
         */
        private static final int POINTER_LENGTH = 0;
        private static final int MAX_VALUE = 99999;
        private static final String POINTER = ".";
        private static final String ZERO = "0";

    /**
     * @param source 新字符串
     * @param start  新字符串的开始的下标
     * @param end    新字符串结束的下标
     * @param dest   原内容
     * @param dstart 原内容的开始坐标
     * @param dend   原内容的结束坐标
     * @return 返回内容
     * <p>
     * source 被添加的字符串， start/end 这个字符串被添加的范围,一般使用 return source 会把新添加的字符串全部返回
     * dest 就包括最原始的文本内容，dstart是源文本内容修改起始位置，dend为源文本内容修改结束位置，计算被修改的文本范围方式如：dest.subSequence(dstart,dend)
     */
//过滤器核心方法，当文本框中的内容发生改变的时候会触发此方法；
    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {

        String sourceText = source.toString(); // 输入的字符
        String destText = dest.toString();    //原始的字符


        // Empty source is a deletion; returning "" lets it proceed.
        if (TextUtils.isEmpty(sourceText)) return "";// 删除等特殊操作，不用处理。
        //验证是否匹配
        Matcher matcher = mPattern.matcher(source);

        //已经有 .
        if (destText.contains(POINTER)) {

            if (!matcher.matches()) {
                return "";
            } else {
                if (POINTER.equals(source.toString())) {  //已经输入小数点的情况下，只能输入数字
                    return "";
                }
            }
            //计算小数位长度
            int index = dend - destText.indexOf(POINTER);
            if (index > POINTER_LENGTH) {   //小数位超出允许长度时不接受输入
                // Returning the replaced range unchanged discards the new input.
                return dest.subSequence(dstart, dend);
            }
        } else {  //没有 .
            if (!matcher.matches()) {
                return "";
            } else {
                if (POINTER.equals(source.toString()) && TextUtils.isEmpty(destText)) {  //首位不能输入小数点
                    return "";
                }
                // With "0" already entered, only "." may follow, giving "0."; no leading zeros
                // like "01".
                if (!POINTER.equals(source.toString()) && ZERO.equals(destText)) {  //第一位为零 只能为 为 小数点
                    return "";
                }
                if (TextUtils.isEmpty(destText) && ZERO.equals(source.toString())) {  //第一位为零 只能为 小数点
                    return "";
                }
            }
        }

        //超过最大值时不接受输入
        double inputValue;
        try {
            inputValue = Double.parseDouble(destText + sourceText);
        } catch (NumberFormatException e) {
            return "";
        }
        if (inputValue > MAX_VALUE) {
            return dest.subSequence(dstart, dend);
        }
        return sourceText;//以上都不满足时，接受新输入内容
    }
}
