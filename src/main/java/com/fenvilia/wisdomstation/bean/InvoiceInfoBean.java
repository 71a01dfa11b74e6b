package com.fenvilia.wisdomstation.bean;

public class InvoiceInfoBean extends UserCenterBase {

    /**
     * data : {"title":"Apple Inc","taxNo":"1313725543147325HLLL","mailPhone":null,"mailName":null,"mailAddr":null,"phone":null,"applyStatus":0,"companyFlag":0}
     */

    public Bean data;

    /**
     * The mail and phone fields are null in the sample. applyStatus and companyFlag are ints and
     * read 0 when absent.
     */
    public class Bean {
        /**
         * title : Apple Inc
         * taxNo : 1313725543147325HLLL
         * mailPhone : null
         * mailName : null
         * mailAddr : null
         * phone : null
         * applyStatus : 0
         * companyFlag : 0
         */

        public String title;
        public String taxNo;
        public String mailPhone;
        public String mailName;
        public String mailAddr;
        public String phone;
        public int applyStatus;
        public int companyFlag;
    }
}
