/*
 * Common response envelope that UserApi parses. Gson leaves the untyped data as maps, lists or
 * primitives.
 */
package com.dorvanix.cloudmusic.model;

/**
 * 接口返回: {code, msg, data}, code 为 1 表示成功
 */
public class NewsResponse extends BaseBean {
    private int code;
    private String msg;
    private Object data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public Object getDataObject() {
        return data;
    }

    @Override
    public String toString() {
        return msg;
    }
}
