/*
 * Response whose data is a list of hotel rooms. Each room has a hotel id and name, room name,
 * capacity, bed, price, picture URL, floor, size, window and city, all as strings.
 */
package com.fenvilia.wisdomstation.bean;

import java.util.List;

public class HotelRoomBean extends UserCenterBase {


    /**
     * data : [{"hotelId":"58ce5364-1709-4e3c-a2f6-483f0025f519","hotelName":"上饶市恒泰豪怡大酒店","roomName":"大床房","peopleNum":"2","roomBed":"1.8米大床","roomPrice":"259","roomPicUrl":"http://pic1.ismond.cn/45/M/20159641752441.JPG","roomFloor":"","roomSize":"16.00","roomWindow":"是","cityName":"武夷山"}]
     */

    public List<DataBean> data;

    public static class DataBean {
        /**
         * hotelId : 58ce5364-1709-4e3c-a2f6-483f0025f519
         * hotelName : 上饶市恒泰豪怡大酒店
         * roomName : 大床房
         * peopleNum : 2
         * roomBed : 1.8米大床
         * roomPrice : 259
         * roomPicUrl : http://pic1.ismond.cn/45/M/20159641752441.JPG
         * roomFloor :
         * roomSize : 16.00
         * roomWindow : 是
         * cityName : 武夷山
         */

        public String hotelId;
        public String hotelName;
        public String roomName;
        /**
         * peopleNum, roomPrice and roomSize are numeric text such as "2", "259" and "16.00", so
         * they need parsing before arithmetic, and roomSize can carry decimals.
         */
        public String peopleNum;
        public String roomBed;
        public String roomPrice;
        public String roomPicUrl;
        public String roomFloor;
        public String roomSize;
        public String roomWindow;
        public String cityName;
    }
}
