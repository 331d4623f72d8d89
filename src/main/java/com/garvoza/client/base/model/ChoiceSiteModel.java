package com.garvoza.client.base.model;

import com.garvoza.client.base.contract.ChoiceSiteContract;

/**
 * 选择地址: 检索都在Presenter里, 没有网络请求
 */
public class ChoiceSiteModel implements ChoiceSiteContract.CSCModel {
}
