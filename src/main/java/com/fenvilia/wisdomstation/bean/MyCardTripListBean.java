package com.fenvilia.wisdomstation.bean;

import java.util.List;

public class MyCardTripListBean extends UserCenterBase {
    public List<DataBean> data;

    public static class DataBean {
    }
}
