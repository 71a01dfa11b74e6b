/*
 * Holds a status string and a list of facility entries, each carrying id, parentId, level and path
 * fields as strings.
 */
package com.fenvilia.wisdomstation.model;

import java.util.List;

/**
 * 公共设施
 * <p>
 * "state": "",
 * "list":[
 * <p>
 * ]
 */

public class ServiceFacilitiesModel {


    //    返回状态
    public String state;
    //    设施列表
    public List<ServiceFacilitiesList> list;


    /**
     * All fields, including seq and level, are strings, so numeric order or depth needs parsing
     * first.
     */
    public class ServiceFacilitiesList {

        public String id;

        public String name;
        public String parentId;
        public String value;
        public String seq;
        public String level;
        public String pathAlias;
        public String alias;
        public String comment;

    }
}
