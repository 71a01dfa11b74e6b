/*
 * Holds a response whose data part is a flat set of String values, one for each named key such as
 * query_left_ticket or cancel_order. There is no behaviour beyond plain getters and setters.
 * TicketUrlBean extends UserCenterBase and adds one data field of the nested DataBean type, and
 * DataBean carries all the keys. Nothing is computed, checked or defaulted: a value read back is
 * exactly the last one stored, and any key not yet set reads as null. Field names keep their
 * snake_case spelling, and the getter and setter for each key repeat that exact spelling.
 */
package com.fenvilia.wisdomstation.bean;

public class TicketUrlBean extends UserCenterBase {

    /**
     * Null until setData runs. getData returns this same DataBean reference, so edits made through
     * the returned object change this response's data too.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Declared static, so a DataBean can be created without an enclosing TicketUrlBean, for
     * example with new TicketUrlBean.DataBean(); its implicit no-argument constructor leaves every
     * field null.
     */
    public static class DataBean{

        /**
         * add_passenger and query_ticket_price are declared here but their accessors sit much
         * further down. Java resolves field names across the whole class body, so splitting
         * declarations from accessors has no effect at runtime.
         */
        private String add_passenger;
        private String query_ticket_price;

        private String query_left_ticket;

        /**
         * get_passcode_new, captcha_image and captcha_check are three independent fields; setting
         * one leaves the other two untouched, and no method ties them together.
         */
        private String get_passcode_new;

        private String captcha_image;
        private String captcha_check;

        /**
         * web_login, auth_uamtk and uamauthclient sit next to each other as keys, but no method
         * links them or fixes an order in which they must be read or set.
         */
        private String web_login;

        private String auth_uamtk;

        private String uamauthclient;

        /**
         * get_passenger, add_passenger, edit_passenger and delete_passenger are four separate
         * Strings, so a caller needing all four must null-check each one on its own.
         */
        private String get_passenger;

        private String edit_passenger;

        private String delete_passenger;

        private String punctuality_road_station;

        private String return_ticket_affirm;

        private String return_ticket;

        /**
         * resgin_ticket is spelled this way in the field, the getter getResgin_ticket and the
         * setter, so any lookup by name has to use exactly this spelling.
         */
        private String resgin_ticket;

        /**
         * get_queue_count and confirm_single_for_queue have lc counterparts further down
         * (lc_get_queue_count, confirm_lc_for_queue); each pair shares no storage.
         */
        private String get_queue_count;

        private String confirm_single_for_queue;

        private String check_user;

        private String cancel_order;

        /**
         * query_my_order_no_complete, query_my_order and query_order_detail are distinct keys, as
         * is continue_pay_no_complete_my_order declared below; filling one never fills another.
         */
        private String query_my_order_no_complete;

        private String query_my_order;

        private String query_order_detail;

        /**
         * Accessor names repeat the field's underscores. Under JavaBeans naming,
         * getQuery_left_ticket yields the property query_left_ticket, since only the first letter
         * is lowercased, so the property and field names coincide.
         */
        public String getQuery_left_ticket() {
            return query_left_ticket;
        }

        /**
         * Setters store the argument as given, with no trimming, null check or format check; null
         * or an empty String is kept and returned unchanged by the getter.
         */
        public void setQuery_left_ticket(String query_left_ticket) {
            this.query_left_ticket = query_left_ticket;
        }

        public String getGet_passcode_new() {
            return get_passcode_new;
        }

        public void setGet_passcode_new(String get_passcode_new) {
            this.get_passcode_new = get_passcode_new;
        }

        public String getCaptcha_image() {
            return captcha_image;
        }

        public void setCaptcha_image(String captcha_image) {
            this.captcha_image = captcha_image;
        }

        public String getCaptcha_check() {
            return captcha_check;
        }

        public void setCaptcha_check(String captcha_check) {
            this.captcha_check = captcha_check;
        }

        public String getWeb_login() {
            return web_login;
        }

        public void setWeb_login(String web_login) {
            this.web_login = web_login;
        }


        public String getAuth_uamtk() {
            return auth_uamtk;
        }

        public void setAuth_uamtk(String auth_uamtk) {
            this.auth_uamtk = auth_uamtk;
        }

        public String getUamauthclient() {
            return uamauthclient;
        }

        public void setUamauthclient(String uamauthclient) {
            this.uamauthclient = uamauthclient;
        }

