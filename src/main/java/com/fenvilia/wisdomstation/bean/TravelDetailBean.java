/*
 * Holds the detail of one journey. DataBean has trip summary fields, a list of per-stop
 * RoadStationListBean entries, start and end WeatherBean entries, and a TrainInformationDTOBean
 * with train facts and a seat-class list. Every nested class implements Serializable, so a
 * DataBean and its parts can be passed as one serialized object. RoadStationListBean adds the only
 * logic, hasMileage. Most flags and counts are Strings, so checks compare text rather than
 * numbers.
 */
package com.fenvilia.wisdomstation.bean;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;

public class TravelDetailBean extends UserCenterBase {


    /**
     * data : {"stationTimeVOList":[{"stationTrainCode":"Z22","normalStayTime":0,"stationName":"上海","departureDate":"2019-06-14","depTime":"15:16:00","xinqi":"星期五","date":"06/14","mileage":0,"arrTime":"15:16:00","state":"2"},{"stationTrainCode":"Z22","normalStayTime":0,"stationName":"南通","departureDate":"2019-06-14","depTime":"17:53:00","xinqi":"星期五","date":"06/14","mileage":0,"arrTime":"17:53:00"}],"totalMileage":"","endStation":"南通","check":"","startDate":"","endDate":"","startStation":"上海","departOntimeRate":"","isSelfGetTicket":"0","dateState":"0","isInStation":"0","startWeather":{"date":"2019-06-14","temperature":"31℃","fashionAdvice":"穿一件短袖、外搭一件防晒薄外套、下穿短裤、运动鞋也很舒适","weather":"多云","winddirection":"东南风微风","airQuality":"优 105"},"planArriveTime":"","predictData":"","hasMileage":"","isOutStation":"0","isSupportElectricTicket":0,"endWeather":{"date":"2019-06-14","temperature":"31℃","fashionAdvice":"穿一件短袖、外搭一件防晒薄外套、下穿短裤、运动鞋也很舒适","weather":"多云","winddirection":"东南风微风","airQuality":"优 105"},"crowded":"","enterTime":"","sendTrains":"","waitMessage":1,"supportIdcard":3,"seatNum":"1","xinqi":"星期五","dateTime":"2099-01-0100:01:00","flowLoad":"","late":0,"startUrl":"","averageLateTime":"","newTrains":"","endUrl":"","receiveTrains":"","startStationId":0,"lengthTime":"","trainNo":"Z22","arriveOntimeRate":"","time":"","sendPeopleUnit":"","endStationId":0,"nextStation":"南通","state":"2","outageTrains":"","sendPeople":"","travel":"从上海到南通的京沪G5927次列车","lateTrains":"","fullRemainTime":"","predictData":"","trainInformationVO":{"coachNo":16,"ifWifi":1,"coachPeople":630,"trainComposition":4,"trainType":"CRH380A","designSpeed":330,"maintain":"上海动车段","trainProducer":"唐车","productionTime":"2011","sitDTOList":[{"coachType":"一等座","coachPeople":540},{"coachType":"二等座","coachPeople":2600},{"coachType":"商务座","coachPeople":20}],"trainTypeCode":"CR400BF-B-9115","maxRunSpeed":330,"service":"动静车组","trainCompositionDetail":"二人座+三人座+一人座"},"lateInfo":""}
     */

    public DataBean data;

