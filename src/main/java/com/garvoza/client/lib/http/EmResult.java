package com.garvoza.client.lib.http;

/**
 * The server's answer: code 0 means success and data holds the payload; otherwise message (or msg)
 * tells why.
 */
public class EmResult<T> {
    public int code;
    public String message;
    public String msg;
    public T data;
}
