/*
 * Serializable holder for app-update details, a message level and a maintenance notice.
 */
package com.ixvera.shop.model;

import java.io.Serializable;

public class CommonInfo implements Serializable {
    public String apk_url;//更新下载地址
    public String apk_des;//更新内容
    public String apk_ver;
    public int is_force;//是否强制更新
    public int sendmessage_level;
    public String maintain_tips;//系统维护提示内容
}
