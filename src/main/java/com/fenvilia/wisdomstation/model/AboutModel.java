/*
 * Plain holder whose field names match the keys of the about-page reply.
 */
package com.fenvilia.wisdomstation.model;

public class AboutModel
{

    /**
     * state : 100
     * banbenhao : 1.0.0
     * wenben : 华为大赛
     */

    public String state;
    public String lianxidianhua;
    public String banbenhao;
    public String wenben;
}
