/*
 * Immutable pair of an int event type and an optional payload of type T; the one-argument
 * constructor leaves the payload null.
 */
package com.ixvera.shop.common;

/**
 * EventBus 事件：类型 + 数据
 */
public class MessageEvent<T> {
    private final int type;
    private final T data;

    public MessageEvent(int type) {
        this(type, null);
    }

    public MessageEvent(int type, T data) {
        this.type = type;
        this.data = data;
    }

    public int getType() {
        return type;
    }

    public T getData() {
        return data;
    }
}
