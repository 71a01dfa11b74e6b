/*
 * Holds a reply as plain public fields with matching getters and setters, nested three levels: the
 * top object carries httpstatus, status and validateMessagesShowId next to data, data holds
 * counters and a middleList, and each middleList entry names a first and second train number and a
 * middle station and holds its own fullList of rows. Unlike most replies here it does not extend
 * UserCenterBase, so it has no code or msg, and success must be read from its own fields. No
 * method does more than read or write one field, so nothing checks that related fields agree.
 */
package com.fenvilia.wisdomstation.bean;

import java.util.List;

/**
 * Field writes and setter calls are interchangeable because every field is public; a setter only
 * assigns its own field and never validates or copies.
 */
public class TransferBean {
    /**
     * httpstatus and status are stored as given and nothing ties the int to the boolean, so
     * testing one tells nothing about the other.
     */
    public int httpstatus;
    public boolean status;
    /**
     * Stays null when never assigned, as do data and every other reference field in this file.
     */
    public String validateMessagesShowId;
    public DataBean data;

    public int getHttpstatus() {
        return httpstatus;
    }

    public void setHttpstatus(int httpstatus) {
        this.httpstatus = httpstatus;
    }

    /**
     * Named getStatus rather than isStatus, so code looking for an is-prefixed accessor will not
     * find one; getFlag below follows the same pattern.
     */
    public boolean getStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public String getValidateMessagesShowId() {
        return validateMessagesShowId;
    }

    public void setValidateMessagesShowId(String validateMessagesShowId) {
        this.validateMessagesShowId = validateMessagesShowId;
    }

    /**
     * Returns the stored DataBean itself, so edits through the result change this reply.
     */
    public DataBean getData() {
        return data;
    }

    /**
     * Stores the reference given, including null; later changes to that DataBean show through
     * getData.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Block of counters and flags next to middleList, the list of entries a caller walks for
     * results.
     */
    public static class DataBean {
        /**
         * can_query is a String while flag beside it is a boolean, so the two cannot be combined
         * in a condition without converting one.
         */
        public String can_query;
        public boolean flag;
        /**
         * result_index, zd_size and zd_yp_size read 0 both when set to 0 and when never assigned,
         * since 0 is the Java default for an int field.
         */
        public int result_index;
        public int zd_size;
        public int zd_yp_size;
        /**
         * Nothing checks middleList against result_index, zd_size or zd_yp_size; its length is
         * whatever was assigned, and it is null if never set.
         */
        public List<MiddleListBean> middleList;

        public String getCan_query() {
            return can_query;
        }

        public void setCan_query(String can_query) {
            this.can_query = can_query;
        }

        public boolean getFlag() {
            return flag;
        }

        public void setFlag(boolean flag) {
            this.flag = flag;
        }

        public int getResult_index() {
            return result_index;
        }

        public void setResult_index(int result_index) {
            this.result_index = result_index;
        }

        public int getZd_size() {
            return zd_size;
        }

        public void setZd_size(int zd_size) {
            this.zd_size = zd_size;
        }

        public int getZd_yp_size() {
            return zd_yp_size;
        }

        public void setZd_yp_size(int zd_yp_size) {
            this.zd_yp_size = zd_yp_size;
        }

        /**
         * Returns the live list, not a copy, so adding or removing entries through it changes this
         * DataBean.
         */
        public List<MiddleListBean> getMiddleList() {
            return middleList;
        }

        /**
         * Keeps the caller's list object, so the caller and this bean share it afterwards.
         */
        public void setMiddleList(List<MiddleListBean> middleList) {
            this.middleList = middleList;
        }

