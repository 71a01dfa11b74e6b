/*
 * Response with a boolean status and data that lists normal_passengers. Each passenger has a name,
 * an identity number and type code, a passenger type and a mobile number, all strings, and the
 * entries are Serializable.
 */
package com.fenvilia.wisdomstation.bean;

import java.io.Serializable;
import java.util.List;

public class Passenger12306Bean {
    public boolean status;
    public DataBean data;

    public static class DataBean {
        public List<NormalPassengersBean> normal_passengers;

        public static class NormalPassengersBean implements Serializable {
            public String passenger_name;
            public String passenger_id_no;
            public String passenger_type;
            public String passenger_id_type_code;
            public String mobile_no;
        }
    }
}
