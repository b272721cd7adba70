package com.ixvera.shop.ui.login.model;

/**
 * An agreement text (HTML).
 */
public class AgreeBean {

    private String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
