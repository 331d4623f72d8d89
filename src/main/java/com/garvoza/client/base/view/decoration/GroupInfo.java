/*
 * Holds the section data one list position carries: its header title and its index within a group
 * of known length. The sticky decoration only asks whether the position is first in its group,
 * where a header is drawn, or last, where the sticky header is pushed up.
 */
package com.garvoza.client.base.view.decoration;

/**
 * 分组信息：列表中一项所属的分组（标题）、它在组内的位置和组的长度
 */
public class GroupInfo {

    /**
     * 显示的内容（如城市名）
     */
    public String content;
    /**
     * 内容的拼音（大写），用于搜索
     */
    public String pinYin;

    private String title;
    private int position;
    private int groupLength;

    public GroupInfo() {
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * @param position 在组内的位置，从0开始
     */
    public void setPosition(int position) {
        this.position = position;
    }

    public void setGroupLength(int groupLength) {
        this.groupLength = groupLength;
    }

    /**
     * 是否是组内第一项（其上方画组标题）
     */
    boolean isFirstViewInGroup() {
        return position == 0;
    }

    /**
     * 是否是组内最后一项（吸顶标题在此被下一组顶上去）
     */
    boolean isLastViewInGroup() {
        // In a one-item group, position 0 is both first and last. If setGroupLength is never
        // called, the length stays 0, so no position counts as last.
        return position == groupLength - 1;
    }
}