        public String getGet_passenger() {
            return get_passenger;
        }

        public void setGet_passenger(String get_passenger) {
            this.get_passenger = get_passenger;
        }

        public String getAdd_passenger() {
            return add_passenger;
        }

        public void setAdd_passenger(String add_passenger) {
            this.add_passenger = add_passenger;
        }

        public String getEdit_passenger() {
            return edit_passenger;
        }

        public void setEdit_passenger(String edit_passenger) {
            this.edit_passenger = edit_passenger;
        }

        public String getDelete_passenger() {
            return delete_passenger;
        }

        public void setDelete_passenger(String delete_passenger) {
            this.delete_passenger = delete_passenger;
        }

        public String getPunctuality_road_station() {
            return punctuality_road_station;
        }

        public void setPunctuality_road_station(String punctuality_road_station) {
            this.punctuality_road_station = punctuality_road_station;
        }

        public String getQuery_ticket_price() {
            return query_ticket_price;
        }

        public void setQuery_ticket_price(String query_ticket_price) {
            this.query_ticket_price = query_ticket_price;
        }

        /**
         * The accessors for submit_order_request come before the field's own declaration; this
         * ordering is legal and changes nothing.
         */
        public String getSubmit_order_request() {
            return submit_order_request;
        }

        public void setSubmit_order_request(String submit_order_request) {
            this.submit_order_request = submit_order_request;
        }

        private String submit_order_request;


        /**
         * initdc, initgc and initlc are three separate keys of the same shape, each with its own
         * getter and setter and no shared state.
         */
        public String getInitdc() {
            return initdc;
        }

        public void setInitdc(String initdc) {
            this.initdc = initdc;
        }

        private String initdc;

        public String getCheck_order_info() {
            return check_order_info;
        }

        public void setCheck_order_info(String check_order_info) {
            this.check_order_info = check_order_info;
        }

        private String check_order_info;

        public String getGet_queue_count() {
            return get_queue_count;
        }

        public void setGet_queue_count(String get_queue_count) {
            this.get_queue_count = get_queue_count;
        }

        public String getConfirm_single_for_queue() {
            return confirm_single_for_queue;
        }

        public void setConfirm_single_for_queue(String confirm_single_for_queue) {
            this.confirm_single_for_queue = confirm_single_for_queue;
        }

        public String getCheck_user() {
            return check_user;
        }

        public void setCheck_user(String check_user) {
            this.check_user = check_user;
        }

        public String getCancel_order() {
            return cancel_order;
        }

        public void setCancel_order(String cancel_order) {
            this.cancel_order = cancel_order;
        }

        public String getQuery_my_order_no_complete() {
            return query_my_order_no_complete;
        }

        public void setQuery_my_order_no_complete(String query_my_order_no_complete) {
            this.query_my_order_no_complete = query_my_order_no_complete;
        }

        public String getQuery_my_order() {
            return query_my_order;
        }

        public void setQuery_my_order(String query_my_order) {
            this.query_my_order = query_my_order;
        }

        public String getQuery_order_detail() {
            return query_order_detail;
        }

        public void setQuery_order_detail(String query_order_detail) {
            this.query_order_detail = query_order_detail;
        }

        public String getReturn_ticket_affirm() {
            return return_ticket_affirm;
        }

        public void setReturn_ticket_affirm(String return_ticket_affirm) {
            this.return_ticket_affirm = return_ticket_affirm;
        }

        public String getReturn_ticket() {
            return return_ticket;
        }

        public void setReturn_ticket(String return_ticket) {
            this.return_ticket = return_ticket;
        }

        public String getResgin_ticket() {
            return resgin_ticket;
        }

        public void setResgin_ticket(String resgin_ticket) {
            this.resgin_ticket = resgin_ticket;
        }

        /**
         * query_left_ticket_init is a separate field from query_left_ticket; setting one leaves
         * the other null.
         */
        private String query_left_ticket_init;


        public String getQuery_left_ticket_init() {
            return query_left_ticket_init;
        }

        public void setQuery_left_ticket_init(String query_left_ticket_init) {
            this.query_left_ticket_init = query_left_ticket_init;
        }

        public String getInitgc() {
            return initgc;
        }

        public void setInitgc(String initgc) {
            this.initgc = initgc;
        }

        private String initgc;
        /**
         * confirm_resign_for_queue shares no storage with confirm_single_for_queue even though
         * both names end in for_queue.
         */
        private String confirm_resign_for_queue;

