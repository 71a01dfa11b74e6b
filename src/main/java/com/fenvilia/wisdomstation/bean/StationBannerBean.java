/*
 * Holds a list of banner entries, each with an id, a link type, a name, a picture and link data.
 */
package com.fenvilia.wisdomstation.bean;

import java.util.List;

public class StationBannerBean extends UserCenterBase {
    public List<BeannerBean> data;

    public List<BeannerBean> getData() {
        return data;
    }

    public static class BeannerBean {
        public int id;
        public int linkType;
        public String name;
        public String linkPic;
        public String linkData;
        /**
         * Has no getter, unlike the other fields, so it is read through the public field; as an
         * int it is 0 when never set.
         */
        public int localImg;

        public int getId() {
            return id;
        }

        public int getLinkType() {
            return linkType;
        }

        public String getName() {
            return name;
        }

        public String getLinkPic() {
            return linkPic;
        }

        public String getLinkData() {
            return linkData;
        }
    }
}
