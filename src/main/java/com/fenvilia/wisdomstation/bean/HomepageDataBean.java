/*
 * Response describing a page layout: data names the page and lists its modules in order. Each
 * module has an id, a display name, a moduleCode string and moduleProperties. The two nested types
 * implement Serializable, but the outer response does not.
 */
package com.fenvilia.wisdomstation.bean;

import java.io.Serializable;
import java.util.List;

public class HomepageDataBean extends UserCenterBase {

    /**
     * data : {"id":1,"name":"宿州东首页","pageProperties":null,"moduleList":[{"id":5,"name":"通购电商","moduleCode":"OF_ONLINE_SHOP","moduleProperties":"{\"background\":\"gradient_5\"}"},{"id":6,"name":"顺童出行","moduleCode":"OF_TRAVEL","moduleProperties":"{\"background\":\"gradient_7\"}"},{"id":7,"name":"广告横幅","moduleCode":"OF_AD_BANNER","moduleProperties":"{\"background\":\"\"}"},{"id":8,"name":"常用服务","moduleCode":"OF_COMMON_SERVICE","moduleProperties":"{\"background\":\"normal\"}"},{"id":9,"name":"精彩推荐","moduleCode":"OF_COMMON_REMMOND","moduleProperties":"{\"background\":\"\"}"},{"id":10,"name":"企业推广","moduleCode":"OF_COMMON_ENTERPRISE","moduleProperties":"{\"background\":\"white\"}"},{"id":11,"name":"常用服务","moduleCode":"OF_COMMON_SERVICE_ADD","moduleProperties":"{\"background\":\"normal\"}"}]}
     */

    public DataBean data;

    public static class DataBean implements Serializable {
        /**
         * id : 1
         * name : 宿州东首页
         * pageProperties : null
         * moduleList : [{"id":5,"name":"通购电商","moduleCode":"OF_ONLINE_SHOP","moduleProperties":"{\"background\":\"gradient_5\"}"},{"id":6,"name":"顺童出行","moduleCode":"OF_TRAVEL","moduleProperties":"{\"background\":\"gradient_7\"}"},{"id":7,"name":"广告横幅","moduleCode":"OF_AD_BANNER","moduleProperties":"{\"background\":\"\"}"},{"id":8,"name":"常用服务","moduleCode":"OF_COMMON_SERVICE","moduleProperties":"{\"background\":\"normal\"}"},{"id":9,"name":"精彩推荐","moduleCode":"OF_COMMON_REMMOND","moduleProperties":"{\"background\":\"\"}"},{"id":10,"name":"企业推广","moduleCode":"OF_COMMON_ENTERPRISE","moduleProperties":"{\"background\":\"white\"}"},{"id":11,"name":"常用服务","moduleCode":"OF_COMMON_SERVICE_ADD","moduleProperties":"{\"background\":\"normal\"}"}]
         */

        public int id;
        public String name;
        /**
         * pageProperties is an untyped Object, null in the sample.
         */
        public Object pageProperties;
        /**
         * moduleCode values such as OF_AD_BANNER tell module kinds apart, and the same display
         * name can appear under two codes, as with OF_COMMON_SERVICE and OF_COMMON_SERVICE_ADD in
         * the sample.
         */
        public List<ModuleListBean> moduleList;

        public static class ModuleListBean implements Serializable {
            /**
             * id : 5
             * name : 通购电商
             * moduleCode : OF_ONLINE_SHOP
             * moduleProperties : {"background":"gradient_5"}
             */

            public int id;
            public String name;
            public String moduleCode;
            /**
             * moduleProperties is JSON text kept as a string, e.g. {"background":"gradient_5"}, so
             * reading background takes a second parse.
             */
            public String moduleProperties;
        }
    }
}
