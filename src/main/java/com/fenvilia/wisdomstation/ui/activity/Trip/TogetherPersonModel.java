/*
 * Serializable record for one contact: name, phone, a one-letter index key in Pinyin, and a flag.
 */
package com.fenvilia.wisdomstation.ui.activity.Trip;

import java.io.Serializable;

public class TogetherPersonModel implements Serializable{

    public String name;
    public String phone;
    public String Pinyin;
    public String PY;

    public boolean type;
}
