/*
 * Response whose data is a list of groups, each a moduleName with a functionModuleList of Module
 * entries. Modules therefore sit two levels below the inherited fields.
 */
package com.fenvilia.wisdomstation.bean;

import java.util.List;

public class HomeServiceBean extends UserCenterBase {
    public List<ServiceBean> data;

    public List<ServiceBean> getData() {
        return data;
    }

    public static class ServiceBean {
        public String moduleName;
        public List<Module> functionModuleList;

        public String getModuleName() {
            return moduleName;
        }

        public List<Module> getFunctionModuleList() {
            return functionModuleList;
        }
    }
}
