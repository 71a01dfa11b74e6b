/*
 * Builds one fixed TransferBean tree entirely from literals; its only input is a loop index.
 * getTransferBean fills the top-level response and its DataBean, then asks getMiddleListBean for
 * ten transfer routes, at positions 0 through 9. Each route then calls getFullListBean with the
 * same position to get its two legs. The two methods share no state but the position number, so a
 * route's summary fields line up with its legs only because both methods branch on the same index
 * in the same way. Every call allocates new beans, so a caller may change the result without
 * affecting later calls.
 */
package com.fenvilia.wisdomstation.util;

import com.fenvilia.wisdomstation.bean.TransferBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 填充测试数据的util工具类
 */

public class TestDataUtils {
    /**
     * Returns a complete response: status fields, DataBean header values and a middle list of ten
     * routes in position order. The routes come out ordered by total minutes, never decreasing
     * from 393 at position 0 to 413 at position 9, so code that expects a list sorted by duration
     * gets that order without sorting. The method takes no arguments and reads no shared state, so
     * two calls give equal but separate object trees.
     */
    public static TransferBean getTransferBean(){
        TransferBean transferBean = new TransferBean();
        TransferBean.DataBean dataBean = new TransferBean.DataBean();
        transferBean.setData(dataBean);
        // The header mimics a successful reply: 200 is the HTTP OK status and status is true, so a
        // consumer that checks either value before reading data will go on to read it.
        transferBean.setHttpstatus(200);
        transferBean.setStatus(true);
        // A fixed id string, stored as given; nothing in this class reads it back.
        transferBean.setValidateMessagesShowId("_validatorMessage");

        // can_query is a text flag ("Y"), while flag next to it is a real boolean, so code testing
        // can_query must compare against the string "Y", not against true.
        dataBean.setCan_query("Y");
        dataBean.setFlag(true);
        // result_index, zd_size and zd_yp_size are fixed literals. None of them is computed from
        // the middle list built below, so changing the number of routes leaves them unchanged.
        dataBean.setResult_index(11);
        dataBean.setZd_size(17);
        dataBean.setZd_yp_size(12);
        // The list is created empty and filled by the loop that follows, in position order, so
        // index i of the list always holds the route built for position i.
        List<TransferBean.DataBean.MiddleListBean> middleListBeen = new ArrayList<>();
        dataBean.setMiddleList(middleListBeen);
        // The bound 10 matches the branches in getMiddleListBean, which define only positions 0 to
        // 9. A larger bound would append routes whose strings are all null and whose ints are all
        // -1.
        for (int i=0;i<10;i++){
            // Each pass builds an independent bean; no route reads values from another, so routes
            // can be reordered or removed here without affecting the rest.
            TransferBean.DataBean.MiddleListBean middleListBean = getMiddleListBean(i);
            middleListBeen.add(middleListBean);
        }
        return transferBean;
    }

