package com.example.framwork.mvp;

/**
 * 返回数据的实体类型
 */
public enum EntityType {
    /**
     * 单个实体
     */
    ENTITY
}
