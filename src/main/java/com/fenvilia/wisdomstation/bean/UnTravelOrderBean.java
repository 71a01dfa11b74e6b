/*
 * Plain data holder for one response: a status block on top, a DataBean with an order count and a
 * list of orders, each order with its tickets, and each ticket with nested passenger and
 * station-train objects. Nothing here has methods or checks, so whatever fills the public fields
 * sets them directly. Any absent object or list stays null, absent ints stay 0 and absent booleans
 * stay false. Code reading it must null-check each level before walking down, for example data,
 * then OrderDTODataList, then tickets, then stationTrainDTO.
 */
package com.fenvilia.wisdomstation.bean;

import java.util.List;

public class UnTravelOrderBean {

    public String validateMessagesShowId;
    /**
     * status and httpstatus are separate fields with no link in code, and neither is derived from
     * the other.
     */
    public boolean status;
    public int httpstatus;
    public DataBean data;
    public ValidateMessagesBean validateMessages;
    /**
     * The element type is left open, so readers must cast or inspect each entry.
     */
    public List<?> messages;

    /**
     * Declares no fields, so the validateMessages object carries no readable data.
     */
    public static class ValidateMessagesBean {
    }

    public static class DataBean {

        public boolean show_catering_button;
        /**
         * The count is kept as a String, so parse it before doing arithmetic and expect parsing to
         * fail on null or non-digit text.
         */
        public String order_total_number;
        public List<OrderDTODataListBean> OrderDTODataList;

        public static class OrderDTODataListBean {

            public String come_go_traveller_order_page;
            /**
             * The order price exists both as this int and as the String ticket_total_price_page,
             * and nothing here keeps the two in agreement.
             */
            public int ticket_price_all;
            public String ticket_total_price_page;
            public String sequence_no;
            public int ticket_totalnum;
            public String start_train_date_page;
            public String train_code_page;
            public String start_time_page;
            public String arrive_time_page;
            public String order_date;
            public String recordCount;
            public String reserve_flag_query;
            public String pay_flag;
            public String cancel_flag;
            public String resign_flag;
            public String return_flag;
            public String confirm_flag;
            public String pay_resign_flag;
            public String if_deliver;
            public String print_eticket_flag;
            public String canOffLinePay;
            public String isNeedSendMailAndMsg;
            public String if_show_resigning_info;
            public String insure_query_no;
            public List<TicketsBean> tickets;
            /**
             * These are three separate lists with no shared length rule, so index each against its
             * own size rather than another's.
             */
            public List<String> from_station_name_page;
            public List<String> to_station_name_page;
            public List<String> array_passser_name_page;

            public static class TicketsBean {

                public String fee_char;
                public String insure_query_no;
                public String ticket_status_name;
                /**
                 * Nested passenger data, which is null when absent like every object field here.
                 */
                public PassengerDTOBean passengerDTO;
                public String sequence_no;
                public String cancel_flag;
                public String reserve_time;
                public String coach_name;
                public String come_go_traveller_ticket_page;
                public String seat_name;
                public String print_eticket_flag;
                public String return_flag;
                public String is_deliver;
                public String return_deliver_flag;
                public String pay_limit_time;
                public String batch_no;
                public String seat_no;
                public String train_date;
                public StationTrainDTOBean stationTrainDTO;
                /**
                 * amount_char and ticket_price are the only int fields of a ticket; every other
                 * ticket value except is_need_alert_flag and the two nested objects is a String.
                 */
                public int amount_char;
                public String seat_type_code;
                public String resign_flag;
                public String trade_mode;
                public String pay_mode_code;
                public String integral_pay_flag;
                public String ticket_type_code;
                public String deliver_fee_char;
                public String coach_no;
                public String limit_time;
                public String ticket_no;
                public String lose_time;
                public String str_ticket_price_page;
                public String column_nine_msg;
                public boolean is_need_alert_flag;
                public String dynamicProp;
                public String start_train_date_page;
                public String ticket_status_code;
                public String seat_type_name;
                public String seat_flag;
                public String confirm_flag;
                public String lc_flag;
                public String ticket_type_name;
                public int ticket_price;

                public static class PassengerDTOBean {

                    public String passenger_name;
                    public String passenger_id_type_code;
                    public String passenger_id_type_name;
                    public String passenger_id_no;
                    public String total_times;
                }

                public static class StationTrainDTOBean {
                    /**
                     * from_station_name : 北京
                     * to_station_name : 长沙南
                     * start_time : 2240
                     * arrive_time : 0905
                     * station_train_code : G88
                     * distance : 1174
                     * from_station_telecode : BJP
                     * to_station_telecode : CSQ
                     * trainDTO : {"train_no":"77000G880830"}
                     */

                    public String from_station_name;
                    public String to_station_name;
                    /**
                     * Times and distance are Strings, so a time such as 2240 in the sample above
                     * has no separator and compares only as text.
                     */
                    public String start_time;
                    public String arrive_time;
                    public String station_train_code;
                    public String distance;
                    public String from_station_telecode;
                    public String to_station_telecode;
                    public TrainDTOBean trainDTO;

                    public static class TrainDTOBean {
                        /**
                         * train_no : 77000G880830
                         */

                        public String train_no;
                    }
                }
            }
        }
    }
}
