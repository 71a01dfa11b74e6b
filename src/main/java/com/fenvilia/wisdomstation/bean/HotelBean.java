package com.fenvilia.wisdomstation.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable at every level so hotel data can be passed between screens. If UserCenterBase is
 * not Serializable, its fields are not written and it needs an accessible no-argument constructor.
 */
public class HotelBean extends UserCenterBase implements Serializable {

    /**
     * data : [{"hotelInfo":{"hotelId":"0cd28609-ad89-42f7-afea-36c921b59581","hotelName":"徐州商务酒店(东站西广场店)","cityName":"徐州市","price":"209","hotelType":"6001","hotelScore":"4.8","hotelLevel":"4.5","hotelTel":"0516-82675777","hotelAddress":"徐州市云龙区建国东路7号新时代商务酒店xx号楼","openTime":"2014-12-14","fixTime":"2014-12-14","playFac":"儿童看护 自助早餐 健身房 棋牌 夜总会 餐厅 咖啡厅 茶馆 行李寄存 电子书刊 商务中心 宴会厅 会议室 ","businessFac":"三角柜 沙发 迷你酒吧 茶水壶 摩卡壶","childPolicy":"是否接送：否 是否接待：是 是否收费：否 提供物品：儿童床 加床 婴儿床","commonFac":"洗衣 夜床服务 接待外宾 接送服务 叫醒服务","otherFac":"无","hotelCharacter":"其他","totalRooms":"0","checkInTime":"2:00","trafficFac":"巴西利卡","netFac":"无线网","checkOutTime":"12:00","payInfo":"现金 银行卡","petInfo":"是否接待：否 是否收费：无","lng":"117.193739","lat":"34.28977","picUrl":"http://pic1.ismond.cn/228/M/20158241584305.JPEG"},"hotelPlaceInfo":[{"hotelId":"0cd28609-ad89-42f7-afea-36c921b59581","placeName":"淮海路永安南里小区","placeType":"2","cityName":"徐州市","arrivalType":"1","distance":"","driveTime":"","arrivalWay":null}]},{"hotelInfo":{"hotelId":"2c540ea5-8343-4cd2-88e5-4d57c6b0c5b4","hotelName":"徐州华美达大酒店","cityName":"徐州市","price":"559","hotelType":"6002","hotelScore":"4.7","hotelLevel":"4.5","hotelTel":"0516-85183333","hotelAddress":"徐州市解放南路6号","openTime":"2014-10-02","fixTime":"2014-10-01","playFac":"儿童看护 ","businessFac":"三角柜 沙发 写字桌 迷你酒吧 ","childPolicy":"是否接送：是 是否接待：是 是否收费：无 提供物品：儿童床 加床 婴儿床","commonFac":"接送服务 叫醒服务","otherFac":"无","hotelCharacter":"商务","totalRooms":"63","checkInTime":"0","trafficFac":"太平猫","netFac":"宽带","checkOutTime":"150000","payInfo":"现金 银行卡","petInfo":"是否接待：是 是否收费：免费","lng":"117.195221","lat":"34.28117","picUrl":"http://pic1.ismond.cn/273/M/201591450638507.JPEG"},"hotelPlaceInfo":[{"hotelId":"2c540ea5-8343-4cd2-88e5-4d57c6b0c5b4","placeName":"淮海路永安南里小区","placeType":"2","cityName":"徐州市","arrivalType":"1","distance":"","driveTime":"","arrivalWay":null}]}]
     */

    public List<DataBean> data;

    /**
     * One hotel with its nearby places.
     */
    public static class DataBean implements Serializable {
        /**
         * hotelInfo : {"hotelId":"0cd28609-ad89-42f7-afea-36c921b59581","hotelName":"徐州商务酒店(东站西广场店)","cityName":"徐州市","price":"209","hotelType":"6001","hotelScore":"4.8","hotelLevel":"4.5","hotelTel":"0516-82675777","hotelAddress":"徐州市云龙区建国东路7号新时代商务酒店xx号楼","openTime":"2014-12-14","fixTime":"2014-12-14","playFac":"儿童看护 自助早餐 健身房 棋牌 夜总会 餐厅 咖啡厅 茶馆 行李寄存 电子书刊 商务中心 宴会厅 会议室 ","businessFac":"三角柜 沙发 迷你酒吧 茶水壶 摩卡壶","childPolicy":"是否接送：否 是否接待：是 是否收费：否 提供物品：儿童床 加床 婴儿床","commonFac":"洗衣 夜床服务 接待外宾 接送服务 叫醒服务","otherFac":"无","hotelCharacter":"其他","totalRooms":"0","checkInTime":"2:00","trafficFac":"巴西利卡","netFac":"无线网","checkOutTime":"12:00","payInfo":"现金 银行卡","petInfo":"是否接待：否 是否收费：无","lng":"117.193739","lat":"34.28977","picUrl":"http://pic1.ismond.cn/228/M/20158241584305.JPEG"}
         * hotelPlaceInfo : [{"hotelId":"0cd28609-ad89-42f7-afea-36c921b59581","placeName":"淮海路永安南里小区","placeType":"2","cityName":"徐州市","arrivalType":"1","distance":"","driveTime":"","arrivalWay":null}]
         */

