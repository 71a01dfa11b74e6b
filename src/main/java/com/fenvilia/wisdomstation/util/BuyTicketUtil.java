/*
 * Builds a ticket title from a base label, adding a rebooking or changed-arrival suffix chosen by
 * type.
 */
package com.fenvilia.wisdomstation.util;

/**
 * Description: <购票工具>
 */

public class BuyTicketUtil {

    //改签   到站
    public static String getTitle(String otflag, int type) {
        // Any type other than 0, 1 or 2 yields an empty string.
        String title = "";
        if (type == 0) { //基本标题模式无改签、到站
            title = otflag;
        } else if (type == 1) { //改签
            title = otflag + "(改签)";
        } else if (type == 2) {  //乘车地点到站
            title = otflag + "(变更到站)";
        }
        return title;
    }



}
