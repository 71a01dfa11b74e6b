/*
 * Holds one map point with a name, floor, id, two double coordinates and two boolean flags, all
 * Serializable.
 */
package com.fenvilia.wisdomstation.model;

import java.io.Serializable;

public class PalmapPOIModel implements Serializable
{
    public String MarkName;//POI 名称
    public boolean isDQ;
    public long floor;
    public double toX;//X 坐标
    public double toY;//Y 坐标
    public boolean LanYa;
    public long id;
    public int Markitem;
}