    /**
     * Builds the summary of one transfer route for the given position. A chain of position
     * branches picks the values into locals, then a single block copies them into the bean with
     * setters. For any position outside 0 to 9 no branch matches: every string field stays null
     * and every int field stays -1, yet the bean still gets a two-entry leg list from
     * getFullListBean. For positions 0 to 9 the summary agrees with the legs: first and second
     * train numbers, middle station, start and arrival times and the wait all match leg 0 and leg
     * 1.
     */
    private static TransferBean.DataBean.MiddleListBean getMiddleListBean(int position){
        TransferBean.DataBean.MiddleListBean bean = new TransferBean.DataBean.MiddleListBean();
        // Each local starts at null or -1, so a position with no matching branch gives a bean that
        // is blank in a recognisable way. -1 cannot be mistaken for real data, because every
        // minute count and score set below is positive.
        String all_lishi = null;
        int all_lishi_minutes = -1;
        String arrive_date = null;
        String arrive_time = null;
        String end_station_code = null;
        String end_station_name = null;
        String first_train_no = null;
        String from_station_code = null;
        String from_station_name = null;
        String isOutStation = null;
        String lcwaitTime = null;
        String middle_date = null;
        String middle_station_code = null;
        String middle_station_name = null;
        String same_station = null;
        int score = -1;
        String score_str = null;
        String scretstr = null;
        String second_train_no = null;
        String start_time = null;
        int train_count = -1;
        String train_date = null;
        String wait_time = null;
        int wait_time_minutes = -1;
        // One branch per position from 0 to 9. Each branch assigns every local declared above, so
        // for these positions the setter block below never sees a leftover default.
        if (position == 0) {
            // all_lishi is the readable total duration and all_lishi_minutes is the same span in
            // minutes: 6 hours 33 minutes gives 6 × 60 + 33 = 393. The span also equals first
            // departure to final arrival: start_time 16:10 to arrive_time 22:43 is 6 h 33 min.
            all_lishi = "6小时33分钟";
            all_lishi_minutes = 393;
            arrive_date = "2017-12-29";
            arrive_time = "22:43";
            end_station_code = "TXP";
            end_station_name = "天津西";
            // first_train_no is equal to train_no of leg 0 from getFullListBean for this position,
            // and second_train_no is equal to train_no of leg 1. The same pairing holds in all ten
            // branches.
            first_train_no = "5u0000G48300";
            from_station_code = "WHN";
            from_station_name = "武汉";
            // isOutStation, lcwaitTime and same_station are digit strings, not booleans or ints.
            // lcwaitTime and same_station are "0" in every branch, while isOutStation is "0" in
            // some routes and "1" in others.
            isOutStation = "1";
            lcwaitTime = "0";
            middle_date = "2017-12-29";
            // middle_station_code names the transfer point. It matches to_station_telecode of leg
            // 0 and from_station_telecode of leg 1 for the same position, SJP on both sides here.
            middle_station_code = "SJP";
            middle_station_name = "石家庄";
            same_station = "0";
            // score is the sum written at the front of score_str: 260 + 81 + 10 = 351. The two
            // numbers after "##" exist only inside that string; no field here holds them
            // separately.
            score = 351;
            score_str = "260+81+10=351##74#100";
            // scretstr is an opaque string copied as is. Nothing in this class builds, parses or
            // checks it, so editing other fields of a route does not change it.
            scretstr = "MjAxNy0xMi0yOSMwMCNHNDg2IzAzOjQ2IzE2OjEwIzV1MDAwMEc0ODMwMCNXSE4jU0pQIzE5OjU2I%2BatpuaxiSPnn7PlrrbluoQjMDcjMTQjSjNsdkE4K0VCZFg3d3RCOXY0ZG1UUU40dmRtNDBEZHFmeFVBN09BQmFaL1loVDBvI0cyIzI5IzEzMzAjMiMxMSMxMTA0IzMxIzAzNTcjMCNOWEcjQlhQIzE1MTQyODczMzY1MTQjMTUxMjAxOTgwMDAwMDo6OjIwMTctMTItMjkjMDAjRzE3MTAjMDE6MzMjMjE6MTAjNzcwMDBHMTcxMDAwI1NKUCNUWFAjMjI6NDMj55%2Bz5a625bqEI%2BWkqea0peilvyMyMCMyMiM0bnpDcHBnVVpRbmVqYmxXY1pEZ0luYTVvMklnVnhJaDliWTNXYnplVlpKakRoZFgjVzEjMjkjMTQwMCMyIzM0IzE3MTcjMzIjMDM1OSMwI0NVVyNUWFAjMTUxNDI4NzMzNjUxNCMxNTEyMDIxNjAwMDAwOjo6YTUwNzA4MzUyIzE6Ojo0MkQyQkFCMUMyMEE1N0E4MDQ3Njc3M0M2RTJBMzc0NjVFRkUwRjFFNzBDNTk0NzU4RjBCMUI4Qg%3D%3D";
            second_train_no = "77000G171000";
            start_time = "16:10";
            // train_count is 2 in every branch, which matches the two legs that getFullListBean
            // always returns.
            train_count = 2;
            train_date = "2017-12-29";
            // wait_time and wait_time_minutes give the layover at the middle station. Leg 0
            // arrives at 19:56 and leg 1 leaves at 21:10, which is 74 minutes, written as 1 hour
            // 14 minutes.
            wait_time = "1小时14分钟";
            wait_time_minutes = 74;
        }else if (position == 1){
            // Same origin, destination, trains and total time as position 0, but the transfer is
            // at ZAF. Leg 0 arrives at 18:11 and leg 1 leaves at 19:19, so the wait is 68 minutes,
            // written as 1 hour 8 minutes.
            all_lishi = "6小时33分钟";
            all_lishi_minutes = 393;
            arrive_date = "2017-12-29";
            arrive_time = "22:43";
            end_station_code = "TXP";
            end_station_name = "天津西";
            first_train_no = "5u0000G48300";
            from_station_code = "WHN";
            from_station_name = "武汉";
            isOutStation = "0";
            lcwaitTime = "0";
            middle_date = "2017-12-29";
            middle_station_code = "ZAF";
            middle_station_name = "郑州东";
            same_station = "0";
            // score 328 = 260 + 58 + 10, the sum at the front of score_str.
            score = 328;
            score_str = "260+58+10=328##75#49";
            scretstr = "MjAxNy0xMi0yOSMwMCNHNDg2IzAyOjAxIzE2OjEwIzV1MDAwMEc0ODMwMCNXSE4jWkFGIzE4OjExI%2BatpuaxiSPpg5Hlt57kuJwjMDcjMTEjYklLQ0d6RmhOYnhScVZ4V0hiLzNzT29lcHF2T3pUUForcmVsVU9iVjd0MVZ4WFcyI0cyIzI5IzEzMzAjMiMxMSMxMTA0IzMxIzAzNTcjMCNOWEcjQlhQIzE1MTQyODczMzY1MTQjMTUxMjAxOTgwMDAwMDo6OjIwMTctMTItMjkjMDAjRzE3MTAjMDM6MjQjMTk6MTkjNzcwMDBHMTcxMDAwI1pBRiNUWFAjMjI6NDMj6YOR5bee5LicI%2BWkqea0peilvyMxNyMyMiNHVkpGUi9qK2ZZa3dkVHoreWVOaEo1dzdjOUZnZ3d6WHhqQ09pRVBWTnpSbTZRUmUjVzEjMjkjMTMwMCMyIzM0IzE3MTcjMzIjMDM1OSMwI0NVVyNUWFAjMTUxNDI4NzMzNjUxNCMxNTEyMDE4MDAwMDAwOjo6YTUwNzA4MzUyIzA6OjoyMEI0QzIyNEU3OThCOEFFNDYwMTNFNkFGQjA1NzAxOUU4QzY1QkFFQjMyNzMxN0Q5MzQ4MjRGMA%3D%3D";
            second_train_no = "77000G171000";
            start_time = "16:10";
            train_count = 2;
            train_date = "2017-12-29";
            wait_time = "1小时8分钟";
            wait_time_minutes = 68;
        }else if (position == 2){
            // Position 2 starts from HKN rather than WHN. Its first departure is 16:09, one minute
            // before 16:10, so the total is 394 minutes instead of 393, and it sorts right after
            // positions 0 and 1.
            all_lishi = "6小时34分钟";
            all_lishi_minutes = 394;
            arrive_date = "2017-12-29";
            arrive_time = "22:43";
            end_station_code = "TXP";
            end_station_name = "天津西";
            first_train_no = "770000G31006";
            from_station_code = "HKN";
            from_station_name = "汉口";
            isOutStation = "0";
            lcwaitTime = "0";
            middle_date = "2017-12-29";
            middle_station_code = "ZAF";
            middle_station_name = "郑州东";
            same_station = "0";
            score = 329;
            score_str = "260+59+10=329##75#49";
            // scretstr is copied unchanged, as in every branch.
            scretstr = "MjAxNy0xMi0yOSMwMCNHMzEwIzAyOjA5IzE2OjA5Izc3MDAwMEczMTAwNiNIS04jWkFGIzE4OjE4I%2BaxieWPoyPpg5Hlt57kuJwjMTAjMTMjeUVMWHJIS1JLS2t5ZTlZU3hUT0RwUVFTVWRUVld1RC91aGhUVUYvc3R0WlJHeHZpI1cxIzI5IzEyMDAjMiMzNCMxNzE3IzMxIzAzNTcjMCNDVVcjQlhQIzE1MTQyODczMzY1MTQjMTUxMjAxNDQwMDAwMDo6OjIwMTctMTItMjkjMDAjRzE3MTAjMDM6MjQjMTk6MTkjNzcwMDBHMTcxMDAwI1pBRiNUWFAjMjI6NDMj6YOR5bee5LicI%2BWkqea0peilvyMxNyMyMiNHVkpGUi9qK2ZZa3dkVHoreWVOaEo1dzdjOUZnZ3d6WHhqQ09pRVBWTnpSbTZRUmUjVzEjMjkjMTMwMCMyIzM0IzE3MTcjMzIjMDM1OSMwI0NVVyNUWFAjMTUxNDI4NzMzNjUxNCMxNTEyMDE4MDAwMDAwOjo6YTUwNzA4MzUyIzA6Ojo4RDIyMTJGNEVGODZCNTA3MUI4MzAxN0YwNEJFMDlDRUE5ODY1M0FCRjVEMEY5Q0E0NEJDMTY2NQ%3D%3D";
            second_train_no = "77000G171000";
            start_time = "16:09";
            train_count = 2;
            train_date = "2017-12-29";
            // Leg 0 reaches ZAF at 18:18 and leg 1 leaves at 19:19, which gives the 61-minute
            // wait.
            wait_time = "1小时1分钟";
            wait_time_minutes = 61;
        }else if (position == 3){
            // Position 3 ends at TIP and arrives at 17:05: 10:30 to 17:05 is 6 h 35 min = 395
            // minutes. Its wait_time has no hour part because the layover is under an hour: 12:57
            // to 13:40 is 43 minutes.
            all_lishi = "6小时35分钟";
            all_lishi_minutes = 395;
            arrive_date = "2017-12-29";
            arrive_time = "17:05";
            end_station_code = "TIP";
            end_station_name = "天津南";
            first_train_no = "42000D219402";
            from_station_code = "HKN";
            from_station_name = "汉口";
            isOutStation = "1";
            lcwaitTime = "0";
            middle_date = "2017-12-29";
            middle_station_code = "ENH";
            middle_station_name = "合肥南";
            same_station = "0";
            // score 370 = 260 + 100 + 10, the highest of the ten routes, although this route ranks
            // fourth by total time. The list is therefore ordered by duration, not by score.
            score = 370;
            score_str = "260+100+10=370##100#100";
            scretstr = "MjAxNy0xMi0yOSMwMCNEMjE5NCMwMjoyNyMxMDozMCM0MjAwMEQyMTk0MDIjSEtOI0VOSCMxMjo1NyPmsYnlj6Mj5ZCI6IKl5Y2XIzA1IzEwI0REQ0JiZENuWEp6Rnl5MGlmSkJDcEF1SzlUOUN0SHJlS0tpbVViNURiT2djYXd5TiNOMiMyOSMxMjAwIzIjMTQjMTMwNyMwOCMwOTA0IzAjSEFOI0hHSCMxNTE0Mjg3MzM2NTE0IzE1MTIwMTQ0MDAwMDA6OjoyMDE3LTEyLTI5IzAwI0czMCMwMzoyNSMxMzo0MCM1aTAwMDAwRzMwMTEjRU5II1RJUCMxNzowNSPlkIjogqXljZcj5aSp5rSl5Y2XIzAxIzAzI0JlV0MrTHRKeXZ5dnE5VEc2d0tmR1FwSkJoVHRVWEMrOGNDQW9zUjA1bEVMckJPSiNIMyMyOSMxMjMwIzIjMDkjMDgwOSMzMSMwMzU3IzAjRU5II1ZOUCMxNTE0Mjg3MzM2NTE0IzE1MTIwMTYyMDAwMDA6OjphNTA3MDgzNTIjMTo6OjVCQkU4QTUxNzlEMjNEQjFGQUQxQUE5N0JFMDc1QTQ3RTA5Q0RENkMwQThBNzc1RkJEQkRBMTRD";
            second_train_no = "5i00000G3011";
            start_time = "10:30";
            train_count = 2;
            train_date = "2017-12-29";
            wait_time = "43分钟";
            wait_time_minutes = 43;
        }else if (position == 4){
            // Position 4 runs 15:56 to 22:43 = 407 minutes, and its layover runs 19:47 to 21:10 =
            // 83 minutes. The first term of score_str drops to 259 here, while positions 0 to 3
            // use 260.
            all_lishi = "6小时47分钟";
            all_lishi_minutes = 407;
            arrive_date = "2017-12-29";
            arrive_time = "22:43";
            end_station_code = "TXP";
            end_station_name = "天津西";
            first_train_no = "710000G42204";
            from_station_code = "WHN";
            from_station_name = "武汉";
            isOutStation = "1";
            lcwaitTime = "0";
            middle_date = "2017-12-29";
            middle_station_code = "SJP";
            middle_station_name = "石家庄";
            same_station = "0";
            score = 350;
            // 259 + 81 + 10 = 350, which matches score.
            score_str = "259+81+10=350##74#100";
            scretstr = "MjAxNy0xMi0yOSMwMCNHNDg2IzAzOjQ2IzE2OjEwIzV1MDAwMEc0ODMwMCNXSE4jU0pQIzE5OjU2I%2BatpuaxiSPnn7PlrrbluoQjMDcjMTQjSjNsdkE4K0VCZFg3d3RCOXY0ZG1UUU40dmRtNDBEZHFmeFVBN09BQmFaL1loVDBvI0cyIzI5IzEzMzAjMiMxMSMxMTA0IzMxIzAzNTcjMCNOWEcjQlhQIzE1MTQyODczMzY1MTQjMTUxMjAxOTgwMDAwMDo6OjIwMTctMTItMjkjMDAjRzE3MTAjMDE6MzMjMjE6MTAjNzcwMDBHMTcxMDAwI1NKUCNUWFAjMjI6NDMj55%2Bz5a625bqEI%2BWkqea0peilvyMyMCMyMiM0bnpDcHBnVVpRbmVqYmxXY1pEZ0luYTVvMklnVnhJaDliWTNXYnplVlpKakRoZFgjVzEjMjkjMTQwMCMyIzM0IzE3MTcjMzIjMDM1OSMwI0NVVyNUWFAjMTUxNDI4NzMzNjUxNCMxNTEyMDIxNjAwMDAwOjo6YTUwNzA4MzUyIzE6Ojo0MkQyQkFCMUMyMEE1N0E4MDQ3Njc3M0M2RTJBMzc0NjVFRkUwRjFFNzBDNTk0NzU4RjBCMUI4Qg%3D%3D";
            second_train_no = "77000G171000";
            start_time = "15:56";
            train_count = 2;
            train_date = "2017-12-29";
            wait_time = "1小时23分钟";
            wait_time_minutes = 83;
        }else if (position == 5){
            // Position 5 departs in the morning: 07:11 to 13:58 is 407 minutes, the same total as
            // positions 4 and 6. It is the only route whose second train is 4e0000G36404. Its
            // layover runs 09:10 to 10:23 = 73 minutes.
            all_lishi = "6小时47分钟";
            all_lishi_minutes = 407;
            arrive_date = "2017-12-29";
            arrive_time = "13:58";
            end_station_code = "TXP";
            end_station_name = "天津西";
            first_train_no = "4e0000G25820";
            from_station_code = "WHN";
            from_station_name = "武汉";
            isOutStation = "0";
            lcwaitTime = "0";
            middle_date = "2017-12-29";
            middle_station_code = "ZAF";
            middle_station_name = "郑州东";
            same_station = "0";
            score = 335;
            // 259 + 66 + 10 = 335, which matches score.
            score_str = "259+66+10=335##100#48";
            scretstr = "MjAxNy0xMi0yOSMwMCNHNDg2IzAzOjQ2IzE2OjEwIzV1MDAwMEc0ODMwMCNXSE4jU0pQIzE5OjU2I%2BatpuaxiSPnn7PlrrbluoQjMDcjMTQjSjNsdkE4K0VCZFg3d3RCOXY0ZG1UUU40dmRtNDBEZHFmeFVBN09BQmFaL1loVDBvI0cyIzI5IzEzMzAjMiMxMSMxMTA0IzMxIzAzNTcjMCNOWEcjQlhQIzE1MTQyODczMzY1MTQjMTUxMjAxOTgwMDAwMDo6OjIwMTctMTItMjkjMDAjRzE3MTAjMDE6MzMjMjE6MTAjNzcwMDBHMTcxMDAwI1NKUCNUWFAjMjI6NDMj55%2Bz5a625bqEI%2BWkqea0peilvyMyMCMyMiM0bnpDcHBnVVpRbmVqYmxXY1pEZ0luYTVvMklnVnhJaDliWTNXYnplVlpKakRoZFgjVzEjMjkjMTQwMCMyIzM0IzE3MTcjMzIjMDM1OSMwI0NVVyNUWFAjMTUxNDI4NzMzNjUxNCMxNTEyMDIxNjAwMDAwOjo6YTUwNzA4MzUyIzE6Ojo0MkQyQkFCMUMyMEE1N0E4MDQ3Njc3M0M2RTJBMzc0NjVFRkUwRjFFNzBDNTk0NzU4RjBCMUI4Qg%3D%3D";
            second_train_no = "4e0000G36404";
            start_time = "07:11";
            train_count = 2;
            train_date = "2017-12-29";
            wait_time = "1小时13分钟";
            wait_time_minutes = 73;
        }else if (position == 6){
            // Position 6 uses the same first train as position 4 but transfers at ZAF. Its layover
            // runs 18:03 to 19:19 = 76 minutes, and its score of 327 is the lowest of the ten.
            all_lishi = "6小时47分钟";
            all_lishi_minutes = 407;
            arrive_date = "2017-12-29";
            arrive_time = "22:43";
            end_station_code = "TXP";
            end_station_name = "天津西";
            first_train_no = "710000G42204";
            from_station_code = "WHN";
            from_station_name = "武汉";
            isOutStation = "0";
            lcwaitTime = "0";
            middle_date = "2017-12-29";
            middle_station_code = "ZAF";
            middle_station_name = "郑州东";
            same_station = "0";
            score = 327;
            score_str = "259+58+10=327##75#49";
            scretstr = "MjAxNy0xMi0yOSMwMCNHNDg2IzAzOjQ2IzE2OjEwIzV1MDAwMEc0ODMwMCNXSE4jU0pQIzE5OjU2I%2BatpuaxiSPnn7PlrrbluoQjMDcjMTQjSjNsdkE4K0VCZFg3d3RCOXY0ZG1UUU40dmRtNDBEZHFmeFVBN09BQmFaL1loVDBvI0cyIzI5IzEzMzAjMiMxMSMxMTA0IzMxIzAzNTcjMCNOWEcjQlhQIzE1MTQyODczMzY1MTQjMTUxMjAxOTgwMDAwMDo6OjIwMTctMTItMjkjMDAjRzE3MTAjMDE6MzMjMjE6MTAjNzcwMDBHMTcxMDAwI1NKUCNUWFAjMjI6NDMj55%2Bz5a625bqEI%2BWkqea0peilvyMyMCMyMiM0bnpDcHBnVVpRbmVqYmxXY1pEZ0luYTVvMklnVnhJaDliWTNXYnplVlpKakRoZFgjVzEjMjkjMTQwMCMyIzM0IzE3MTcjMzIjMDM1OSMwI0NVVyNUWFAjMTUxNDI4NzMzNjUxNCMxNTEyMDIxNjAwMDAwOjo6YTUwNzA4MzUyIzE6Ojo0MkQyQkFCMUMyMEE1N0E4MDQ3Njc3M0M2RTJBMzc0NjVFRkUwRjFFNzBDNTk0NzU4RjBCMUI4Qg%3D%3D";
            second_train_no = "77000G171000";
            start_time = "15:56";
            train_count = 2;
            train_date = "2017-12-29";
            wait_time = "1小时16分钟";
            wait_time_minutes = 76;
        }else if (position == 7){
            // Position 7 arrives at 23:00, so 16:10 to 23:00 is 6 h 50 min = 410 minutes. It
            // transfers at HPP, with a layover from 19:14 to 20:25 = 71 minutes. From here on, the
            // first term of score_str is 258.
            all_lishi = "6小时50分钟";
            all_lishi_minutes = 410;
            arrive_date = "2017-12-29";
            arrive_time = "23:00";
            end_station_code = "TXP";
            end_station_name = "天津西";
            first_train_no = "5u0000G48300";
            from_station_code = "WHN";
            from_station_name = "武汉";
            isOutStation = "0";
            lcwaitTime = "0";
            middle_date = "2017-12-29";
            middle_station_code = "HPP";
            middle_station_name = "邯郸东";
            same_station = "0";
            score = 354;
            score_str = "258+86+10=354##75#100";
            scretstr = "MjAxNy0xMi0yOSMwMCNHNDg2IzAzOjQ2IzE2OjEwIzV1MDAwMEc0ODMwMCNXSE4jU0pQIzE5OjU2I%2BatpuaxiSPnn7PlrrbluoQjMDcjMTQjSjNsdkE4K0VCZFg3d3RCOXY0ZG1UUU40dmRtNDBEZHFmeFVBN09BQmFaL1loVDBvI0cyIzI5IzEzMzAjMiMxMSMxMTA0IzMxIzAzNTcjMCNOWEcjQlhQIzE1MTQyODczMzY1MTQjMTUxMjAxOTgwMDAwMDo6OjIwMTctMTItMjkjMDAjRzE3MTAjMDE6MzMjMjE6MTAjNzcwMDBHMTcxMDAwI1NKUCNUWFAjMjI6NDMj55%2Bz5a625bqEI%2BWkqea0peilvyMyMCMyMiM0bnpDcHBnVVpRbmVqYmxXY1pEZ0luYTVvMklnVnhJaDliWTNXYnplVlpKakRoZFgjVzEjMjkjMTQwMCMyIzM0IzE3MTcjMzIjMDM1OSMwI0NVVyNUWFAjMTUxNDI4NzMzNjUxNCMxNTEyMDIxNjAwMDAwOjo6YTUwNzA4MzUyIzE6Ojo0MkQyQkFCMUMyMEE1N0E4MDQ3Njc3M0M2RTJBMzc0NjVFRkUwRjFFNzBDNTk0NzU4RjBCMUI4Qg%3D%3D";
            second_train_no = "26000G627608";
            start_time = "16:10";
            train_count = 2;
            train_date = "2017-12-29";
            wait_time = "1小时11分钟";
            wait_time_minutes = 71;
        }else if (position == 8){
            // Position 8 runs 16:09 to 23:00 = 411 minutes. Its layover at SJP runs 20:12 to 21:20
            // = 68 minutes, and its second train is the same one position 7 uses.
            all_lishi = "6小时51分钟";
            all_lishi_minutes = 411;
            arrive_date = "2017-12-29";
            arrive_time = "23:00";
            end_station_code = "TXP";
            end_station_name = "天津西";
            first_train_no = "770000G31006";
            from_station_code = "HKN";
            from_station_name = "汉口";
            isOutStation = "1";
            lcwaitTime = "0";
            middle_date = "2017-12-29";
            middle_station_code = "SJP";
            middle_station_name = "石家庄";
            same_station = "0";
            score = 330;
            score_str = "258+62+10=330##47#100";
            scretstr = "MjAxNy0xMi0yOSMwMCNHNDg2IzAzOjQ2IzE2OjEwIzV1MDAwMEc0ODMwMCNXSE4jU0pQIzE5OjU2I%2BatpuaxiSPnn7PlrrbluoQjMDcjMTQjSjNsdkE4K0VCZFg3d3RCOXY0ZG1UUU40dmRtNDBEZHFmeFVBN09BQmFaL1loVDBvI0cyIzI5IzEzMzAjMiMxMSMxMTA0IzMxIzAzNTcjMCNOWEcjQlhQIzE1MTQyODczMzY1MTQjMTUxMjAxOTgwMDAwMDo6OjIwMTctMTItMjkjMDAjRzE3MTAjMDE6MzMjMjE6MTAjNzcwMDBHMTcxMDAwI1NKUCNUWFAjMjI6NDMj55%2Bz5a625bqEI%2BWkqea0peilvyMyMCMyMiM0bnpDcHBnVVpRbmVqYmxXY1pEZ0luYTVvMklnVnhJaDliWTNXYnplVlpKakRoZFgjVzEjMjkjMTQwMCMyIzM0IzE3MTcjMzIjMDM1OSMwI0NVVyNUWFAjMTUxNDI4NzMzNjUxNCMxNTEyMDIxNjAwMDAwOjo6YTUwNzA4MzUyIzE6Ojo0MkQyQkFCMUMyMEE1N0E4MDQ3Njc3M0M2RTJBMzc0NjVFRkUwRjFFNzBDNTk0NzU4RjBCMUI4Qg%3D%3D";
            second_train_no = "26000G627608";
            start_time = "16:09";
            train_count = 2;
            train_date = "2017-12-29";
            wait_time = "1小时8分钟";
            wait_time_minutes = 68;
        }else if (position == 9){
            // Position 9 runs 10:06 to 16:59 = 6 h 53 min = 413 minutes, the largest total, so it
            // sits last in the list. Its layover at ENH runs 12:25 to 13:34 = 69 minutes.
            all_lishi = "6小时53分钟";
            all_lishi_minutes = 413;
            arrive_date = "2017-12-29";
            arrive_time = "16:59";
            end_station_code = "TIP";
            end_station_name = "天津南";
            first_train_no = "39000D315803";
            from_station_code = "HKN";
            from_station_name = "汉口";
            isOutStation = "1";
            lcwaitTime = "0";
            middle_date = "2017-12-29";
            middle_station_code = "ENH";
            middle_station_name = "合肥南";
            same_station = "0";
            score = 353;
            // 258 + 85 + 10 = 353, which matches score.
            score_str = "258+85+10=353##100#75";
            scretstr = "MjAxNy0xMi0yOSMwMCNHNDg2IzAzOjQ2IzE2OjEwIzV1MDAwMEc0ODMwMCNXSE4jU0pQIzE5OjU2I%2BatpuaxiSPnn7PlrrbluoQjMDcjMTQjSjNsdkE4K0VCZFg3d3RCOXY0ZG1UUU40dmRtNDBEZHFmeFVBN09BQmFaL1loVDBvI0cyIzI5IzEzMzAjMiMxMSMxMTA0IzMxIzAzNTcjMCNOWEcjQlhQIzE1MTQyODczMzY1MTQjMTUxMjAxOTgwMDAwMDo6OjIwMTctMTItMjkjMDAjRzE3MTAjMDE6MzMjMjE6MTAjNzcwMDBHMTcxMDAwI1NKUCNUWFAjMjI6NDMj55%2Bz5a625bqEI%2BWkqea0peilvyMyMCMyMiM0bnpDcHBnVVpRbmVqYmxXY1pEZ0luYTVvMklnVnhJaDliWTNXYnplVlpKakRoZFgjVzEjMjkjMTQwMCMyIzM0IzE3MTcjMzIjMDM1OSMwI0NVVyNUWFAjMTUxNDI4NzMzNjUxNCMxNTEyMDIxNjAwMDAwOjo6YTUwNzA4MzUyIzE6Ojo0MkQyQkFCMUMyMEE1N0E4MDQ3Njc3M0M2RTJBMzc0NjVFRkUwRjFFNzBDNTk0NzU4RjBCMUI4Qg%3D%3D";
            second_train_no = "5800000G2803";
            start_time = "10:06";
            train_count = 2;
            train_date = "2017-12-29";
            wait_time = "1小时9分钟";
            wait_time_minutes = 69;
        }
        // Every local is copied into the bean in one block after the branches. To add a field,
        // declare a local, assign it in each of the ten branches and add its setter here; a local
        // left out of this block never reaches the bean.
        bean.setAll_lishi(all_lishi);
        bean.setAll_lishi_minutes(all_lishi_minutes);
        bean.setArrive_date(arrive_date);
        bean.setArrive_time(arrive_time);
        bean.setEnd_station_code(end_station_code);
        bean.setEnd_station_name(end_station_name);
        bean.setFirst_train_no(first_train_no);
        bean.setFrom_station_code(from_station_code);
        bean.setFrom_station_name(from_station_name);
        bean.setIsOutStation(isOutStation);
        bean.setLcwaitTime(lcwaitTime);
        bean.setMiddle_date(middle_date);
        bean.setMiddle_station_code(middle_station_code);
        bean.setMiddle_station_name(middle_station_name);
        bean.setSame_station(same_station);
        bean.setScore(score);
        bean.setScore_str(score_str);
        bean.setScretstr(scretstr);
        bean.setSecond_train_no(second_train_no);
        bean.setStart_time(start_time);
        bean.setTrain_count(train_count);
        bean.setTrain_count(train_count);
        bean.setTrain_date(train_date);
        bean.setWait_time(wait_time);
        bean.setWait_time_minutes(wait_time_minutes);
        // The legs are built with the same position, and only that keeps them consistent with the
        // summary above. Passing another index would pair this summary with a different route's
        // legs.
        bean.setFullList(getFullListBean(position));
        return bean;
    }

