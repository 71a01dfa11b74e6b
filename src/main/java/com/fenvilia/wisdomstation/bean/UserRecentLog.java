/*
 * Holds a paged score history. DataBean has totalPage and totalRow, a count list of per-month
 * summaries (month, monthCount, monthTotal) and a result list of single entries (taskName,
 * addScoreAmount, createdTimeFormat). The two lists are independent; nothing here ties a month
 * summary to the entries that fall in that month.
 */
package com.fenvilia.wisdomstation.bean;

import java.util.List;

public class UserRecentLog extends UserCenterBase {

    /**
     * data : {"count":[{"month":"2018-06","monthCount":16,"monthTotal":140},{"month":"2018-05","monthCount":21,"monthTotal":325}],"result":[{"taskName":"完善基本信息","addScoreAmount":140,"createdTimeFormat":"2018-06-05 09"},{"taskName":"绑定微信","addScoreAmount":150,"createdTimeFormat":"2018-05-27 13"},{"taskName":"绑定车次","addScoreAmount":100,"createdTimeFormat":"2018-05-25 15"},{"taskName":"签到","addScoreAmount":10,"createdTimeFormat":"2018-05-16 09"},{"taskName":"签到","addScoreAmount":10,"createdTimeFormat":"2018-05-08 11"}],"totalPage":18,"totalRow":342}
     */

    public DataBean data;

    public static class DataBean {
        /**
         * count : [{"month":"2018-06","monthCount":16,"monthTotal":140},{"month":"2018-05","monthCount":21,"monthTotal":325}]
         * result : [{"taskName":"完善基本信息","addScoreAmount":140,"createdTimeFormat":"2018-06-05 09"},{"taskName":"绑定微信","addScoreAmount":150,"createdTimeFormat":"2018-05-27 13"},{"taskName":"绑定车次","addScoreAmount":100,"createdTimeFormat":"2018-05-25 15"},{"taskName":"签到","addScoreAmount":10,"createdTimeFormat":"2018-05-16 09"},{"taskName":"签到","addScoreAmount":10,"createdTimeFormat":"2018-05-08 11"}]
         * totalPage : 18
         * totalRow : 342
         */

        public int totalPage;
        /**
         * totalRow (342 in the sample) counts all entries across pages, while result holds only
         * the entries on hand, five in the sample.
         */
        public int totalRow;
        public List<CountBean> count;
        public List<ResultBean> result;

        public static class CountBean {
            /**
             * month : 2018-06
             * monthCount : 16
             * monthTotal : 140
             */

            public String month;
            /**
             * monthCount and monthTotal are separate figures; for the first sample month they are
             * 16 and 140.
             */
            public int monthCount;
            public int monthTotal;
        }

        public static class ResultBean {
            /**
             * taskName : 完善基本信息
             * addScoreAmount : 140
             * createdTimeFormat : 2018-06-05 09
             */

            public String taskName;
            public int addScoreAmount;
            /**
             * createdTimeFormat stops at the hour (two hour digits after the date), so a pattern
             * expecting minutes will fail on it.
             */
            public String createdTimeFormat;
        }
    }


}
