/*
 * Holds one bus route as text: both directions, each with extra fields suffixed _mo and _shou,
 * plus the route code and fare.
 */
package com.fenvilia.wisdomstation.model;

public class BusModel
{

    public String qidian_zhongdian;
    public String qidian_zhongdian_mo;
    public String qidian_zhongdian_shou;
    public String zhongdian_qidian;
    public String zhongdian_qidian_mo;
    public String zhongdian_qidian_shou;
    public String bus_code;
    public String money;
}
