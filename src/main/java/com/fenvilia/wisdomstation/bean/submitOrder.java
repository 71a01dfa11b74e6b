/*
 * Holds a submission status and messages; getMsg gives the first message.
 */
package com.fenvilia.wisdomstation.bean;

import java.util.List;

public class submitOrder {

    public boolean status;
    public List<String> messages;

    /**
     * Returns messages.get(0) when the list has entries, otherwise an empty string.
     */
    public String getMsg(){
        if(this.messages.size() > 0){
            return this.messages.get(0);
        }
        return "";
    }
}
