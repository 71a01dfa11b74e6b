/*
 * Holds a status, a message and a plain list of hot city names.
 */
package com.fenvilia.wisdomstation.model;

import java.util.List;

public class HotCityBean
{
    /**
     * hotCity : ["北京","上海","广州","深圳"]
     * state : 100
     */

    public String state;
    public String msg;
    public List<String> hotCity;
}
