/*
 * Declares an empty model class that carries no fields or behaviour.
 */
package com.ixvera.shop.ui.home.model;

public class TipsBean {
}
