/*
 * Holds the help list reply as plain getters and setters. content is a list of groups; each
 * ContentBean has a name and a list of ListBean questions, and each question has a rec_id and its
 * ask text. HelpActivity's callback receives these groups as a list.
 */
package com.ixvera.shop.ui.mine.model;

import java.util.List;

/**
 * Help questions grouped by kind.
 */
public class HelpBean {

    private List<ContentBean> content;

    public List<ContentBean> getContent() {
        return content;
    }

    public void setContent(List<ContentBean> content) {
        this.content = content;
    }

    /**
     * One help group: the name heads its questions in list.
     */
    public static class ContentBean {

        private String name;
        private List<ListBean> list;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * One question: ask is its text and rec_id identifies it, kept as a string.
         */
        public static class ListBean {

            private String rec_id;
            private String ask;

            public String getRec_id() {
                return rec_id;
            }

            public void setRec_id(String rec_id) {
                this.rec_id = rec_id;
            }

            public String getAsk() {
                return ask;
            }

            public void setAsk(String ask) {
                this.ask = ask;
            }
        }
    }
}