        public static class MiddleListBean {
            /**
             * all_lishi and all_lishi_minutes are separate fields; setting one leaves the other
             * unchanged, so code that updates one must set both to keep them in step.
             */
            public String all_lishi;
            public String arrive_date;
            public String arrive_time;
            public String end_station_code;
            public String end_station_name;
            /**
             * Train numbers are kept as Strings, so leading zeros or letters survive; compare them
             * with equals, not ==.
             */
            public String first_train_no;
            public String from_station_code;
            public String from_station_name;
            /**
             * isOutStation and same_station are Strings, not booleans, so a test must compare them
             * against a text value rather than use them as conditions.
             */
            public String isOutStation;
            /**
             * lcwaitTime, wait_time and wait_time_minutes are three independent fields; none is
             * derived from another in this class.
             */
            public String lcwaitTime;
            public String middle_date;
            /**
             * middle_station_code and middle_station_name are independent fields, and nothing
             * keeps them matched.
             */
            public String middle_station_code;
            public String middle_station_name;
            public String same_station;
            /**
             * score_str and the int score are stored apart; an unassigned score reads 0, the same
             * as a real score of 0.
             */
            public String score_str;
            public String scretstr;
            public String second_train_no;
            /**
             * start_time, train_date, arrive_date and arrive_time are Strings with no format
             * checked, so any date or time arithmetic needs parsing first.
             */
            public String start_time;
            public String train_date;
            public String wait_time;
            public int all_lishi_minutes;
            public int score;
            /**
             * train_count is not computed from fullList, so the two can disagree; a loop bounded
             * by train_count instead of fullList.size() can run past the end of the list.
             */
            public int train_count;
            public int wait_time_minutes;
            /**
             * Holds the row objects for this entry and is null until assigned.
             */
            public List<FullListBean> fullList;

            public String getAll_lishi() {
                return all_lishi;
            }

            /**
             * Each setter in this class writes exactly one field, so the paired String and int
             * forms never update each other.
             */
            public void setAll_lishi(String all_lishi) {
                this.all_lishi = all_lishi;
            }

            public String getArrive_date() {
                return arrive_date;
            }

            public void setArrive_date(String arrive_date) {
                this.arrive_date = arrive_date;
            }

            public String getArrive_time() {
                return arrive_time;
            }

            public void setArrive_time(String arrive_time) {
                this.arrive_time = arrive_time;
            }

            public String getEnd_station_code() {
                return end_station_code;
            }

            public void setEnd_station_code(String end_station_code) {
                this.end_station_code = end_station_code;
            }

            public String getEnd_station_name() {
                return end_station_name;
            }

            public void setEnd_station_name(String end_station_name) {
                this.end_station_name = end_station_name;
            }

            public String getFirst_train_no() {
                return first_train_no;
            }

            public void setFirst_train_no(String first_train_no) {
                this.first_train_no = first_train_no;
            }

            public String getFrom_station_code() {
                return from_station_code;
            }

            public void setFrom_station_code(String from_station_code) {
                this.from_station_code = from_station_code;
            }

            public String getFrom_station_name() {
                return from_station_name;
            }

            public void setFrom_station_name(String from_station_name) {
                this.from_station_name = from_station_name;
            }

            public String getIsOutStation() {
                return isOutStation;
            }

            public void setIsOutStation(String isOutStation) {
                this.isOutStation = isOutStation;
            }

            public String getLcwaitTime() {
                return lcwaitTime;
            }

            public void setLcwaitTime(String lcwaitTime) {
                this.lcwaitTime = lcwaitTime;
            }

            public String getMiddle_date() {
                return middle_date;
            }

            public void setMiddle_date(String middle_date) {
                this.middle_date = middle_date;
            }

            public String getMiddle_station_code() {
                return middle_station_code;
            }

            public void setMiddle_station_code(String middle_station_code) {
                this.middle_station_code = middle_station_code;
            }

            public String getMiddle_station_name() {
                return middle_station_name;
            }

            public void setMiddle_station_name(String middle_station_name) {
                this.middle_station_name = middle_station_name;
            }

            public String getSame_station() {
                return same_station;
            }

            public void setSame_station(String same_station) {
                this.same_station = same_station;
            }

            public String getScore_str() {
                return score_str;
            }

            public void setScore_str(String score_str) {
                this.score_str = score_str;
            }

            public String getScretstr() {
                return scretstr;
            }

            public void setScretstr(String scretstr) {
                this.scretstr = scretstr;
            }

            public String getSecond_train_no() {
                return second_train_no;
            }

            public void setSecond_train_no(String second_train_no) {
                this.second_train_no = second_train_no;
            }

            public String getStart_time() {
                return start_time;
            }

            public void setStart_time(String start_time) {
                this.start_time = start_time;
            }

            public String getTrain_date() {
                return train_date;
            }

            public void setTrain_date(String train_date) {
                this.train_date = train_date;
            }

            public String getWait_time() {
                return wait_time;
            }

            public void setWait_time(String wait_time) {
                this.wait_time = wait_time;
            }

            public int getAll_lishi_minutes() {
                return all_lishi_minutes;
            }

            /**
             * Accepts any int, including negative values; no range is checked here or in the other
             * int setters.
             */
            public void setAll_lishi_minutes(int all_lishi_minutes) {
                this.all_lishi_minutes = all_lishi_minutes;
            }