    /**
     * Static and Serializable, with fields that are Strings, ints, serializable beans and Lists.
     * Serializing it carries the whole tree as long as each List instance is itself serializable,
     * such as an ArrayList.
     */
    public static class DataBean implements Serializable {
        /**
         * stationTimeVOList : [{"stationTrainCode":"Z22","normalStayTime":0,"stationName":"上海","departureDate":"2019-06-14","depTime":"15:16:00","xinqi":"星期五","date":"06/14","mileage":0,"arrTime":"15:16:00","state":"2"},{"stationTrainCode":"Z22","normalStayTime":0,"stationName":"南通","departureDate":"2019-06-14","depTime":"17:53:00","xinqi":"星期五","date":"06/14","mileage":0,"arrTime":"17:53:00"}]
         * totalMileage :
         * endStation : 南通
         * check :
         * startDate :
         * endDate :
         * startStation : 上海
         * departOntimeRate :
         * isSelfGetTicket : 0
         * dateState : 0
         * isInStation : 0
         * startWeather : {"date":"2019-06-14","temperature":"31℃","fashionAdvice":"穿一件短袖、外搭一件防晒薄外套、下穿短裤、运动鞋也很舒适","weather":"多云","winddirection":"东南风微风","airQuality":"优 105"}
         * planArriveTime :
         * predictData :
         * hasMileage :
         * isOutStation : 0
         * isSupportElectricTicket : 0
         * endWeather : {"date":"2019-06-14","temperature":"31℃","fashionAdvice":"穿一件短袖、外搭一件防晒薄外套、下穿短裤、运动鞋也很舒适","weather":"多云","winddirection":"东南风微风","airQuality":"优 105"}
         * crowded :
         * enterTime :
         * sendTrains :
         * waitMessage : 1
         * supportIdcard : 3
         * seatNum : 1
         * xinqi : 星期五
         * dateTime : 2099-01-0100:01:00
         * flowLoad :
         * late : 0
         * startUrl :
         * averageLateTime :
         * newTrains :
         * endUrl :
         * receiveTrains :
         * startStationId : 0
         * lengthTime :
         * trainNo : Z22
         * arriveOntimeRate :
         * time :
         * sendPeopleUnit :
         * endStationId : 0
         * nextStation : 南通
         * state : 2
         * outageTrains :
         * sendPeople :
         * travel : 从上海到南通的京沪G5927次列车
         * lateTrains :
         * fullRemainTime :
         * predictData :
         * trainInformationVO : {"coachNo":16,"ifWifi":1,"coachPeople":630,"trainComposition":4,"trainType":"CRH380A","designSpeed":330,"maintain":"上海动车段","trainProducer":"唐车","productionTime":"2011","sitDTOList":[{"coachType":"一等座","coachPeople":540},{"coachType":"二等座","coachPeople":2600},{"coachType":"商务座","coachPeople":20}],"trainTypeCode":"CR400BF-B-9115","maxRunSpeed":330,"service":"动静车组","trainCompositionDetail":"二人座+三人座+一人座"}
         * lateInfo :
         */

        public String receiveTrains;
        public String totalMileage;
        public String enterTime;
        public String check;
        public String travel;
        public String departOntimeRate;
        public String arriveOntimeRate;
        public String fullRemainTime;
        /**
         * dateState, isInStation, isOutStation and isSelfGetTicket are Strings holding "0" in the
         * sample, so a test must compare text, e.g. "0".equals(isInStation), rather than read a
         * boolean.
         */
        public String dateState;
        public String isInStation;
        public String averageLateTime;
        public String hasMileage;
        public String isOutStation;
        public String isSelfGetTicket;
        /**
         * isSupportElectricTicket, by contrast, is an int, with 0 in the sample.
         */
        public int isSupportElectricTicket;
        public String planArriveTime;
        public String time;
        public String newTrains;
        public String trainNo;
        public String startDate;
        /**
         * predictData appears twice in the sample's key list but is a single field, so only one
         * value can be held.
         */
        public String predictData;
        public String endDate;
        public String startUrl;
        public String endUrl;
        public String lengthTime;
        public String flowLoad;
        /**
         * stationTrainCode : Z22
         * normalStayTime : 0
         * stationName : 上海
         * departureDate : 2019-06-14
         * depTime : 15:16:00
         * xinqi : 星期五
         * date : 06/14
         * mileage : 0
         * arrTime : 15:16:00
         * state : 2
         */

        public List<RoadStationListBean> stationTimeVOList;

        /**
         * date : 2019-06-14
         * temperature : 31℃
         * fashionAdvice : 穿一件短袖、外搭一件防晒薄外套、下穿短裤、运动鞋也很舒适
         * weather : 多云
         * winddirection : 东南风微风
         * airQuality : 优 105
         */

        public WeatherBean startWeather;
        public WeatherBean endWeather;