    /**
     * Builds the two legs of the route at the given position. The loop runs i = 0 and then i = 1.
     * On each pass a new FullListBean is created, the locals start at null, the branch for this
     * position and leg fills them, and the setters copy them in before the bean is appended. Index
     * 0 is the leg from the origin to the transfer station and index 1 the leg onward from it. For
     * a position outside 0 to 9 the list still has two entries, each with every field null.
     */
    private static List<TransferBean.DataBean.MiddleListBean.FullListBean> getFullListBean(int position){
        List<TransferBean.DataBean.MiddleListBean.FullListBean> list = new ArrayList<>();
        // The loop always makes two legs, which train_count of 2 in getMiddleListBean mirrors. A
        // route with a different number of legs would need both places changed.
        for (int i =0;i<2;i++){
            // A new bean is made on every pass; reusing one would make both list entries the same
            // object, holding leg 1's values.
            TransferBean.DataBean.MiddleListBean.FullListBean f = new TransferBean.DataBean.MiddleListBean.FullListBean();
            // The locals are declared inside the loop, so each leg starts from null, and nothing
            // from leg 0 carries over into leg 1.
            String arrive_time = null;
            String controlled_train_flag = null;
            String day_difference = null;
            String end_station_name = null;
            String end_station_telecode = null;
            String from_station_name = null;
            String from_station_no = null;
            String from_station_telecode = null;
            String gg_num = null;
            String gr_num = null;
            String is_support_card = null;
            String lishi = null;
            String qt_num = null;
            String rw_num = null;
            String rz_num = null;
            String seat_types = null;
            String srrb_num = null;
            String start_station_name = null;
            String start_station_telecode = null;
            String start_time = null;
            String start_train_date = null;
            String station_train_code = null;
            String swz_num = null;
            String to_station_name = null;
            String to_station_no = null;
            String to_station_telecode = null;
            String train_no = null;
            String train_seat_feature = null;
            String tz_num = null;
            String wz_num = null;
            String yb_num = null;
            String yw_num = null;
            String yz_num = null;
            String ze_num = null;
            String zy_num = null;
            // The outer branch picks the route and the inner branch picks the leg. Each inner
            // branch assigns every local, so for positions 0 to 9 no null reaches the setters
            // below.
            if (position == 0){
                //从武汉到石家庄
                if (i==0){
                    // Leg 0 reaches the transfer station at 19:56. The summary's 74-minute wait
                    // runs from here to leg 1's start_time of 21:10.
                    arrive_time = "19:56";
                    controlled_train_flag = "0";
                    day_difference = "0";
                    end_station_name = "北京西";
                    end_station_telecode = "BXP";
                    from_station_name = "武汉";
                    // from_station_no and to_station_no are zero-padded two-digit strings such as
                    // "07" and "14". They must be parsed before any arithmetic, and they compare
                    // correctly as text only because the width is fixed.
                    from_station_no = "07";
                    from_station_telecode = "WHN";
                    // The per-class count fields hold strings: a digit string such as "10", or
                    // "--", "有" or "无". Code that reads them must handle each of the three
                    // non-numeric forms before parsing a number.
                    gg_num = "--";
                    gr_num = "--";
                    is_support_card = "1";
                    // lishi is this leg's duration as "HH:mm": 16:10 to 19:56 is 3:46.
                    lishi = "03:46";
                    qt_num = "--";
                    rw_num = "--";
                    rz_num = "--";
                    // seat_types is "OM9" here, while leg 1 of this route uses "O9M": the same
                    // characters in another order, so comparing whole strings treats them as
                    // different.
                    seat_types = "OM9";
                    srrb_num = "--";
                    // start_station and end_station describe the whole run of the train, which
                    // reaches beyond this leg. Here the train runs from NXG to BXP, while the leg
                    // only covers WHN to SJP.
                    start_station_name = "南昌西";
                    start_station_telecode = "NXG";
                    start_time = "16:10";
                    // start_train_date uses a compact eight-digit form, while the dates in
                    // MiddleListBean are hyphenated. Code that joins the two must convert one form
                    // to the other.
                    start_train_date = "20171229";
                    // station_train_code is the short code, while train_no is the longer
                    // identifier that equals first_train_no in the route summary.
                    station_train_code = "G486";
                    swz_num = "10";
                    to_station_name = "石家庄";
                    to_station_no = "14";
                    to_station_telecode = "SJP";
                    train_no = "5u0000G48300";
                    train_seat_feature = "3";
                    tz_num = "--";
                    wz_num = "--";
                    yb_num = "--";
                    yw_num = "--";
                    yz_num = "--";
                    ze_num = "无";
                    zy_num = "8";
                }else if (i ==1){
                    //从石家庄到天津
                    arrive_time = "22:43";
                    // Leg 1 boards at the same telecode where leg 0 got off, SJP here. This
                    // pairing holds in every route.
                    controlled_train_flag = "0";
                    day_difference = "0";
                    end_station_name = "天津西";
                    end_station_telecode = "TXP";
                    from_station_name = "石家庄";
                    from_station_no = "20";
                    from_station_telecode = "SJP";
                    gg_num = "--";
                    gr_num = "--";
                    is_support_card = "1";
                    // 21:10 to 22:43 is 1:33.
                    lishi = "01:33";
                    qt_num = "--";
                    rw_num = "--";
                    rz_num = "--";
                    seat_types = "O9M";
                    srrb_num = "--";
                    start_station_name = "重庆北";
                    start_station_telecode = "CUW";
                    start_time = "21:10";
                    start_train_date = "20171229";
                    station_train_code = "G1710";
                    swz_num = "8";
                    to_station_name = "天津西";
                    to_station_no = "22";
                    to_station_telecode = "TXP";
                    train_no = "77000G171000";
                    train_seat_feature = "3";
                    tz_num = "--";
                    wz_num = "--";
                    yb_num = "--";
                    yw_num = "--";
                    yz_num = "--";
                    ze_num = "7";
                    zy_num = "5";
                }
            }else if (position == 1){
                //从武汉到郑州东
                if (i == 0){
                    // Leg 0 of position 1 ends at ZAF: 16:10 to 18:11 is 2:01.
                    arrive_time = "18:11";
                    controlled_train_flag = "0";
                    day_difference = "0";
                    end_station_name = "北京西";
                    end_station_telecode = "BXP";
                    from_station_name = "武汉";
                    from_station_no = "07";
                    from_station_telecode = "WHN";
                    gg_num = "--";
                    gr_num = "--";
                    is_support_card = "1";
                    lishi = "02:01";
                    qt_num = "--";
                    rw_num = "--";
                    rz_num = "--";
                    seat_types = "OM9";
                    srrb_num = "--";
                    start_station_name = "南昌西";
                    start_station_telecode = "NXG";
                    start_time = "16:10";
                    start_train_date = "20171229";
                    station_train_code = "G486";
                    swz_num = "10";
                    to_station_name = "郑州东";
                    to_station_no = "11";
                    to_station_telecode = "ZAF";
                    train_no = "5u0000G48300";
                    train_seat_feature = "3";
                    tz_num = "--";
                    wz_num = "--";
                    yb_num = "--";
                    yw_num = "--";
                    yz_num = "--";
                    ze_num = "无";
                    zy_num = "有";
                }else if (i==1){
                    // This ZAF to TXP leg, leaving at 19:19 and arriving at 22:43 (3:24), is
                    // repeated with the same values in positions 2 and 6.
                    arrive_time = "22:43";
                    controlled_train_flag = "0";
                    day_difference = "0";
                    end_station_name = "天津西";
                    end_station_telecode = "TXP";
                    from_station_name = "郑州东";
                    from_station_no = "17";
                    from_station_telecode = "ZAF";
                    gg_num = "--";
                    gr_num = "--";
                    is_support_card = "1";
                    lishi = "03:24";
                    qt_num = "--";
                    rw_num = "--";
                    rz_num = "--";
                    seat_types = "OM9";
                    srrb_num = "--";
                    start_station_name = "重庆北";
                    start_station_telecode = "CUW";
                    start_time = "19:19";
                    start_train_date = "20171229";
                    station_train_code = "G1710";
                    swz_num = "7";
                    to_station_name = "天津西";
                    to_station_no = "22";
                    to_station_telecode = "TXP";
                    train_no = "77000G171000";
                    train_seat_feature = "3";
                    tz_num = "--";
                    wz_num = "--";
                    yb_num = "--";
                    yw_num = "--";
                    yz_num = "--";
                    ze_num = "无";
                    zy_num = "无";
                }
            }else if (position == 2){
                //从汉口到郑州东
                if (i == 0){
                    arrive_time = "18:18";
                    controlled_train_flag = "0";
                    day_difference = "0";
                    end_station_name = "北京西";
                    end_station_telecode = "BXP";
                    from_station_name = "汉口";
                    from_station_no = "10";
                    from_station_telecode = "HKN";
                    gg_num = "--";
                    gr_num = "--";
                    // is_support_card is "0" on this leg and "1" on the next leg of the same
                    // route, so it must be read per leg rather than per route.
                    is_support_card = "0";
                    lishi = "02:09";
                    qt_num = "--";
                    rw_num = "--";
                    rz_num = "--";
                    seat_types = "OM9";
                    srrb_num = "--";
                    start_station_name = "重庆北";
                    start_station_telecode = "CUW";
                    start_time = "16:09";
                    start_train_date = "20171229";
                    station_train_code = "G310";
                    swz_num = "2";
                    to_station_name = "郑州东";
                    to_station_no = "13";
                    to_station_telecode = "ZAF";
                    train_no = "770000G31006";
                    train_seat_feature = "3";
                    tz_num = "--";
                    wz_num = "--";
                    yb_num = "--";
                    yw_num = "--";
                    yz_num = "--";
                    ze_num = "无";
                    zy_num = "11";
                }else if (i==1){
                    arrive_time = "22:43";
                    controlled_train_flag = "0";
                    day_difference = "0";
                    end_station_name = "天津西";
                    end_station_telecode = "TXP";
                    from_station_name = "郑州东";
                    from_station_no = "17";
                    from_station_telecode = "ZAF";
                    gg_num = "--";
                    gr_num = "--";
                    is_support_card = "1";
                    lishi = "03:24";
                    qt_num = "--";
                    rw_num = "--";
                    rz_num = "--";
                    seat_types = "OM9";
                    srrb_num = "--";
                    start_station_name = "重庆北";
                    start_station_telecode = "CUW";
                    start_time = "19:19";
                    start_train_date = "20171229";
                    station_train_code = "G1710";
                    swz_num = "7";
                    to_station_name = "天津西";
                    to_station_no = "22";
                    to_station_telecode = "TXP";
                    train_no = "77000G171000";
                    train_seat_feature = "3";
                    tz_num = "--";
                    wz_num = "--";
                    yb_num = "--";
                    yw_num = "--";
                    yz_num = "--";
                    ze_num = "无";
                    zy_num = "无";
                }
            }else if (position == 3){
                //从汉口到合肥南
                if (i == 0) {
                    // Position 3 leg 0 reaches ENH at 12:57, 2:27 after leaving at 10:30.
                    arrive_time = "12:57";
                    controlled_train_flag = "0";
                    day_difference = "0";
                    end_station_name = "杭州东";
                    end_station_telecode = "HGH";
                    from_station_name = "汉口";
                    from_station_no = "05";
                    from_station_telecode = "HKN";
                    gg_num = "--";
                    gr_num = "--";
                    is_support_card = "0";
                    lishi = "02:27";
                    qt_num = "--";
                    rw_num = "--";
                    rz_num = "--";
                    seat_types = "OM9";
                    srrb_num = "--";
                    start_station_name = "宜昌东";
                    start_station_telecode = "HAN";
                    start_time = "10:30";
                    start_train_date = "20171229";
                    station_train_code = "D2194";
                    swz_num = "--";
                    to_station_name = "合肥南";
                    to_station_no = "10";
                    to_station_telecode = "ENH";
                    train_no = "42000D219402";
                    train_seat_feature = "3";
                    tz_num = "--";
                    wz_num = "无";
                    yb_num = "--";
                    yw_num = "--";
                    yz_num = "--";
                    ze_num = "有";
                    zy_num = "有";
                }else if (i == 1){
                    //合肥南到天津南
                    arrive_time = "17:05";
                    controlled_train_flag = "0";
                    day_difference = "0";
                    end_station_name = "北京南";
                    end_station_telecode = "VNP";
                    from_station_name = "合肥南";
                    // This train starts at the boarding station: from_station_no is "01" and
                    // start_station_telecode equals from_station_telecode. The same holds for leg
                    // 0 of positions 5 and 9 and for leg 1 of position 7.
                    from_station_no = "01";
                    from_station_telecode = "ENH";
                    gg_num = "--";
                    gr_num = "--";
                    is_support_card = "1";
                    // 13:40 to 17:05 is 3:25, and arrive_time matches the route summary's 17:05.
                    lishi = "03:25";
                    qt_num = "--";
                    rw_num = "--";
                    rz_num = "--";
                    seat_types = "OM9";
                    srrb_num = "--";
                    start_station_name = "合肥南";
                    start_station_telecode = "ENH";
                    start_time = "13:40";
                    start_train_date = "20171229";
                    station_train_code = "G30";
                    swz_num = "2";
                    to_station_name = "天津南";
                    to_station_no = "03";
                    to_station_telecode = "TIP";
                    train_no = "5i00000G3011";
                    train_seat_feature = "3";
                    tz_num = "--";
                    wz_num = "--";
                    yb_num = "--";
                    yw_num = "--";
                    yz_num = "--";
                    ze_num = "有";
                    zy_num = "有";
                }
            }else if (position == 4){
                //从武汉到石家庄
                if (i == 0){
                    // Position 4 leg 0 reaches SJP at 19:47, 3:51 after 15:56. Leg 1 uses the same
                    // train and times as leg 1 of position 0, but with seat_types "OM9".
                    arrive_time = "19:47";
                    controlled_train_flag = "0";
                    day_difference = "0";
                    end_station_name = "北京西";
                    end_station_telecode = "BXP";
                    from_station_name = "武汉";
                    from_station_no = "13";
                    from_station_telecode = "WHN";
                    gg_num = "--";
                    gr_num = "--";
                    is_support_card = "1";
                    lishi = "03:51";
                    qt_num = "--";
                    rw_num = "--";
                    rz_num = "--";
                    seat_types = "OM9";
                    srrb_num = "--";
                    start_station_name = "南宁东";
                    start_station_telecode = "NFZ";
                    start_time = "15:56";
                    start_train_date = "20171229";
                    station_train_code = "G422";
                    swz_num = "4";
                    to_station_name = "石家庄";
                    to_station_no = "19";
                    to_station_telecode = "SJP";
                    train_no = "710000G42204";
                    train_seat_feature = "3";
                    tz_num = "--";
                    wz_num = "--";
                    yb_num = "--";
                    yw_num = "--";
                    yz_num = "--";
                    ze_num = "无";
                    zy_num = "1";
                }else if (i==1){
                    arrive_time = "22:43";
                    controlled_train_flag = "0";
                    day_difference = "0";
                    end_station_name = "天津西";
                    end_station_telecode = "TXP";
                    from_station_name = "石家庄";
                    from_station_no = "20";
                    from_station_telecode = "SJP";
                    gg_num = "--";
                    gr_num = "--";
                    is_support_card = "1";
                    lishi = "01:33";
                    qt_num = "--";
                    rw_num = "--";
                    rz_num = "--";
                    seat_types = "OM9";
                    srrb_num = "--";
                    start_station_name = "重庆北";
                    start_station_telecode = "CUW";
                    start_time = "21:10";
                    start_train_date = "20171229";
                    station_train_code = "G1710";
                    swz_num = "8";
                    to_station_name = "天津西";
                    to_station_no = "22";
                    to_station_telecode = "TXP";
                    train_no = "77000G171000";
                    train_seat_feature = "3";
                    tz_num = "--";
                    wz_num = "--";
                    yb_num = "--";
                    yw_num = "--";
                    yz_num = "--";
                    ze_num = "7";
                    zy_num = "5";
                }
            }else if (position == 5){
                //从武汉到郑州东
                if (i == 0){
                    // Position 5 leg 0 runs 07:11 to 09:10, which is 1:59.
                    arrive_time = "09:10";
                    controlled_train_flag = "0";
                    day_difference = "0";
                    end_station_name = "青岛北";
                    end_station_telecode = "QHK";
                    from_station_name = "武汉";
                    from_station_no = "01";
                    from_station_telecode = "WHN";
                    gg_num = "--";
                    gr_num = "--";
                    is_support_card = "1";
                    lishi = "01:59";
                    qt_num = "--";
                    rw_num = "--";
                    rz_num = "--";
                    seat_types = "OM9";
                    srrb_num = "--";
                    start_station_name = "武汉";
                    start_station_telecode = "WHN";
                    start_time = "07:11";
                    start_train_date = "20171229";
                    station_train_code = "G258";
                    swz_num = "20";
                    to_station_name = "郑州东";
                    to_station_no = "04";
                    to_station_telecode = "ZAF";
                    train_no = "4e0000G25820";
                    train_seat_feature = "3";
                    tz_num = "--";
                    wz_num = "--";
                    yb_num = "--";
                    yw_num = "--";
                    yz_num = "--";
                    ze_num = "有";
                    zy_num = "有";
                }else if (i==1){
                    // 10:23 to 13:58 is 3:35, and 13:58 is the summary's arrive_time for this
                    // route.
                    arrive_time = "13:58";
                    controlled_train_flag = "0";
                    day_difference = "0";
                    end_station_name = "天津西";
                    end_station_telecode = "TXP";
                    from_station_name = "郑州东";
                    from_station_no = "06";
                    from_station_telecode = "ZAF";
                    gg_num = "--";
                    gr_num = "--";
                    is_support_card = "1";
                    lishi = "03:35";
                    qt_num = "--";
                    rw_num = "--";
                    rz_num = "--";
                    seat_types = "OM9";
                    srrb_num = "--";
                    start_station_name = "武汉";
                    start_station_telecode = "WHN";
                    start_time = "10:23";
                    start_train_date = "20171229";
                    station_train_code = "G364";
                    swz_num = "1";
                    to_station_name = "天津西";
                    to_station_no = "14";
                    to_station_telecode = "TXP";
                    train_no = "4e0000G36404";
                    train_seat_feature = "3";
                    tz_num = "--";
                    wz_num = "--";
                    yb_num = "--";
                    yw_num = "--";
                    yz_num = "--";
                    ze_num = "无";
                    zy_num = "无";
                }
            }else if (position ==6){
                // Position 6 pairs position 4's first train, 15:56 to 18:03 (2:07) as far as ZAF,
                // with the ZAF leg also used in positions 1 and 2.
                if (i == 0){
                    arrive_time = "18:03";
                    controlled_train_flag = "0";
                    day_difference = "0";
                    end_station_name = "北京西";
                    end_station_telecode = "BXP";
                    from_station_name = "武汉";
                    from_station_no = "13";
                    from_station_telecode = "WHN";
                    gg_num = "--";
                    gr_num = "--";
                    is_support_card = "1";
                    lishi = "02:07";
                    qt_num = "--";
                    rw_num = "--";
                    rz_num = "--";
                    seat_types = "OM9";
                    srrb_num = "--";
                    start_station_name = "南宁东";
                    start_station_telecode = "NFZ";
                    start_time = "15:56";
                    start_train_date = "20171229";
                    station_train_code = "G422";
                    swz_num = "5";
                    to_station_name = "郑州东";
                    to_station_no = "16";
                    to_station_telecode = "ZAF";
                    train_no = "710000G42204";
                    train_seat_feature = "3";
                    tz_num = "--";
                    wz_num = "--";
                    yb_num = "--";
                    yw_num = "--";
                    yz_num = "--";
                    ze_num = "无";
                    zy_num = "6";
                }else if (i==1){
                    arrive_time = "22:43";
                    controlled_train_flag = "0";
                    day_difference = "0";
                    end_station_name = "天津西";
                    end_station_telecode = "TXP";
                    from_station_name = "郑州东";
                    from_station_no = "17";
                    from_station_telecode = "ZAF";
                    gg_num = "--";
                    gr_num = "--";
                    is_support_card = "1";
                    lishi = "03:24";
                    qt_num = "--";
                    rw_num = "--";
                    rz_num = "--";
                    seat_types = "OM9";
                    srrb_num = "--";
                    start_station_name = "重庆北";
                    start_station_telecode = "CUW";
                    start_time = "19:19";
                    start_train_date = "20171229";
                    station_train_code = "G1710";
                    swz_num = "7";
                    to_station_name = "天津西";
                    to_station_no = "22";
                    to_station_telecode = "TXP";
                    train_no = "77000G171000";
                    train_seat_feature = "3";
                    tz_num = "--";
                    wz_num = "--";
                    yb_num = "--";
                    yw_num = "--";
                    yz_num = "--";
                    ze_num = "无";
                    zy_num = "无";
                }
            }else if (position == 7){
                if (i == 0){
                    // Position 7 leg 0 uses position 0's first train but gets off at HPP: 16:10 to
                    // 19:14 is 3:04.
                    arrive_time = "19:14";
                    controlled_train_flag = "0";
                    day_difference = "0";
                    end_station_name = "北京西";
                    end_station_telecode = "BXP";
                    from_station_name = "武汉";
                    from_station_no = "07";
                    from_station_telecode = "WHN";
                    gg_num = "--";
                    gr_num = "--";
                    is_support_card = "1";
                    lishi = "03:04";
                    qt_num = "--";
                    rw_num = "--";
                    rz_num = "--";
                    seat_types = "OM9";
                    srrb_num = "--";
                    start_station_name = "南昌西";
                    start_station_telecode = "NXG";
                    start_time = "16:10";
                    start_train_date = "20171229";
                    station_train_code = "G486";
                    swz_num = "10";
                    to_station_name = "邯郸东";
                    to_station_no = "13";
                    to_station_telecode = "HPP";
                    train_no = "5u0000G48300";
                    train_seat_feature = "3";
                    tz_num = "--";
                    wz_num = "--";
                    yb_num = "--";
                    yw_num = "--";
                    yz_num = "--";
                    ze_num = "无";
                    zy_num = "8";
                }else if (i==1){
                    // 20:25 to 23:00 is 2:35.
                    arrive_time = "23:00";
                    controlled_train_flag = "0";
                    day_difference = "0";
                    end_station_name = "天津西";
                    end_station_telecode = "TXP";
                    from_station_name = "邯郸东";
                    from_station_no = "01";
                    from_station_telecode = "HPP";
                    gg_num = "--";
                    gr_num = "--";
                    is_support_card = "1";
                    lishi = "02:35";
                    qt_num = "--";
                    rw_num = "--";
                    rz_num = "--";
                    seat_types = "OM9";
                    srrb_num = "--";
                    start_station_name = "邯郸东";
                    start_station_telecode = "HPP";
                    start_time = "20:25";
                    start_train_date = "20171229";
                    station_train_code = "G6276";
                    swz_num = "5";
                    to_station_name = "天津西";
                    to_station_no = "05";
                    to_station_telecode = "TXP";
                    train_no = "26000G627608";
                    train_seat_feature = "3";
                    tz_num = "--";
                    wz_num = "有";
                    yb_num = "--";
                    yw_num = "--";
                    yz_num = "--";
                    ze_num = "有";
                    zy_num = "16";
                }

            }else if (position == 8){
                if (i == 0){
                    // Position 8 leg 0 runs 16:09 to 20:12, which is 4:03.
                    arrive_time = "20:12";
                    controlled_train_flag = "0";
                    day_difference = "0";
                    end_station_name = "北京西";
                    end_station_telecode = "BXP";
                    from_station_name = "汉口";
                    from_station_no = "10";
                    from_station_telecode = "HKN";
                    gg_num = "--";
                    gr_num = "--";
                    is_support_card = "0";
                    lishi = "04:03";
                    qt_num = "--";
                    rw_num = "--";
                    rz_num = "--";
                    seat_types = "OM9";
                    srrb_num = "--";
                    start_station_name = "重庆北";
                    start_station_telecode = "CUW";
                    start_time = "16:09";
                    start_train_date = "20171229";
                    station_train_code = "G310";
                    swz_num = "2";
                    to_station_name = "石家庄";
                    to_station_no = "17";
                    to_station_telecode = "SJP";
                    train_no = "770000G31006";
                    train_seat_feature = "3";
                    tz_num = "--";
                    wz_num = "--";
                    yb_num = "--";
                    yw_num = "--";
                    yz_num = "--";
                    ze_num = "无";
                    zy_num = "无";
                }else if (i==1){
                    // Same train as position 7's leg 1, boarded at SJP with from_station_no "03"
                    // instead of "01": 21:20 to 23:00 is 1:40.
                    arrive_time = "23:00";
                    controlled_train_flag = "0";
                    day_difference = "0";
                    end_station_name = "天津西";
                    end_station_telecode = "TXP";
                    from_station_name = "石家庄";
                    from_station_no = "03";
                    from_station_telecode = "SJP";
                    gg_num = "--";
                    gr_num = "--";
                    is_support_card = "1";
                    lishi = "01:40";
                    qt_num = "--";
                    rw_num = "--";
                    rz_num = "--";
                    seat_types = "OM9";
                    srrb_num = "--";
                    start_station_name = "邯郸东";
                    start_station_telecode = "HPP";
                    start_time = "21:20";
                    start_train_date = "20171229";
                    station_train_code = "G6276";
                    swz_num = "5";
                    to_station_name = "天津西";
                    to_station_no = "05";
                    to_station_telecode = "TXP";
                    train_no = "26000G627608";
                    train_seat_feature = "3";
                    tz_num = "--";
                    wz_num = "有";
                    yb_num = "--";
                    yw_num = "--";
                    yz_num = "--";
                    ze_num = "有";
                    zy_num = "16";
                }
            }else if (position == 9){
                //从汉口到合肥南
                if (i == 0){
                    // Position 9 leg 0 runs 10:06 to 12:25, which is 2:19.
                    arrive_time = "12:25";
                    controlled_train_flag = "0";
                    day_difference = "0";
                    end_station_name = "南通";
                    end_station_telecode = "NUH";
                    from_station_name = "汉口";
                    from_station_no = "01";
                    from_station_telecode = "HKN";
                    gg_num = "--";
                    gr_num = "--";
                    is_support_card = "0";
                    lishi = "02:19";
                    qt_num = "--";
                    rw_num = "--";
                    rz_num = "--";
                    seat_types = "OM9";
                    srrb_num = "--";
                    start_station_name = "汉口";
                    start_station_telecode = "HKN";
                    start_time = "10:06";
                    start_train_date = "20171229";
                    station_train_code = "D3158";
                    swz_num = "--";
                    to_station_name = "合肥南";
                    to_station_no = "05";
                    to_station_telecode = "ENH";
                    train_no = "39000D315803";
                    train_seat_feature = "3";
                    tz_num = "--";
                    wz_num = "无";
                    yb_num = "--";
                    yw_num = "--";
                    yz_num = "--";
                    ze_num = "有";
                    zy_num = "1";
                }else if (i == 1){
                    //合肥南到天津南
                    arrive_time = "16:59";
                    // 13:34 to 16:59 is 3:25.
                    controlled_train_flag = "0";
                    day_difference = "0";
                    end_station_name = "北京南";
                    end_station_telecode = "VNP";
                    from_station_name = "合肥南";
                    from_station_no = "06";
                    from_station_telecode = "ENH";
                    gg_num = "--";
                    gr_num = "--";
                    is_support_card = "1";
                    lishi = "03:25";
                    qt_num = "--";
                    rw_num = "--";
                    rz_num = "--";
                    seat_types = "OM9";
                    srrb_num = "--";
                    start_station_name = "福州";
                    start_station_telecode = "FZS";
                    start_time = "13:34";
                    start_train_date = "20171229";
                    station_train_code = "G28";
                    swz_num = "7";
                    to_station_name = "天津南";
                    to_station_no = "08";
                    to_station_telecode = "TIP";
                    train_no = "5800000G2803";
                    train_seat_feature = "3";
                    tz_num = "--";
                    wz_num = "--";
                    yb_num = "--";
                    yw_num = "--";
                    yz_num = "--";
                    ze_num = "无";
                    zy_num = "1";
                }
            }
            // Every local is copied into the bean. As in getMiddleListBean, a new field needs a
            // local, an assignment in each of the twenty leg branches and a setter here.
            f.setArrive_time(arrive_time);
            f.setControlled_train_flag(controlled_train_flag);
            f.setDay_difference(day_difference);
            f.setEnd_station_name(end_station_name);
            f.setEnd_station_telecode(end_station_telecode);
            f.setFrom_station_name(from_station_name);
            f.setFrom_station_no(from_station_no);
            f.setFrom_station_telecode(from_station_telecode);
            f.setGg_num(gg_num);
            f.setGr_num(gr_num);
            f.setIs_support_card(is_support_card);
            f.setLishi(lishi);
            f.setQt_num(qt_num);
            f.setRw_num(rw_num);
            f.setRz_num(rz_num);
            f.setSeat_types(seat_types);
            f.setSrrb_num(srrb_num);
            f.setStart_station_name(start_station_name);
            f.setStart_station_telecode(start_station_telecode);
            f.setStart_time(start_time);
            f.setStart_train_date(start_train_date);
            f.setStation_train_code(station_train_code);
            f.setSwz_num(swz_num);
            f.setTo_station_name(to_station_name);
            f.setTo_station_no(to_station_no);
            f.setTo_station_telecode(to_station_telecode);
            f.setTrain_no(train_no);
            f.setTrain_seat_feature(train_seat_feature);
            f.setTz_num(tz_num);
            f.setWz_num(wz_num);
            f.setYb_num(yb_num);
            f.setYw_num(yw_num);
            f.setYz_num(yz_num);
            f.setZe_num(ze_num);
            f.setZy_num(zy_num);
            // Legs are appended in loop order, so leg 0 always comes first.
            list.add(f);
        }
        // The list always has exactly two entries and is never null or empty, even for an unknown
        // position.
        return list;
    }
}
