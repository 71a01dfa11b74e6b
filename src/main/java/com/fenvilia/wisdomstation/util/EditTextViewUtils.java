/*
 * Sets input filters on EditText fields that reject disallowed characters with a toast, and shows
 * or hides the soft keyboard. Each filter method replaces every filter already on the field
 * through setFilters. A filter returns null to keep the typed text and an empty string to drop the
 * whole inserted chunk, so pasting "ab!" inserts nothing.
 */
package com.fenvilia.wisdomstation.util;

import android.app.Activity;
import android.content.Context;
import android.text.InputFilter;
import android.text.Spanned;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 搜索框工具类
 */

public class EditTextViewUtils {

    /**
     * 设置搜索框
     *
     * @param activity  上下文
     * @param editText  输入框
     */
    public static void setEditTextFilter(final Context activity, EditText editText) {
        // Allows only ASCII letters, digits, underscore and CJK characters from U+4E00 to U+9FA5;
        // deletions pass because their source is empty and the pattern finds no match.
        editText.setFilters(new InputFilter[]{new InputFilter() {
            Pattern pattern = Pattern.compile("[^a-zA-Z0-9\\u4E00-\\u9FA5_]");

            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                Matcher matcher = pattern.matcher(source);
                if (!matcher.find()) {
                    return null;
                }
                ToastUtil.showShort(activity, "只能输入汉字,英文，数字");
                return "";
            }
        }});
    }

    /**
     * 设置搜索框，过滤emoji
     *
     * @param activity  上下文
     * @param editText  输入框
     * @param maxLength 最大长度
     */
    public static void setEditTextFilter(final Context activity, EditText editText, int maxLength) {
        editText.setFilters(new InputFilter[]{new InputFilter() {
            // Matches characters in the surrogate ranges starting with D83C and D83D, plus U+2600
            // to U+27FF; a chunk containing any of them is dropped.
            Pattern emoji = Pattern.compile("[\\ud83c\\udc00-\\ud83c\\udfff]|[\\ud83d\\udc00-\\ud83d\\udfff]|[\\u2600-\\u27ff]",
                    Pattern.UNICODE_CASE | Pattern.CASE_INSENSITIVE);
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                Matcher emojiMatcher = emoji.matcher(source);
                if (emojiMatcher.find()) {
                    ToastUtil.showShort(activity, "不支持输入表情");
                    return "";
                }
                return null;
            }
        }, new InputFilter.LengthFilter(maxLength)});
    }



    /**
     * 设置搜索框
     *
     * @param context 上下文
     * @param editText  输入框
     */
    public static void setEditTextNotNumberFilter(final Context context, EditText editText) {
        editText.setFilters(new InputFilter[]{new InputFilter() {
            // Same as the first filter but without digits.
            Pattern pattern = Pattern.compile("[^a-zA-Z\\u4E00-\\u9FA5_]");

            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                Matcher matcher = pattern.matcher(source);
                if (!matcher.find()) {
                    return null;
                }
                ToastUtil.showShort(context, "只能输入汉字,英文,首字母");
                return "";
            }
        }});
    }

    public static void showInput(EditText et, Context context){
        // Focus is requested first so the keyboard attaches to this field.
        et.requestFocus();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(et, InputMethodManager.SHOW_IMPLICIT);
    }

    public static void hideInput(Activity activity){
        InputMethodManager imm = (InputMethodManager)activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // peekDecorView returns null before the window's decor view exists, and in that case
        // nothing is hidden.
        View view = activity.getWindow().peekDecorView();
        if (view != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
