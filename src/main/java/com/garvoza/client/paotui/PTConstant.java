/*
 * Declares PROTECT_CONTENT, a shared string key, as an implicitly static final interface field.
 */
package com.garvoza.client.paotui;

public interface PTConstant {
    String PROTECT_CONTENT = "protect_content";//被保护的内容
}
