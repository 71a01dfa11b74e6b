package com.fenvilia.wisdomstation.bean;

import java.util.List;

public class StationPageDataBean extends UserCenterBase {
    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        public List<ModuleListBean> moduleList;

        public List<ModuleListBean> getModuleList() {
            return moduleList;
        }

        public static class ModuleListBean {
            public int id;
            public String moduleCode;

            public int getId() {
                return id;
            }

            public String getModuleCode() {
                return moduleCode;
            }
        }
    }
}
