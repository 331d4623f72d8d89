package com.garvoza.client.base.mpush;

/**
 * @file :   XKMBean.java
 * @brief :   推送消息实体
 *
 */

public class XKMBean {
    public String msgId;//消息id
    /**
     * Holds a JSON string whose "content" field XKMReceiver decodes.
     */
    public String content;//消息体
    public int msgType;//消息类型
}
