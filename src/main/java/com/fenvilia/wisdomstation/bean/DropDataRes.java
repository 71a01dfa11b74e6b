/*
 * Response whose data object holds four option lists: labelthree, labletow, sort and category.
 * Entries in the first three pair a value string with a label string. Category entries carry an
 * integer id and a name.
 */
package com.fenvilia.wisdomstation.bean;

import java.util.List;

public class DropDataRes extends UserCenterBase {
    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        public List<LabelthreeBean> labelthree;
        public List<LabletowBean> labletow;
        /**
         * sort reuses LabletowBean, so sort and labletow entries have the same shape.
         */
        public List<LabletowBean> sort;
        public List<CategoryBean> category;

        public List<LabelthreeBean> getLabelthree() {
            return labelthree;
        }

        public List<LabletowBean> getLabletow() {
            return labletow;
        }

        public List<LabletowBean> getSort() {
            return sort;
        }

        public List<CategoryBean> getCategory() {
            return category;
        }

        /**
         * LabelthreeBean and LabletowBean have identical fields but are distinct types, so a list
         * of one cannot be passed where a list of the other is expected.
         */
        public static class LabelthreeBean {
            public String value;
            public String label;

            public String getValue() {
                return value;
            }

            public String getLabel() {
                return label;
            }
        }

        public static class LabletowBean {
            public String value;
            public String label;

            public String getValue() {
                return value;
            }

            public String getLabel() {
                return label;
            }
        }

        public static class CategoryBean {
            /**
             * Category ids are ints, unlike the string values in the label lists.
             */
            public int id;
            public String name;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }
        }
    }
}
