/*
 * Abstract presenter for paged lists that adds only the two loading hooks to BasePresenter,
 * leaving page tracking and fetching to each subclass.
 */
package com.garvoza.client.base.base;

import com.garvoza.client.lib.rxmvp.BaseModel;
import com.garvoza.client.lib.rxmvp.BasePresenter;
import com.garvoza.client.lib.rxmvp.BaseView;

/**
 * 分页列表的Presenter: MoreHelper 加载下一页时调用 loadData, 下拉刷新时调用 refreshData
 */

public abstract class MorePresenter<M extends BaseModel, V extends BaseView> extends BasePresenter<M, V> {
    public abstract void loadData();

    public abstract void refreshData();
}
