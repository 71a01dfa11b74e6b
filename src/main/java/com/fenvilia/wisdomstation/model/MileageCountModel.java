package com.fenvilia.wisdomstation.model;

public class MileageCountModel
{

    /**
     * state : 100
     * mileageCount : 行程积分
     * scheduleCount : 计划总数
     */

    public String state;
    public String mileageCount;
    public String scheduleCount;
}
