/*
 * Maps a city name to its index-bar header: an uppercase letter for a Latin first letter, "热门" for
 * a leading "1", and "定位" for empty input, a leading "0" or anything else.
 */
package com.fenvilia.wisdomstation.ui.activity.CityPicker;

import android.text.TextUtils;

import java.util.regex.Pattern;

public class PinyinUtils2 {
    public static String getFirstLetter(String city) {
        String letter;
        if (TextUtils.isEmpty(city)) {
            letter = "定位";
        } else {
            String headerLetter = city.substring(0, 1);
            // Only the single first character is tested, so "beijing" yields "B".
            Pattern p = Pattern.compile("^[A-Za-z]+$");
            if (p.matcher(headerLetter).matches()) { //首字母是字母
                letter = headerLetter.toUpperCase();
            } else if ("0".equals(headerLetter)) { //首字母是数字
                letter = "定位";
            } else if ("1".equals(headerLetter)) {
                letter = "热门";
            } else { //首字母是汉字或其他
                letter = "定位";
            }
        }
        return letter;
    }
}
