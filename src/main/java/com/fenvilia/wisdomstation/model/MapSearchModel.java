/*
 * Holds a status and a single mapSearch string from the map lookup reply.
 */
package com.fenvilia.wisdomstation.model;

public class MapSearchModel
{

    /**
     * state : 100
     * mapSearch : dddddd
     */

    public String state;
    public String mapSearch;
}
