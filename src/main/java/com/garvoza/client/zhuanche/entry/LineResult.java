package com.garvoza.client.zhuanche.entry;

/**
 * The unwrapped answer of DjService.getLineShareUrl: a code (0 when it worked), its message, and
 * in data the share page's path relative to Config.djHost.
 */
public class LineResult {

    public int code;
    public String message;
    public String data;//分享页面路径
}
