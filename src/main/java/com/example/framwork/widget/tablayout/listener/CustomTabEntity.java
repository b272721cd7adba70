package com.example.framwork.widget.tablayout.listener;

/**
 * Data of one tab in CommonTabLayout.
 */
public interface CustomTabEntity {
    String getTabTitle();

    int getTabSelectedIcon();

    int getTabUnselectedIcon();
}
