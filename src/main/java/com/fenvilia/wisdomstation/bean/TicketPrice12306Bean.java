/*
 * Holds a status flag and a DataBean of ten String fields, each with a getter that returns it
 * unchanged. The values stay text, so callers parse them before any comparison or arithmetic, and
 * a field left unset returns null.
 */
package com.fenvilia.wisdomstation.bean;

public class TicketPrice12306Bean {
    public boolean status;
    public DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * Each field is read by the getter of the same name; for example, getA9 returns A9.
     */
    public static class DataBean {
        public String A9;
        public String A6;
        public String A4;
        public String A3;
        public String A2;
        public String A1;
        public String F;
        public String O;
        public String M;
        public String WZ;

        public String getA9() {
            return A9;
        }

        public String getA6() {
            return A6;
        }

        public String getA4() {
            return A4;
        }

        public String getA3() {
            return A3;
        }

        public String getA2() {
            return A2;
        }

        public String getA1() {
            return A1;
        }

        public String getF() {
            return F;
        }

        public String getO() {
            return O;
        }

        public String getM() {
            return M;
        }

        public String getWZ() {
            return WZ;
        }
    }
}
