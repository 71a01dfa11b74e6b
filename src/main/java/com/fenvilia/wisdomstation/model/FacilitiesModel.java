/*
 * Holds a station's facility-type list: status, message and entries of name, id and icon address.
 * Ids are strings, and facTypeUrl is empty in every sample entry.
 */
package com.fenvilia.wisdomstation.model;

import java.util.List;

public class FacilitiesModel
{

    /**
     * state : 100
     * datalist : [{"facTypeName":"充电设施","id":"1","facTypeUrl":""},{"facTypeName":"客运服务","id":"2","facTypeUrl":""},{"facTypeName":"就餐","id":"3","facTypeUrl":""},{"facTypeName":"卫生洁具","id":"4","facTypeUrl":""},{"facTypeName":"娱乐","id":"5","facTypeUrl":""}]
     */

    public String state;
    public String msg;
    public List<Datalist> datalist;

    public class Datalist
    {
        /**
         * facTypeName : 充电设施
         * id : 1
         * facTypeUrl :
         */

        public String facTypeName;
        public String id;
        public String facTypeUrl;
    }
}