        public String getConfirm_resign_for_queue() {
            return confirm_resign_for_queue;
        }

        public void setConfirm_resign_for_queue(String confirm_resign_for_queue) {
            this.confirm_resign_for_queue = confirm_resign_for_queue;
        }

        private String continue_pay_no_complete_my_order;

        public String getContinue_pay_no_complete_my_order() {
            return continue_pay_no_complete_my_order;
        }

        public void setContinue_pay_no_complete_my_order(String continue_pay_no_complete_my_order) {
            this.continue_pay_no_complete_my_order = continue_pay_no_complete_my_order;
        }

        /**
         * pay_order_init and pay_confirm_n are independent fields; nothing here imposes an order
         * for setting or reading them.
         */
        private String pay_order_init;

        public String getPay_order_init() {
            return pay_order_init;
        }

        public void setPay_order_init(String pay_order_init) {
            this.pay_order_init = pay_order_init;
        }

        private String pay_confirm_n;

        public String getPay_confirm_n() {
            return pay_confirm_n;
        }

        public void setPay_confirm_n(String pay_confirm_n) {
            this.pay_confirm_n = pay_confirm_n;
        }

        /**
         * cancel_queue_order is kept apart from cancel_order declared above; both can hold
         * different values at once.
         */
        private String cancel_queue_order;

        public String getCancel_queue_order() {
            return cancel_queue_order;
        }

        public void setCancel_queue_order(String cancel_queue_order) {
            this.cancel_queue_order = cancel_queue_order;
        }

        /**
         * log_out behaves like every other key here: it reads null until setLog_out stores a
         * value.
         */
        private String log_out;

        public String getLog_out() {
            return log_out;
        }

        public void setLog_out(String log_out) {
            this.log_out = log_out;
        }

        /**
         * lc_query_init, lc_query_getct, lc_query_query, lc_submit_order_request, initlc,
         * lc_check_order_info, lc_get_queue_count and confirm_lc_for_queue form an lc set. It has
         * unprefixed namesakes such as submit_order_request, check_order_info and get_queue_count,
         * but nothing copies values between the two sets.
         */
        public String getLc_query_init() {
            return lc_query_init;
        }

        public void setLc_query_init(String lc_query_init) {
            this.lc_query_init = lc_query_init;
        }

        private String lc_query_init;

        private String lc_query_getct;

        public String getLc_query_getct() {
            return lc_query_getct;
        }

        public void setLc_query_getct(String lc_query_getct) {
            this.lc_query_getct = lc_query_getct;
        }

        public String getLc_query_query() {
            return lc_query_query;
        }

        public void setLc_query_query(String lc_query_query) {
            this.lc_query_query = lc_query_query;
        }

        private String lc_query_query;

        public String getLc_submit_order_request() {
            return lc_submit_order_request;
        }

        public void setLc_submit_order_request(String lc_submit_order_request) {
            this.lc_submit_order_request = lc_submit_order_request;
        }

        private String lc_submit_order_request;

        public String getInitlc() {
            return initlc;
        }

        public void setInitlc(String initlc) {
            this.initlc = initlc;
        }

        private String initlc;

        public String getLc_check_order_info() {
            return lc_check_order_info;
        }

        public void setLc_check_order_info(String lc_check_order_info) {
            this.lc_check_order_info = lc_check_order_info;
        }

        private String lc_check_order_info;

        public String getLc_get_queue_count() {
            return lc_get_queue_count;
        }

        public void setLc_get_queue_count(String lc_get_queue_count) {
            this.lc_get_queue_count = lc_get_queue_count;
        }

        public String getConfirm_lc_for_queue() {
            return confirm_lc_for_queue;
        }

        public void setConfirm_lc_for_queue(String confirm_lc_for_queue) {
            this.confirm_lc_for_queue = confirm_lc_for_queue;
        }

        /**
         * lc_get_queue_count and confirm_lc_for_queue are declared after their accessors, as
         * several other fields are; where a field is placed has no effect.
         */
        private String lc_get_queue_count;

        private String confirm_lc_for_queue;

        public String getQuery_order_wait_time() {
            return query_order_wait_time;
        }

        public void setQuery_order_wait_time(String query_order_wait_time) {
            this.query_order_wait_time = query_order_wait_time;
        }

        /**
         * query_order_wait_time is the last key and, like the others, reads null until
         * setQuery_order_wait_time runs.
         */
        private String query_order_wait_time;
    }
}
