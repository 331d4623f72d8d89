package com.garvoza.client.gasstation.entry;

/**
 * One row of a filter list (grade, brand or pump grade). A null tag stands for "all".
 */
public class FiltrateData {
    public String name;
    public String tag;
    public boolean selected;

    public FiltrateData() {
    }

    public FiltrateData(String name, String tag, boolean selected) {
        this.name = name;
        this.tag = tag;
        this.selected = selected;
    }
}
