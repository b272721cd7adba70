package com.ixvera.shop.ui.mine.model;

/**
 * The answer of one help question (HTML).
 */
public class HelpDetailBean {

    private String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
