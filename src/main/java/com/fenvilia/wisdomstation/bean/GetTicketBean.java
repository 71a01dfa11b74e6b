/*
 * Response for a train-ticket search: a list of trains. Each train has its identifiers, its whole
 * run and searched stations, departure and arrival date and time strings, and an interval string.
 * It also carries a carriage type, a ticket type, an isWT flag, a supportCard code and a list of
 * seat classes with price and count as strings.
 */
package com.fenvilia.wisdomstation.bean;

import java.util.List;

public class GetTicketBean extends Base {


    /**
     * list : [{"trainNo":"2200000C140H","trainCode":"C140","startStationName":"阿克塞","endStationName":"北京","dptStationName":"阿克塞","arrStationName":"序各庄南","dptTime":"15:13","arrTime":"15:33","dptDate":"20190109","arrDate":"20190109","interval":"20:20","trainBear":"CRH","ticketType":"ADULT","downStationName":"","downStationPrice":"","seats":[{"teatsName":"二等","price":"1033.0","count":"1"}],"isWT":0,"supportCard":"000000"},{"trainNo":"5600000K1221","trainCode":"K1221","startStationName":"阿克塞","endStationName":"满洲里","dptStationName":"阿克塞","arrStationName":"上户","dptTime":"15:04","arrTime":"15:24","dptDate":"20190109","arrDate":"20190109","interval":"20:20","trainBear":"OTHER","ticketType":"ADULT","downStationName":"","downStationPrice":"","seats":[{"teatsName":"硬座","price":"50.0","count":"1"},{"teatsName":"软座","price":"72.0","count":"2"},{"teatsName":"无座","price":"50.0","count":"3"}],"isWT":0,"supportCard":"000000"},{"trainNo":"6400000T2001","trainCode":"T201","startStationName":"阿克塞","endStationName":"北京","dptStationName":"阿克塞","arrStationName":"永定","dptTime":"15:08","arrTime":"15:28","dptDate":"20190109","arrDate":"20190109","interval":"20:20","trainBear":"OTHER","ticketType":"ADULT","downStationName":"","downStationPrice":"","seats":[{"teatsName":"硬座","price":"64.0","count":"1"},{"teatsName":"软座","price":"830.0","count":"2"},{"teatsName":"无座","price":"64.0","count":"3"}],"isWT":0,"supportCard":"000000"},{"trainNo":"40000T210424","trainCode":"T210","startStationName":"乌拉特后旗","endStationName":"温州","dptStationName":"阿克塞","arrStationName":"鱼海子","dptTime":"15:04","arrTime":"15:24","dptDate":"20190109","arrDate":"20190109","interval":"20:20","trainBear":"OTHER","ticketType":"ADULT","downStationName":"","downStationPrice":"","seats":[{"teatsName":"硬座","price":"108.0","count":"21"},{"teatsName":"软座","price":"977.0","count":"22"},{"teatsName":"无座","price":"108.0","count":"23"}],"isWT":0,"supportCard":"000000"},{"trainNo":"5600000Z1184","trainCode":"Z118","startStationName":"阿克塞","endStationName":"北京","dptStationName":"阿克塞","arrStationName":"八宝沟","dptTime":"15:03","arrTime":"15:23","dptDate":"20190109","arrDate":"20190109","interval":"20:20","trainBear":"OTHER","ticketType":"ADULT","downStationName":"","downStationPrice":"","seats":[{"teatsName":"硬座","price":"86.0","count":"2"},{"teatsName":"硬卧","price":"1293.0","count":"3"}],"isWT":0,"supportCard":"000000"},{"trainNo":"5700000Z1191","trainCode":"Z119","startStationName":"阿克塞","endStationName":"深圳","dptStationName":"阿克塞","arrStationName":"泽当","dptTime":"09:40","arrTime":"16:10","dptDate":"20190109","arrDate":"20190109","interval":"20:30","trainBear":"OTHER","ticketType":"ADULT","downStationName":"","downStationPrice":"","seats":[{"teatsName":"硬座","price":"95.0","count":"2"},{"teatsName":"硬卧","price":"1446.0","count":"3"},{"teatsName":"软座","price":"1448.0","count":"4"},{"teatsName":"软卧","price":"2297.0","count":"5"}],"isWT":0,"supportCard":"000000"},{"trainNo":"3200000Z1284","trainCode":"Z128","startStationName":"阿克塞","endStationName":"兰州","dptStationName":"阿克塞","arrStationName":"阎良","dptTime":"09:11","arrTime":"15:41","dptDate":"20190109","arrDate":"20190109","interval":"20:30","trainBear":"OTHER","ticketType":"ADULT","downStationName":"","downStationPrice":"","seats":[{"teatsName":"硬卧","price":"1450.0","count":"3"},{"teatsName":"硬座","price":"101.0","count":"2"},{"teatsName":"无座","price":"101.0","count":"1"},{"teatsName":"软卧","price":"2303.0","count":"4"},{"teatsName":"软座","price":"1466.0","count":"5"}],"isWT":0,"supportCard":"000000"},{"trainNo":"3200000Z1294","trainCode":"Z129","startStationName":"阿克塞","endStationName":"烟台","dptStationName":"阿克塞","arrStationName":"蚌埠南","dptTime":"07:42","arrTime":"15:31","dptDate":"20190109","arrDate":"20190109","interval":"20:30","trainBear":"OTHER","ticketType":"ADULT","downStationName":"","downStationPrice":"","seats":[{"teatsName":"硬卧","price":"1450.0","count":"3"},{"teatsName":"硬座","price":"101.0","count":"2"},{"teatsName":"无座","price":"101.0","count":"1"},{"teatsName":"软卧","price":"2347.0","count":"4"},{"teatsName":"软座","price":"1466.0","count":"5"}],"isWT":0,"supportCard":"000000"},{"trainNo":"6500000Z1320","trainCode":"Z132","startStationName":"阿克塞","endStationName":"上海","dptStationName":"阿克塞","arrStationName":"宿州东","dptTime":"06:19","arrTime":"14:10","dptDate":"20190109","arrDate":"20190109","interval":"20:30","trainBear":"OTHER","ticketType":"ADULT","downStationName":"","downStationPrice":"","seats":[{"teatsName":"无座","price":"135.0","count":"1"},{"teatsName":"硬座","price":"135.0","count":"2"},{"teatsName":"硬卧","price":"1476.0","count":"3"}],"isWT":0,"supportCard":"000000"},{"trainNo":"5900000Z1368","trainCode":"Z136","startStationName":"阿克塞","endStationName":"北京","dptStationName":"阿克塞","arrStationName":"银川西","dptTime":"05:50","arrTime":"14.33","dptDate":"20190109","arrDate":"20190109","interval":"20:30","trainBear":"OTHER","ticketType":"ADULT","downStationName":"","downStationPrice":"","seats":[{"teatsName":"硬座","price":"131.0","count":"1"},{"teatsName":"软卧","price":"2309.0","count":"5"},{"teatsName":"硬卧","price":"1450.0","count":"3"},{"teatsName":"软座","price":"1466.0","count":"6"}],"isWT":0,"supportCard":"000000"},{"trainNo":"4200000Z1384","trainCode":"Z138","startStationName":"阿克塞","endStationName":"北京","dptStationName":"阿克塞","arrStationName":"昌平","dptTime":"05:48","arrTime":"14:18","dptDate":"20190109","arrDate":"20190109","interval":"20:30","trainBear":"OTHER","ticketType":"ADULT","downStationName":"","downStationPrice":"","seats":[{"teatsName":"无座","price":"134.0","count":"1"},{"teatsName":"硬座","price":"134.0","count":"2"},{"teatsName":"软座","price":"1424.0","count":"5"},{"teatsName":"硬卧","price":"1441.0","count":"3"}],"isWT":0,"supportCard":"000000"},{"trainNo":"77000T444141","trainCode":"T441","startStationName":"乌拉特后旗","endStationName":"北京","dptStationName":"阿克塞","arrStationName":"八宝沟","dptTime":"15:08","arrTime":"15:28","dptDate":"20190109","arrDate":"20190109","interval":"20:20","trainBear":"OTHER","ticketType":"ADULT","downStationName":"","downStationPrice":"","seats":[{"teatsName":"硬座","price":"59.0","count":"125"},{"teatsName":"软座","price":"1066.0","count":"126"},{"teatsName":"无座","price":"59.0","count":"127"}],"isWT":0,"supportCard":"000000","ticketCount":127}]
     */

