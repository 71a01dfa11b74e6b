/*
 * Holds one train's properties. data is a DataBean with an isShow flag and a nested
 * TrainPropertiesVOBean of eight String fields. Unlike the public-field beans around it, every
 * field here is private, so code must go through the getters and setters. Nothing is validated or
 * converted: maxSpeed and member stay Strings even though their sample values are digits.
 */
package com.fenvilia.wisdomstation.bean;

public class TrainPropertiesBean extends UserCenterBase {

    /**
     * data : {"isShow":false,"trainPropertiesVO":{"trainModel":"Fademf","trainDiningPosition":"1、2位","member":"115","trainType":"CRH380AFL","trainBox":"HXD2B-0409","internet":"Y","maxSpeed":"120","bureauName":"广铁"}}
     */

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * isShow : false
         * trainPropertiesVO : {"trainModel":"Fademf","trainDiningPosition":"1、2位","member":"115","trainType":"CRH380AFL","trainBox":"HXD2B-0409","internet":"Y","maxSpeed":"120","bureauName":"广铁"}
         */

        private boolean isShow;
        /**
         * Null until setTrainPropertiesVO runs. Readers must check it even when isShow is true,
         * because the two fields are set independently.
         */
        private TrainPropertiesVOBean trainPropertiesVO;

        /**
         * The boolean getter is named isIsShow, so JavaBeans naming yields the property isShow,
         * matching the field; a getter named isShow would yield the property show instead.
         */
        public boolean isIsShow() {
            return isShow;
        }

        /**
         * Stores the flag as given; before any call it reads false.
         */
        public void setIsShow(boolean isShow) {
            this.isShow = isShow;
        }

        public TrainPropertiesVOBean getTrainPropertiesVO() {
            return trainPropertiesVO;
        }

        public void setTrainPropertiesVO(TrainPropertiesVOBean trainPropertiesVO) {
            this.trainPropertiesVO = trainPropertiesVO;
        }

        /**
         * Declared static, so it can be built on its own with new
         * TrainPropertiesBean.DataBean.TrainPropertiesVOBean().
         */
        public static class TrainPropertiesVOBean {
            /**
             * trainModel : F
             * trainDiningPosition : 1、2位
             * member : 115
             * trainType : CRH380AFL
             * trainBox : HXD2B-0409
             * internet : Y
             * maxSpeed : 120
             * bureauName : 广铁
             */

            private String trainModel;
            private String trainDiningPosition;
            private String member;
            private String trainType;
            private String trainBox;
            /**
             * internet is text ("Y" in the sample) rather than a boolean, so callers compare
             * Strings; null or any other value is just another String.
             */
            private String internet;
            /**
             * maxSpeed is text such as "120". Integer.parseInt is needed for arithmetic and throws
             * NumberFormatException on null, empty or non-digit input.
             */
            private String maxSpeed;
            private String bureauName;

            /**
             * Each getter returns the stored reference unchanged; none of them trims, defaults or
             * converts.
             */
            public String getTrainModel() {
                return trainModel;
            }

            public void setTrainModel(String trainModel) {
                this.trainModel = trainModel;
            }

            public String getTrainDiningPosition() {
                return trainDiningPosition;
            }

            public void setTrainDiningPosition(String trainDiningPosition) {
                this.trainDiningPosition = trainDiningPosition;
            }

            public String getMember() {
                return member;
            }

            public void setMember(String member) {
                this.member = member;
            }

            public String getTrainType() {
                return trainType;
            }

            public void setTrainType(String trainType) {
                this.trainType = trainType;
            }

            public String getTrainBox() {
                return trainBox;
            }

            public void setTrainBox(String trainBox) {
                this.trainBox = trainBox;
            }

            public String getInternet() {
                return internet;
            }

            public void setInternet(String internet) {
                this.internet = internet;
            }

            public String getMaxSpeed() {
                return maxSpeed;
            }

            public void setMaxSpeed(String maxSpeed) {
                this.maxSpeed = maxSpeed;
            }

            public String getBureauName() {
                return bureauName;
            }

            public void setBureauName(String bureauName) {
                this.bureauName = bureauName;
            }
        }
    }
}
