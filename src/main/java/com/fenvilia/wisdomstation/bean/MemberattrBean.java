/*
 * Holds a response whose data pairs one member attribute record with a list of privilege entries,
 * all as public fields with no behaviour.
 */
package com.fenvilia.wisdomstation.bean;

import java.util.List;

public class MemberattrBean {

    public String msg;
    public DataBean data;
    public String state;

    public static class DataBean {

        public MemberAttrBean memberAttr;
        public List<PrivilegeListBean> privilegeList;


        public static class MemberAttrBean {

            /**
             * createTime and updateTime are longs, and the flags isDeleted and isHave are ints.
             * Unset values read as 0, and flag tests compare numbers rather than booleans.
             */
            public long createTime;
            public int grade;
            public int experience;
            public int nextLevelNeedExpirence;
            public int id;
            public int userId;
            public int isDeleted;
            public long updateTime;
            public String gradeName;
        }

        public static class PrivilegeListBean {

            public long createTime;
            public int isHave;
            public String description;
            public int id;
            public int isDeleted;
            public long updateTime;
            public String name;
            public String icon;
        }
    }
}
