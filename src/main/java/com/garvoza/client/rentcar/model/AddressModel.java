/*
 * Loads the full city list from a string-array resource, gives each entry its upper-case pinyin
 * and a group title taken from that pinyin, sorts the list by title and emits it once before
 * completing. All of this runs inside the OnSubscribe callback, so nothing is read or sorted until
 * someone subscribes. The io_main transformer from RxSchedulers is then applied to the resulting
 * Observable.
 */
package com.garvoza.client.rentcar.model;

import android.content.Context;

import com.garvoza.client.base.R;
import com.garvoza.client.base.view.decoration.GroupInfo;
import com.garvoza.client.lib.http.RxSchedulers;
import com.garvoza.client.lib.utils.PinYinUtil;
import com.garvoza.client.rentcar.contract.AddressContract;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

import rx.Observable;
import rx.Subscriber;

public class AddressModel implements AddressContract.CSCModel {

    @Override
    public Observable<List<GroupInfo>> getCityData(final Context context) {
        return Observable.create(new Observable.OnSubscribe<List<GroupInfo>>() {
            @Override
            public void call(Subscriber<? super List<GroupInfo>> subscriber) {
                // The resource is read at subscription time, not when getCityData is called, so
                // the captured context must still be usable at that point.
                String[] cityData = context.getResources().getStringArray(R.array.city_all);
                List<GroupInfo> cityList = new ArrayList<>();
                for (String data : cityData) {
                    GroupInfo groupInfo = new GroupInfo();
                    groupInfo.content = data;
                    groupInfo.pinYin = PinYinUtil.getPinYinUpperCase(data);
                    // The title is derived from the pinyin rather than from the raw name, so
                    // entries whose pinyin yields the same first value end up adjacent after
                    // sorting and share one group.
                    groupInfo.setTitle(PinYinUtil.getFirst(groupInfo.pinYin));
                    cityList.add(groupInfo);
                }
                MemberSortUtil comparator = new MemberSortUtil();
                // Collections.sort is stable, so entries with equal titles keep the order they had
                // in the resource array.
                Collections.sort(cityList, comparator);
                subscriber.onNext(cityList);
                subscriber.onCompleted();
            }
        }).compose(RxSchedulers.<List<GroupInfo>>io_main());
    }

    /**
     * Orders groups by their title using Chinese collation.
     */
    private class MemberSortUtil implements Comparator<GroupInfo> {
        @Override
        public int compare(GroupInfo o1, GroupInfo o2) {
            // A Collator for the China locale is obtained on every comparison and compares the two
            // titles under that locale's rules.
            Comparator<Object> cmp = Collator.getInstance(Locale.CHINA);
            return cmp.compare(o1.getTitle(), o2.getTitle());
        }
    }
}