        public HotelInfoBean hotelInfo;
        /**
         * Each place repeats the hotelId of its hotel.
         */
        public List<HotelPlaceInfoBean> hotelPlaceInfo;

        /**
         * Every value is a string, numeric ones included. Parse price, hotelScore, lng and lat
         * before comparing or sorting, because as text "1000" sorts before "209".
         */
        public static class HotelInfoBean implements Serializable {
            /**
             * hotelId : 0cd28609-ad89-42f7-afea-36c921b59581
             * hotelName : 徐州商务酒店(东站西广场店)
             * cityName : 徐州市
             * price : 209
             * hotelType : 6001
             * hotelScore : 4.8
             * hotelLevel : 4.5
             * hotelTel : 0516-82675777
             * hotelAddress : 徐州市云龙区建国东路7号新时代商务酒店xx号楼
             * openTime : 2014-12-14
             * fixTime : 2014-12-14
             * playFac : 儿童看护 自助早餐 健身房 棋牌 夜总会 餐厅 咖啡厅 茶馆 行李寄存 电子书刊 商务中心 宴会厅 会议室
             * businessFac : 三角柜 沙发 迷你酒吧 茶水壶 摩卡壶
             * childPolicy : 是否接送：否 是否接待：是 是否收费：否 提供物品：儿童床 加床 婴儿床
             * commonFac : 洗衣 夜床服务 接待外宾 接送服务 叫醒服务
             * otherFac : 无
             * hotelCharacter : 其他
             * totalRooms : 0
             * checkInTime : 2:00
             * trafficFac : 巴西利卡
             * netFac : 无线网
             * checkOutTime : 12:00
             * payInfo : 现金 银行卡
             * petInfo : 是否接待：否 是否收费：无
             * lng : 117.193739
             * lat : 34.28977
             * picUrl : http://pic1.ismond.cn/228/M/20158241584305.JPEG
             */

            public String hotelId;
            public String hotelName;
            public String cityName;
            public String price;
            public String hotelType;
            public String hotelScore;
            public String hotelLevel;
            public String hotelTel;
            public String hotelAddress;
            public String openTime;
            public String fixTime;
            /**
             * The facility lists are space-separated text and may end with a trailing space.
             */
            public String playFac;
            public String businessFac;
            public String childPolicy;
            public String commonFac;
            public String otherFac;
            public String hotelCharacter;
            /**
             * totalRooms is text and can be "0".
             */
            public String totalRooms;
            /**
             * checkInTime and checkOutTime have no fixed format: the sample shows "2:00", "0",
             * "12:00" and "150000".
             */
            public String checkInTime;
            public String trafficFac;
            public String netFac;
            public String checkOutTime;
            public String payInfo;
            public String petInfo;
            /**
             * lng and lat are decimal degrees stored as text.
             */
            public String lng;
            public String lat;
            public String picUrl;
        }

        public static class HotelPlaceInfoBean implements Serializable {
            /**
             * hotelId : 0cd28609-ad89-42f7-afea-36c921b59581
             * placeName : 淮海路永安南里小区
             * placeType : 2
             * cityName : 徐州市
             * arrivalType : 1
             * distance :
             * driveTime :
             * arrivalWay : null
             */

            public String hotelId;
            public String placeName;
            public String placeType;
            public String cityName;
            public String arrivalType;
            /**
             * distance and driveTime can be empty strings.
             */
            public String distance;
            public String driveTime;
            /**
             * arrivalWay is Object and null in the sample.
             */
            public Object arrivalWay;
        }
    }
}
