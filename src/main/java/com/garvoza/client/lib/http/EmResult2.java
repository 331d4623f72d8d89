package com.garvoza.client.lib.http;

import java.util.List;

/**
 * Like EmResult, for answers whose data is a list.
 */
public class EmResult2<T> {
    public int code;
    public String message;
    public String msg;
    public List<T> data;
}
