/*
 * Holds a reply in the common code/msg shape whose data wraps one list of entries, each with an
 * id, a count, coordinates, name, address and distance.
 */
package com.fenvilia.wisdomstation.bean.stationtraffic;

import com.fenvilia.wisdomstation.bean.UserCenterBase;
import java.util.List;

public class BusStationList extends UserCenterBase {
    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Null until assigned; getList returns this same list object.
         */
        public List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            public int trafficId;
            public int count;
            /**
             * lat and lng are doubles that read 0.0 when never assigned, so an unset entry looks
             * like a point at 0,0 rather than an error.
             */
            public double lat;
            public double lng;
            public String name;
            public String address;
            /**
             * distance is a String, so sorting by it needs parsing; as text "12" sorts before "9".
             */
            public String distance;

            public int getTrafficId() {
                return trafficId;
            }

            public int getCount() {
                return count;
            }

            public double getLat() {
                return lat;
            }

            public double getLng() {
                return lng;
            }

            public String getName() {
                return name;
            }

            public String getAddress() {
                return address;
            }

            public String getDistance() {
                return distance;
            }
        }
    }
}
