/*
 * Gson model of a push payload; data stays raw JSON.
 */
package com.garvoza.client.base.receiver;

import com.google.gson.JsonElement;

public class PushMessage {

    public String type;
    public JsonElement data;
    public String title;
    public String description;

}
