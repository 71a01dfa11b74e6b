/*
 * Extends UserCenterBase with a private SinBean reached only through getData and setData.
 */
package com.fenvilia.wisdomstation.bean;

public class SignInBean extends UserCenterBase {

    private SinBean data;

    public SinBean getData() {
        return data;
    }

    public void setData(SinBean data) {
        this.data = data;
    }

    /**
     * Non-static inner class, so each instance is tied to an enclosing SignInBean; creating one
     * directly needs an outer instance, as in signIn.new SinBean().
     */
    public class SinBean {

        private String version;
        /**
         * Plain int; this class enforces no allowed values.
         */
        private int loginState;
        private int contractSignId;

        public String getVersion() {
            return version;
        }

        public void setVersion(String version) {
            this.version = version;
        }

        public int getContractSignId() {
            return contractSignId;
        }

        public void setContractSignId(int contractSignId) {
            this.contractSignId = contractSignId;
        }

        public int getLoginState() {
            return loginState;
        }

        public void setLoginState(int loginState) {
            this.loginState = loginState;
        }
    }
}
