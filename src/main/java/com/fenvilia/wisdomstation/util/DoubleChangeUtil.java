/*
 * Formats a double as text, dropping the decimal part when the value is whole.
 */
package com.fenvilia.wisdomstation.util;

/**
 * Description: <将double类型且后面没有其他数的转换成字符串类型>
 */

public class DoubleChangeUtil {

    public static String doubleTrans(double d){
        // For example, 3.0 gives "3" and 2.5 gives "2.5".
        if(d % 1.0 == 0.0){//判断这个数是否是整数
            return String.valueOf((long)d);//是整数转化成long类型
        }
        return String.valueOf(d);//不是整数转化成double类型
    }
}
