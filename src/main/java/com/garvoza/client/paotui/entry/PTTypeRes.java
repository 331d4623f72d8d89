package com.garvoza.client.paotui.entry;

import java.util.List;

/**
 * 跑腿类型查询结果：类型列表和保价说明页地址
 */
public class PTTypeRes {

    public List<PTType> errandType;//跑腿类型
    public String protectContent;//保价说明（网页地址）
}