        public String crowded;
        public String sendPeople;
        public String sendPeopleUnit;
        public String sendTrains;
        /**
         * late, endStationId and startStationId are ints; both station ids are 0 in the sample,
         * which is also what an unset int reads.
         */
        public int late;
        public int endStationId;
        public String endStation;
        public int startStationId;
        public String nextStation;
        /**
         * state is an int here although the sample gives "2" in quotes, so whatever fills it must
         * accept quoted numbers.
         */
        public int state;
        public String startStation;
        public String outageTrains;
        public String lateTrains;
        /**
         * date : 2019-06-14
         * seatNum : 1
         * xinqi : 星期五
         * dateTime : 2099-01-0100:01:00
         * waitMessage : 1
         */

        public String date;
        public String seatNum;
        public String xinqi;
        /**
         * In the sample, dateTime runs the date and time together with no space, so a pattern with
         * a space between them will not parse it.
         */
        public String dateTime;
        public int waitMessage;

        /**
         * lateInfo is free text kept beside the int late.
         */
        public String lateInfo;
        public int supportIdcard;
        /**
         * coachNo : 16
         * ifWifi : 1
         * coachPeople : 630
         * trainComposition : 4
         * trainType : CRH380A
         * designSpeed : 330
         * maintain : 上海动车段
         * trainProducer : 唐车
         * productionTime : 2011
         * sitDTOList : [{"coachType":"一等座","coachPeople":540},{"coachType":"二等座","coachPeople":2600},{"coachType":"商务座","coachPeople":20}]
         * trainTypeCode : CR400BF-B-9115
         * maxRunSpeed : 330
         * service : 动静车组
         * trainCompositionDetail : 二人座+三人座+一人座
         */

        public TrainInformationDTOBean trainInformationVO;

        /**
         * One stop of the journey, static and Serializable like its siblings. Its coordinates are
         * doubles, while the times, stay time and mileage are Strings.
         */
        public static class RoadStationListBean implements Serializable {
            public String stationTrainCode;
            public String date;
            public double stationLng;
            public double stationLat;
            /**
             * normalStayTime is a String even though the sample shows the number 0.
             */
            public String normalStayTime;
            public String departureDate;
            public String stationName;
            public String depTime;
            public String xinqi;
            public String mileage;
            public String arrTime;
            public int arriveLateType;
            public String arriveLateInfo;
            /**
             * arriveDateTime holds date and time in one String, while departureDate and depTime
             * stay split.
             */
            public String arriveDateTime;//2019-10-27 02:43:00
            public int state;

            /**
             * Returns true only when mileage is non-null, non-empty and not "--". For example,
             * null gives false, "" gives false, "--" gives false, and "0" or "125" gives true.
             * TextUtils.isEmpty covers both null and empty.
             */
            public boolean hasMileage(){//单位千米
                // The literal comes first in equals, so this call cannot throw on null, although
                // isEmpty has already ruled null out.
                return !TextUtils.isEmpty(mileage) && !"--".equals(mileage);
            }
        }

        /**
         * Weather for one end of the trip. All seven fields are Strings, and temperature and
         * airQuality carry units or labels as text; weatherTripImg has no key in the sample.
         */
        public static class WeatherBean implements Serializable {
            public String date;
            public String temperature;
            public String weatherTripImg;
            public String fashionAdvice;
            public String weather;


            public String winddirection;
            public String airQuality;
        }

        /**
         * Train facts: coachNo, coachPeople, designSpeed and maxRunSpeed are ints, while
         * productionTime and trainTypeCode stay Strings.
         */
        public static class TrainInformationDTOBean implements Serializable {
            public int coachNo;
            public int ifWifi;
            public int coachPeople;
            /**
             * trainComposition is an int here (4 in the sample), unlike the String field of the
             * same name in TrainNum.
             */
            public int trainComposition;
            public String trainType;
            public int designSpeed;
            public String maintain;
            public String trainProducer;
            public String productionTime;
            public String trainTypeCode;
            public int maxRunSpeed;
            public String service;
            public String trainCompositionDetail;
            /**
             * coachType : 一等座
             * coachPeople : 540
             */

            public List<SitDTOListBean> sitDTOList;

            /**
             * One seat class with its capacity. The sample's three entries give 540, 2600 and 20,
             * totalling 3160, which does not equal coachPeople of 630, so neither figure is a sum
             * of the other.
             */
            public static class SitDTOListBean implements Serializable{
                public String coachType;
                public int coachPeople;
            }
        }

    }
}
