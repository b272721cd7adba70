/*
 * Serializable wrapper that holds a single user info object.
 */
package com.ixvera.shop.model;

import java.io.Serializable;

public class UserDataInfo implements Serializable {
    public UserInfo userInfo;
}