    public List<ListBean> list;

    /**
     * One train option; every date, time and price is text, so sorting or arithmetic needs parsing
     * first.
     */
    public static class ListBean {
        /**
         * trainNo : 2200000C140H
         * trainCode : C140
         * startStationName : 阿克塞
         * endStationName : 北京
         * dptStationName : 阿克塞
         * arrStationName : 序各庄南
         * dptTime : 15:13
         * arrTime : 15:33
         * dptDate : 20190109
         * arrDate : 20190109
         * interval : 20:20
         * trainBear : CRH
         * ticketType : ADULT
         * downStationName :
         * downStationPrice :
         * seats : [{"teatsName":"二等","price":"1033.0","count":"1"}]
         * isWT : 0
         * supportCard : 000000
         */

        public String trainNo;
        /**
         * trainNo is the long identifier and trainCode the short one, e.g. 2200000C140H with C140,
         * so the two are not interchangeable.
         */
        public String trainCode;
        /**
         * startStationName and endStationName cover the train's whole run, while dptStationName
         * and arrStationName are the searched leg; in one sample train the start station differs
         * from the departure station.
         */
        public String startStationName;
        public String endStationName;
        public String dptStationName;
        public String arrStationName;
        /**
         * dptTime and arrTime are hour:minute strings in the samples, but one sample arrival uses
         * a dot as separator, so a parser must not rely on a colon.
         */
        public String dptTime;
        public String arrTime;
        /**
         * dptDate and arrDate are eight-digit strings in year, month, day order; combined with the
         * time strings they give each end of the trip.
         */
        public String dptDate;
        public String arrDate;
        /**
         * interval is text of the same hour:minute shape, e.g. 20:20 in the samples.
         */
        public String interval;
        /**
         * trainBear is a code string, CRH or OTHER in the samples.
         */
        public String trainBear;
        /**
         * ticketType is a code string, ADULT in every sample row.
         */
        public String ticketType;
        /**
         * downStationName and downStationPrice are empty strings in every sample row, so code must
         * handle empty values as well as null.
         */
        public String downStationName;
        public String downStationPrice;
        /**
         * isWT is an int flag, 0 in the samples; being primitive it also reads 0 when unset, so 0
         * alone does not show the key was present.
         */
        public int isWT;
        /**
         * supportCard is kept as text, so a value with leading zeros keeps them.
         */
        public String supportCard;
        /**
         * seats has one entry per seat class. Sample rows hold one to five entries, and the class
         * order differs from row to row, so look a class up by its name, not by its index.
         */
        public List<SeatsBean> seats;

        /**
         * One seat class: its name, plus price and count as strings such as "1033.0" and "1", so
         * sums or comparisons need parsing first.
         */
        public static class SeatsBean {
            /**
             * teatsName : 二等
             * price : 1033.0
             * count : 1
             */

            public String teatsName;
            /**
             * price has a decimal point in every sample, e.g. "50.0", so parse it as a decimal,
             * not as an integer.
             */
            public String price;
            /**
             * count is a whole number as text, e.g. "127".
             */
            public String count;
        }
    }
}
