/*
 * Read-only view of a push notification's ids, text, icon, count and flags.
 */
package com.garvoza.push;

public interface MPushMessage {

    String getMsgId();

    Integer getNid();

    String getTicker();

    String getTitle();

    String getContent();

    String getLargeIcon();

    Integer getNumber();

    Byte getFlags();

}
