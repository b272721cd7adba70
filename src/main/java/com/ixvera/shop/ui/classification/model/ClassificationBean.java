/*
 * Holds a three-level category tree with plain getters and setters. Top-level DataBean entries
 * carry a title, a select flag and ChildsBean groups. Each group carries a title and
 * ChildsChildsBean leaves, and each leaf carries rec_id, title and img_path. None of the lists is
 * initialized, so each one stays null until its setter is called.
 */
package com.ixvera.shop.ui.classification.model;

import java.util.List;

/**
 * Three-level category tree. select is kept on the client only.
 */
public class ClassificationBean {

    /**
     * Null until setData is called.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Stores the caller's list itself, not a copy, so later changes to that list show through
     * getData.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String title;
        /**
         * Starts as false and changes only through setSelect.
         */
        private boolean select;
        /**
         * Null until setChilds is called; it can also be set to an empty list.
         */
        private List<ChildsBean> childs;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }

        public List<ChildsBean> getChilds() {
            return childs;
        }

        public void setChilds(List<ChildsBean> childs) {
            this.childs = childs;
        }

        public static class ChildsBean {

            private String title;
            /**
             * Second-level children, with the same null-until-set rule as the level above.
             */
            private List<ChildsChildsBean> childs;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public List<ChildsChildsBean> getChilds() {
                return childs;
            }

            public void setChilds(List<ChildsChildsBean> childs) {
                this.childs = childs;
            }

            /**
             * The leaf level, and the only level with an id and an image path.
             */
            public static class ChildsChildsBean {

                /**
                 * Kept as a String, so ids are compared as text.
                 */
                private String rec_id;
                private String title;
                private String img_path;

                public String getRec_id() {
                    return rec_id;
                }

                public void setRec_id(String rec_id) {
                    this.rec_id = rec_id;
                }

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public String getImg_path() {
                    return img_path;
                }

                public void setImg_path(String img_path) {
                    this.img_path = img_path;
                }
            }
        }
    }
}
