package com.fenvilia.wisdomstation.bean;

import java.util.List;

/*
{
	"list": [{
		"id": "1",
		"orderType": "1",
		"number": 5,
		"remarks": "需要无障碍设施 、 儿童座椅",
		"carDetails": "2.0T 自动豪华版",
		"rentalStartTime": "2022年2月19日15:00",
		"returnEndTime": "2022年2月19日20:00",
		"userId": "1",
		"scheduleId": "1",
		"rentAmount": "2",
		"deposit": "2",
		"insuranceFee": "2",
		"actualAmount": "2",
		"carName": "小汽车 ",
		"seatNumber": "2",
		"createTime": "20220219150010",
		"updateTime": "20220219150010",
		"isDeleted": "0",
		"status": "0",
		"price": "200",
		"demand": "无障碍设施"
	}],
	"state": "success",
	"msg": "success"
}
 */
public class MyOrderBean {

    /**
     * state : success
     * msg : success
     */

    public String state;
    public String msg;
    public List<ListBean> list;


    /**
     * One order. idCard, phone and userName are in neither sample and remain null unless the
     * response includes them.
     */
    public static class ListBean {
        /**
         * carName : 2.0T 自动豪华版
         * carDetails : 2.0T 自动豪华版
         * id : 22
         * orderType : 6
         * demand : 需要儿童座椅
         * number : 1
         * remarks :
         * seatNumber : 2
         * price : 200.0
         * rentalStartTime : 1582899600000
         * returnEndTime : 1582913999000
         * userId : 1
         * scheduleId : 1
         * status : 0
         * createTime : 1582880400000
         * updateTime : 1582880400000
         * isDeleted : 0
         */

        public String carName;
        public String carDetails;
        public String idCard;
        public int id;
        public int orderType;
        public String phone;
        public String demand;
        public int number;
        public String remarks;
        /**
         * Read as text, even though the sample value looks like a number.
         */
        public String seatNumber;
        public String userName;
        /**
         * A double because the sample sends 200.0; keep it floating point.
         */
        public double price;
        /**
         * Millisecond timestamps: 1582913999000 - 1582899600000 = 14399000 ms, one second short of
         * four hours.
         */
        public long rentalStartTime;
        public long returnEndTime;
        public int userId;
        public int scheduleId;
        public int status;
        public long createTime;
        public long updateTime;
        public int isDeleted;
    }
}
