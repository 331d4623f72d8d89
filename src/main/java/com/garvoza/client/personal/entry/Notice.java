package com.garvoza.client.personal.entry;

/**
 * 通知. An empty url means the notice has no details page.
 */
public class Notice {
    public long id;
    public long created;
    public String content;
    public String url;
}
