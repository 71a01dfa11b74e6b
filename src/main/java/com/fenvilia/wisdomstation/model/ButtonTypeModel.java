package com.fenvilia.wisdomstation.model;

public class ButtonTypeModel
{
    public boolean type;
    public int item;//如果是被删行程 item就代表删除行程的position
    // 如果bindtrip buttontype true代表展示车次

}
