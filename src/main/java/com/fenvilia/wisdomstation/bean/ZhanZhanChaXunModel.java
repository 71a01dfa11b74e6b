/*
 * Holds three strings: qidian, zhongdian and time, with no behavior.
 */
package com.fenvilia.wisdomstation.bean;

public class ZhanZhanChaXunModel {

        public String qidian;
        public String zhongdian;
        public String time;

}