            public int getScore() {
                return score;
            }

            public void setScore(int score) {
                this.score = score;
            }

            public int getTrain_count() {
                return train_count;
            }

            public void setTrain_count(int train_count) {
                this.train_count = train_count;
            }

            public int getWait_time_minutes() {
                return wait_time_minutes;
            }

            public void setWait_time_minutes(int wait_time_minutes) {
                this.wait_time_minutes = wait_time_minutes;
            }

            /**
             * Returns the shared list reference, as getMiddleList does one level up.
             */
            public List<FullListBean> getFullList() {
                return fullList;
            }

            /**
             * Stores the given list without copying, so later changes by the caller show here.
             */
            public void setFullList(List<FullListBean> fullList) {
                this.fullList = fullList;
            }

            /**
             * Flat row of String fields with getters and setters; no field is numeric, not even
             * those ending in _num or _no.
             */
            public static class FullListBean {
                /**
                 * Times such as arrive_time and start_time are Strings, so raw text order can be
                 * wrong: "9:05".compareTo("10:00") is positive although 9:05 is earlier.
                 */
                public String arrive_time;
                /**
                 * controlled_train_flag and is_support_card are Strings rather than booleans, so
                 * they must be compared as text.
                 */
                public String controlled_train_flag;
                /**
                 * day_difference is text, so adding it to a date needs parsing first, and
                 * Integer.parseInt on a null value throws NumberFormatException.
                 */
                public String day_difference;
                public String end_station_name;
                /**
                 * Telecode fields sit next to the matching name fields but are independent;
                 * setting a name leaves its telecode unchanged.
                 */
                public String end_station_telecode;
                public String from_station_name;
                /**
                 * from_station_no and to_station_no are Strings; as text "10" sorts before "9", so
                 * order rows by them only after parsing.
                 */
                public String from_station_no;
                public String from_station_telecode;
                /**
                 * Every *_num field is a String, so totals or comparisons need parsing, and any of
                 * them is null if never assigned.
                 */
                public String gg_num;
                public String gr_num;
                public String is_support_card;
                /**
                 * lishi is a String with no minutes counterpart in this row, unlike all_lishi and
                 * all_lishi_minutes in MiddleListBean.
                 */
                public String lishi;
                public String qt_num;
                public String rw_num;
                public String rz_num;
                /**
                 * seat_types and train_seat_feature are single Strings; nothing here splits them
                 * into parts.
                 */
                public String seat_types;
                public String srrb_num;
                public String start_station_name;
                public String start_station_telecode;
                public String start_time;
                /**
                 * start_train_date is a String with no date format enforced, so callers parsing it
                 * must handle whatever text was stored.
                 */
                public String start_train_date;
                /**
                 * station_train_code and train_no are kept separately, and neither is checked
                 * against the train numbers in MiddleListBean.
                 */
                public String station_train_code;
                public String swz_num;
                public String to_station_name;
                public String to_station_no;
                public String to_station_telecode;
                public String train_no;
                public String train_seat_feature;
                public String tz_num;
                public String wz_num;
                public String yb_num;
                public String yw_num;
                public String yz_num;
                public String ze_num;
                public String zy_num;

                public String getArrive_time() {
                    return arrive_time;
                }

                /**
                 * Each setter here assigns one field and returns nothing, so calls cannot be
                 * chained.
                 */
                public void setArrive_time(String arrive_time) {
                    this.arrive_time = arrive_time;
                }

                public String getControlled_train_flag() {
                    return controlled_train_flag;
                }

                public void setControlled_train_flag(String controlled_train_flag) {
                    this.controlled_train_flag = controlled_train_flag;
                }

                public String getDay_difference() {
                    return day_difference;
                }

                public void setDay_difference(String day_difference) {
                    this.day_difference = day_difference;
                }

                public String getEnd_station_name() {
                    return end_station_name;
                }

                public void setEnd_station_name(String end_station_name) {
                    this.end_station_name = end_station_name;
                }

                public String getEnd_station_telecode() {
                    return end_station_telecode;
                }

                public void setEnd_station_telecode(String end_station_telecode) {
                    this.end_station_telecode = end_station_telecode;
                }

                public String getFrom_station_name() {
                    return from_station_name;
                }

                public void setFrom_station_name(String from_station_name) {
                    this.from_station_name = from_station_name;
                }

                public String getFrom_station_no() {
                    return from_station_no;
                }

                public void setFrom_station_no(String from_station_no) {
                    this.from_station_no = from_station_no;
                }

