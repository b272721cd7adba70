package com.ixvera.shop.ui.home.adapter;

/**
 * 品牌分类
 */
public class HomeBrandTypeAdapter {
}
