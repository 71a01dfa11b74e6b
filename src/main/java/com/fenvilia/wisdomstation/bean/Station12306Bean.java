/*
 * Holds one train row as 38 public String fields. Each field has a getter and a setter that only
 * read or assign it, so direct field access and the accessors are interchangeable. No setter
 * checks or converts its input: null and empty values pass through, and flags, times and the *_num
 * values stay text until a caller parses them. The class is Serializable and is carried inside
 * SeatAndPrice, so its set of fields defines the serialized shape of both.
 */
package com.fenvilia.wisdomstation.bean;

import java.io.Serializable;

/**
 * Declares no serialVersionUID, so Java derives one from the class structure. Adding, removing or
 * retyping a field changes that value, and instances serialized before such a change then fail to
 * deserialize.
 */
public class Station12306Bean implements Serializable {
    /**
     * Stored and returned verbatim; nothing here derives it from, or checks it against, the other
     * fields.
     */
    public String secretStr;
    public String buttonTextInfo;
    /**
     * train_no and station_train_code are independent fields; neither is derived from the other
     * here.
     */
    public String train_no;
    public String station_train_code;
    /**
     * The start/end telecodes and the from/to telecodes are separate fields. Setting one pair
     * never updates the other, so callers that need both must fill both.
     */
    public String start_station_telecode;
    public String end_station_telecode;
    public String from_station_telecode;
    public String to_station_telecode;
    /**
     * Times are kept as text. Nothing here parses them, so any interval between start_time and
     * arrive_time must be computed by the caller.
     */
    public String start_time;
    public String arrive_time;
    public String lishi;
    /**
     * Flag-like values such as canWebBuy, is_support_card and controlled_train_flag are Strings,
     * so callers test them by text comparison rather than as booleans.
     */
    public String canWebBuy;
    public String yp_info;
    /**
     * A date kept as a String, with no format enforced here.
     */
    public String start_train_date;
    public String train_seat_feature;
    public String location_code;
    /**
     * Station positions are Strings, so compare them as numbers only after parsing; compared as
     * text, "10" sorts before "9".
     */
    public String from_station_no;
    public String to_station_no;
    public String is_support_card;
    public String controlled_train_flag;
    /**
     * Fourteen *_num fields, from gg_num through srrb_num, each a String with no shared total or
     * derived value here. A caller that sums them must parse each one and handle null or
     * non-numeric text.
     */
    public String gg_num;
    public String gr_num;
    public String qt_num;
    public String rw_num;
    public String rz_num;
    public String tz_num;
    public String wz_num;
    public String yb_num;
    public String yw_num;
    public String yz_num;
    public String ze_num;
    public String zy_num;
    public String swz_num;
    public String srrb_num;
    /**
     * yp_ex and seat_types are held as opaque Strings; no code in this class splits or interprets
     * them.
     */
    public String yp_ex;
    public String seat_types;
    /**
     * Names are stored independently of the telecodes above, and nothing keeps a name consistent
     * with its telecode.
     */
    public String from_station_name;
    public String to_station_name;

    /**
     * The accessors add no logic, and each getter returns its field as is, including null when it
     * was never set.
     */
    public String getSecretStr() {
        return secretStr;
    }

    /**
     * Setters overwrite without validation, so passing null clears the value.
     */
    public void setSecretStr(String secretStr) {
        this.secretStr = secretStr;
    }

    public String getButtonTextInfo() {
        return buttonTextInfo;
    }

    public void setButtonTextInfo(String buttonTextInfo) {
        this.buttonTextInfo = buttonTextInfo;
    }

    public String getTrain_no() {
        return train_no;
    }

    public void setTrain_no(String train_no) {
        this.train_no = train_no;
    }

    public String getStation_train_code() {
        return station_train_code;
    }

    public void setStation_train_code(String station_train_code) {
        this.station_train_code = station_train_code;
    }

    public String getStart_station_telecode() {
        return start_station_telecode;
    }

    public void setStart_station_telecode(String start_station_telecode) {
        this.start_station_telecode = start_station_telecode;
    }

    public String getEnd_station_telecode() {
        return end_station_telecode;
    }

    public void setEnd_station_telecode(String end_station_telecode) {
        this.end_station_telecode = end_station_telecode;
    }

    public String getFrom_station_telecode() {
        return from_station_telecode;
    }

    public void setFrom_station_telecode(String from_station_telecode) {
        this.from_station_telecode = from_station_telecode;
    }

    public String getTo_station_telecode() {
        return to_station_telecode;
    }

    public void setTo_station_telecode(String to_station_telecode) {
        this.to_station_telecode = to_station_telecode;
    }

    public String getStart_time() {
        return start_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public String getArrive_time() {
        return arrive_time;
    }

    public void setArrive_time(String arrive_time) {
        this.arrive_time = arrive_time;
    }

    public String getLishi() {
        return lishi;
    }

    public void setLishi(String lishi) {
        this.lishi = lishi;
    }

    public String getCanWebBuy() {
        return canWebBuy;
    }

    public void setCanWebBuy(String canWebBuy) {
        this.canWebBuy = canWebBuy;
    }

    public String getYp_info() {
        return yp_info;
    }

    public void setYp_info(String yp_info) {
        this.yp_info = yp_info;
    }

    public String getStart_train_date() {
        return start_train_date;
    }

    public void setStart_train_date(String start_train_date) {
        this.start_train_date = start_train_date;
    }

    public String getTrain_seat_feature() {
        return train_seat_feature;
    }

    public void setTrain_seat_feature(String train_seat_feature) {
        this.train_seat_feature = train_seat_feature;
    }

    public String getLocation_code() {
        return location_code;
    }

    public void setLocation_code(String location_code) {
        this.location_code = location_code;
    }

    public String getFrom_station_no() {
        return from_station_no;
    }

    public void setFrom_station_no(String from_station_no) {
        this.from_station_no = from_station_no;
    }

    public String getTo_station_no() {
        return to_station_no;
    }

    public void setTo_station_no(String to_station_no) {
        this.to_station_no = to_station_no;
    }

    public String getIs_support_card() {
        return is_support_card;
    }

    public void setIs_support_card(String is_support_card) {
        this.is_support_card = is_support_card;
    }

    public String getControlled_train_flag() {
        return controlled_train_flag;
    }

    public void setControlled_train_flag(String controlled_train_flag) {
        this.controlled_train_flag = controlled_train_flag;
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

    public String getSwz_num() {
        return swz_num;
    }

    public void setSwz_num(String swz_num) {
        this.swz_num = swz_num;
    }

    public String getSrrb_num() {
        return srrb_num;
    }

    public void setSrrb_num(String srrb_num) {
        this.srrb_num = srrb_num;
    }

    public String getYp_ex() {
        return yp_ex;
    }

    public void setYp_ex(String yp_ex) {
        this.yp_ex = yp_ex;
    }

    public String getSeat_types() {
        return seat_types;
    }

    public void setSeat_types(String seat_types) {
        this.seat_types = seat_types;
    }

    public String getFrom_station_name() {
        return from_station_name;
    }

    public void setFrom_station_name(String from_station_name) {
        this.from_station_name = from_station_name;
    }

    public String getTo_station_name() {
        return to_station_name;
    }

    public void setTo_station_name(String to_station_name) {
        this.to_station_name = to_station_name;
    }
}
