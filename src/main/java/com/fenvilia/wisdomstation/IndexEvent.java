/*
 * Carries an integer event type and an optional NearStation; the one-argument constructor leaves
 * the station null, so getStation() returns null for such events.
 */
package com.fenvilia.wisdomstation;

import com.fenvilia.wisdomstation.bean.NearStation;

public class IndexEvent {


   private int type;

    private NearStation station;


    public IndexEvent(int type){
       this.type = type;
    }


    public IndexEvent(int type,NearStation station){
        this.type = type;
        this.station = station;
    }

    public int getType(){
        return type;
    }

     public NearStation getStation(){
         return station;
     }

}