                public String getFrom_station_telecode() {
                    return from_station_telecode;
                }

                public void setFrom_station_telecode(String from_station_telecode) {
                    this.from_station_telecode = from_station_telecode;
                }

                public String getGg_num() {
                    return gg_num;
                }

                public void setGg_num(String gg_num) {
                    this.gg_num = gg_num;
                }

                public String getGr_num() {
                    return gr_num;
                }

                public void setGr_num(String gr_num) {
                    this.gr_num = gr_num;
                }

                public String getIs_support_card() {
                    return is_support_card;
                }

                public void setIs_support_card(String is_support_card) {
                    this.is_support_card = is_support_card;
                }

                public String getLishi() {
                    return lishi;
                }

                public void setLishi(String lishi) {
                    this.lishi = lishi;
                }

                public String getQt_num() {
                    return qt_num;
                }

                public void setQt_num(String qt_num) {
                    this.qt_num = qt_num;
                }

                public String getRw_num() {
                    return rw_num;
                }

                public void setRw_num(String rw_num) {
                    this.rw_num = rw_num;
                }

                public String getRz_num() {
                    return rz_num;
                }

                public void setRz_num(String rz_num) {
                    this.rz_num = rz_num;
                }

                public String getSeat_types() {
                    return seat_types;
                }

                public void setSeat_types(String seat_types) {
                    this.seat_types = seat_types;
                }

                public String getSrrb_num() {
                    return srrb_num;
                }

                public void setSrrb_num(String srrb_num) {
                    this.srrb_num = srrb_num;
                }

                public String getStart_station_name() {
                    return start_station_name;
                }

                public void setStart_station_name(String start_station_name) {
                    this.start_station_name = start_station_name;
                }

                public String getStart_station_telecode() {
                    return start_station_telecode;
                }

                public void setStart_station_telecode(String start_station_telecode) {
                    this.start_station_telecode = start_station_telecode;
                }

                public String getStart_time() {
                    return start_time;
                }

                public void setStart_time(String start_time) {
                    this.start_time = start_time;
                }

                public String getStart_train_date() {
                    return start_train_date;
                }

                public void setStart_train_date(String start_train_date) {
                    this.start_train_date = start_train_date;
                }

                public String getStation_train_code() {
                    return station_train_code;
                }

                public void setStation_train_code(String station_train_code) {
                    this.station_train_code = station_train_code;
                }

                public String getSwz_num() {
                    return swz_num;
                }

                public void setSwz_num(String swz_num) {
                    this.swz_num = swz_num;
                }

                public String getTo_station_name() {
                    return to_station_name;
                }

                public void setTo_station_name(String to_station_name) {
                    this.to_station_name = to_station_name;
                }

                public String getTo_station_no() {
                    return to_station_no;
                }

                public void setTo_station_no(String to_station_no) {
                    this.to_station_no = to_station_no;
                }

                public String getTo_station_telecode() {
                    return to_station_telecode;
                }

                public void setTo_station_telecode(String to_station_telecode) {
                    this.to_station_telecode = to_station_telecode;
                }

                public String getTrain_no() {
                    return train_no;
                }

                public void setTrain_no(String train_no) {
                    this.train_no = train_no;
                }

                public String getTrain_seat_feature() {
                    return train_seat_feature;
                }

                public void setTrain_seat_feature(String train_seat_feature) {
                    this.train_seat_feature = train_seat_feature;
                }

                public String getTz_num() {
                    return tz_num;
                }

                public void setTz_num(String tz_num) {
                    this.tz_num = tz_num;
                }

                public String getWz_num() {
                    return wz_num;
                }

                public void setWz_num(String wz_num) {
                    this.wz_num = wz_num;
                }

                public String getYb_num() {
                    return yb_num;
                }

                public void setYb_num(String yb_num) {
                    this.yb_num = yb_num;
                }

                public String getYw_num() {
                    return yw_num;
                }

                public void setYw_num(String yw_num) {
                    this.yw_num = yw_num;
                }

                public String getYz_num() {
                    return yz_num;
                }

                public void setYz_num(String yz_num) {
                    this.yz_num = yz_num;
                }

                public String getZe_num() {
                    return ze_num;
                }

                public void setZe_num(String ze_num) {
                    this.ze_num = ze_num;
                }

                public String getZy_num() {
                    return zy_num;
                }

                public void setZy_num(String zy_num) {
                    this.zy_num = zy_num;
                }
            }
        }
    }
}
