/*
 * Response whose data object holds type, temperature and indexImg strings, each with a getter, on
 * top of UserCenterBase. Temperature stays text, so no unit or number format is enforced.
 */
package com.fenvilia.wisdomstation.bean;

public class CitySimpleWeatherBean extends UserCenterBase {
    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        public String type;
        public String temperature;
        public String indexImg;

        public String getType() {
            return type;
        }

        public String getTemperature() {
            return temperature;
        }

        public String getIndexImg() {
            return indexImg;
        }
    }
}
