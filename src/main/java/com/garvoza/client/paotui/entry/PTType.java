/*
 * Holds one errand type with its nested lists of detail fields, extra services and tips, all as
 * public fields. MapPT keeps a list of these, shows them in a grid and passes the whole list as
 * JSON to the verify screen. TypeDetailed can be sorted by its seq field.
 */
package com.garvoza.client.paotui.entry;

import android.support.annotation.NonNull;

import java.util.List;

/**
 * 跑腿类型
 */
public class PTType {

    public long id;//类型id
    public String ifPrepay;//是否需要预付费
    public String allowTips;
    public String typepicture;
    public String typeName;
    public List<TypeDetailed> typeDetailed;

    public long areaId;
    public long areaWeightId;
    public List<TypeService> typeServise;
    public List<TypeTip> typeTips;

    public static class TypeTip {

        public String pid;//跑腿类型
        public String tipspicture;
        public boolean isCheck;//是否选中
        public long id;
        public String ifCheck;
        public String tipName;
        public String tipQueryName;

    }

    public static class TypeDetailed implements Comparable<TypeDetailed>{

        public int isRequire;
        public String prompt;
        public long pid;
        public int isShow;
        public String name;
        public int isDefault;
        public int seq;//排序

        @Override
        public int compareTo(@NonNull PTType.TypeDetailed o) {
            // Sorts ascending by seq. For example, seq 2 against seq 5 gives -3, so the item with
            // seq 2 comes first.
            return seq - o.seq;
        }

    }

    public static class TypeService {

        public long pid;
        public long id;
        public boolean isCheck;
        public String otherServices;//其他服务

    }
}
