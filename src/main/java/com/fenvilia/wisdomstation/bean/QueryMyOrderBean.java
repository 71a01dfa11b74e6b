/*
 * Models an order-query reply as a tree. A status flag and a DataBean hold a list of orders; each
 * order holds its tickets, and each ticket holds its station-and-train details and its passenger
 * details. Everything is a public field with no methods, so callers walk the tree directly and
 * must allow for any level being null. Only the order element and the types beneath it implement
 * Serializable, so a single order and all its tickets can be serialized on their own.
 */
package com.fenvilia.wisdomstation.bean;

import java.io.Serializable;
import java.util.List;

public class QueryMyOrderBean {
    public boolean status;
    public DataBean data;

    public static class DataBean {
        public List<OrderDTODataListBean> OrderDTODataList;

        /**
         * Serializing an order also serializes every ticket and every nested station, train and
         * passenger object, so each nested class must stay Serializable and each list must be a
         * serializable List implementation.
         */
        public static class OrderDTODataListBean implements Serializable {
            public List<TicketsBean> tickets;
            public String sequence_no;
            public String train_code_page;
            public List<String> from_station_name_page;
            public List<String> to_station_name_page;
            public String order_date;
            public List<String> array_passser_name_page;
            public String start_train_date_page;
            public String ticket_total_price_page;

            public static class TicketsBean implements Serializable {
                public String sequence_no;
                public String batch_no;
                public String coach_no;
                public String coach_name;
                public String seat_no;
                public String seat_name;
                public String seat_type_name;
                public String train_date;
                public String start_train_date_page;
                public String reserve_time;
                public String ticket_status_name;
                public String str_ticket_price_page;
                public StationTrainDTOBean stationTrainDTO;
                public PassengerDTOBean passengerDTO;

                public static class StationTrainDTOBean implements Serializable {
                    public String station_train_code;
                    public String from_station_name;
                    public String to_station_name;
                    public String from_station_telecode;
                    public String to_station_telecode;
                    public String start_time;
                    public String arrive_time;
                    public TrainDTOBean trainDTO;

                    public static class TrainDTOBean implements Serializable {
                        public String train_no;
                    }
                }

                public static class PassengerDTOBean implements Serializable {
                    public String passenger_name;
                    public String passenger_id_type_code;
                    public String passenger_id_no;
                    public String passenger_id_type_name;
                }
            }
        }
    }
}
