package com.ixvera.shop.ui.home.model;

/**
 * An entry of the shop-type drop-down.
 */
public class CompanySelect {

    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
