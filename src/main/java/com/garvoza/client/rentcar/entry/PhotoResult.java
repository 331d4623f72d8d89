package com.garvoza.client.rentcar.entry;

/**
 * The photo host's answer to an upload: the url of the stored photo.
 */
public class PhotoResult {
    public String url;
}
