/*
 * Response whose private data is reached through a getter and setter. It holds one Flow record
 * with an image path, a station name, a crowded value as a string, an int station id and an
 * address.
 */
package com.fenvilia.wisdomstation.bean;

public class FlowBean extends UserCenterBase {
    private Flow data;

    public Flow getData() {
        return data;
    }

    public void setData(Flow data) {
        this.data = data;
    }

    /**
     * Flow is a non-static inner class, so code outside can only create one from an enclosing
     * FlowBean instance, as in bean.new Flow().
     */
    public class Flow {

        /**
         * img : OssImg/stationImage/20181208323328C1RLH.jpg
         * stationName : 徐州市永安眼科医院
         * crowded : 22
         * stationId : 171568
         * stationAddress : 深圳市平湖街道恒南路319号
         */
        private String img;
        private String stationName;
        /**
         * crowded is a string, so any numeric comparison needs parsing first.
         */
        private String crowded;
        private int stationId;
        private String stationAddress;

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getStationName() {
            return stationName;
        }

        public void setStationName(String stationName) {
            this.stationName = stationName;
        }

        public String getCrowded() {
            return crowded;
        }

        public void setCrowded(String crowded) {
            this.crowded = crowded;
        }

        public int getStationId() {
            return stationId;
        }

        public void setStationId(int stationId) {
            this.stationId = stationId;
        }

        public String getStationAddress() {
            return stationAddress;
        }

        public void setStationAddress(String stationAddress) {
            this.stationAddress = stationAddress;
        }
    }
}
