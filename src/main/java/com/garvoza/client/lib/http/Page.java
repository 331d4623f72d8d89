package com.garvoza.client.lib.http;

import java.util.List;

/**
 * One page of a list answer. Some services fill rows/total, others content/totalElements.
 */
public class Page<T> {
    public List<T> rows;
    public int total;
    public List<T> content;
    public int totalElements;
}
