package com.fenvilia.wisdomstation.bean;

import java.util.List;

public class PassengerServiceBean extends UserCenterBase {
    public List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        public int id;
        public int linkType;
        public String title;
        public String linkPic;
        public String linkUrl;

        public int getId() {
            return id;
        }

        public int getLinkType() {
            return linkType;
        }

        public String getTitle() {
            return title;
        }

        public String getLinkPic() {
            return linkPic;
        }

        public String getLinkUrl() {
            return linkUrl;
        }
    }
}
