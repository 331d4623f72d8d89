/*
 * View side of a paged list; each load reports through one of two callbacks, with first-page and
 * last-page flags.
 */
package com.garvoza.client.base.base;

import com.garvoza.client.lib.rxmvp.BaseView;

import java.util.List;

/**
 * 分页列表的View, MoreHelper 显示其结果
 */

public interface MoreView<T> extends BaseView {
    void loadSucceed(List<T> newlyItems, boolean isLastPage, boolean isFirstPage);

    void loadFail(boolean isFirstPage);
}
