/*
 * Lets the user pick a city from the array resource and returns it under CITY_NAME. A worker
 * thread builds a pinyin title for each name and sorts the list, then posts message 0. The handler
 * then builds the RecyclerView with sticky letter headers. The letter index, the search filter and
 * the header callback all read shownList, which must always be the list last given to the adapter.
 * Until initRv has run, adapter is null, and the index and the search both skip their work.
 */
package com.garvoza.client.base.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.garvoza.client.base.R;
import com.garvoza.client.base.adapter.CityNameAdapter;
import com.garvoza.client.base.base.GeneralActivity;
import com.garvoza.client.base.view.decoration.GroupInfo;
import com.garvoza.client.base.view.decoration.StickySectionDecoration;
import com.garvoza.client.lib.utils.PinYinUtil;
import com.garvoza.client.lib.widget.LetterIndexView;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

/**
 * 类简介：城市选择界面
 *
 */
public class CityNameActivity extends GeneralActivity {
    public static final String CITY_NAME = "city_name";

    @BindView(R.id.rv_city)
    RecyclerView rvCity;

    @BindView(R.id.letter_index)
    LetterIndexView indexView;

    @BindView(R.id.txt_center)
    TextView tvCenter;

    @BindView(R.id.edit_search)
    EditText etSearch;


    private List<GroupInfo> groupInfoList = new ArrayList<>();
    /**
     * shownList starts out as the same object as groupInfoList, so before any search the index and
     * the headers read the full list.
     */
    private List<GroupInfo> shownList = groupInfoList;
    private CityNameAdapter adapter;


    /**
     * The Handler is created while the activity is constructed, so initRv runs on the thread that
     * builds the activity. Returning false lets the Handler's own handleMessage run afterwards as
     * well.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    initRv();
                    break;
            }
            return false;
        }
    });

    /**
     * Runs on a worker thread and fills groupInfoList. Message 0 then hands off to
     * initRv. Until then adapter is null and search ignores input.
     */
    private Runnable dataTask = new Runnable() {
        @Override
        public void run() {
            String[] cityNames = getResources().getStringArray(R.array.city_all);
            // Clearing first keeps the list from holding entries twice if the task runs again.
            groupInfoList.clear();
            for(String city : cityNames) {
                GroupInfo groupInfo = new GroupInfo();
                groupInfo.content = city;
                groupInfo.pinYin = PinYinUtil.getPinYinUpperCase(city);
                groupInfo.setTitle(PinYinUtil.getFirst(groupInfo.pinYin));
                groupInfoList.add(groupInfo);
            }


            MemberSortUtil sortUtil = new MemberSortUtil();
            // The sort compares titles only. Collections.sort is stable, so cities that share a
            // letter keep their order from the array.
            Collections.sort(groupInfoList, sortUtil);

            mHandler.sendEmptyMessage(0);
        }
    };


    @Override
    protected void initOnCreate(Bundle savedInstanceState) {
        // The thread starts before the listeners are attached; both listeners guard on adapter, so
        // an early touch or edit does nothing.
        new Thread(dataTask).start();
        indexView.init(new LetterIndexView.OnTouchLetterIndex() {
            @Override
            public void touchLetterWitch(String letter) {
                // The letter overlay shows for every touch and is hidden again only in
                // touchFinish.
                tvCenter.setVisibility(View.VISIBLE);
                tvCenter.setText(letter);

                // The scan gives the first shown city under the letter. A letter with no city (-1)
                // still shows the overlay but does not scroll.
                int index = -1;
                if (adapter != null) {
                    for (int i = 0; i < shownList.size(); i++) {
                        if (TextUtils.equals(letter, shownList.get(i).getTitle())) {
                            index = i;
                            break;
                        }
                    }
                }
                if (index != -1) {
                    rvCity.scrollToPosition(index);
                }
            }

            @Override
            public void touchFinish() {
                tvCenter.setVisibility(View.GONE);
            }
        });

        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Each edit filters again from the full list, so deleting characters widens the
                // result.
                String searchStr = editable.toString();
                search(searchStr);

            }
        });
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_city_name;
    }

    /**
     * Runs once, on message 0, after groupInfoList is filled and sorted.
     */
    private void initRv() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        StickySectionDecoration.GroupInfoCallback callback = new StickySectionDecoration.GroupInfoCallback() {
            @Override
            public GroupInfo getGroupInfo(int position) {
                // The header callback scans shownList both ways for the run of neighbours that
                // share this title. For titles A,A,B,B,B at position 3, firstIndex becomes 2 and
                // lastIndex 4, giving a length of 3 and a position of 1 in the group. The scan
                // assumes equal titles sit next to each other, which the sort and the
                // order-keeping filter ensure.
                GroupInfo groupInfo = shownList.get(position);
                String title = groupInfo.getTitle();
                int firstIndex = position;
                while (firstIndex > 0 && TextUtils.equals(title, shownList.get(firstIndex - 1).getTitle())) {
                    firstIndex--;
                }
                int lastIndex = position;
                while (lastIndex < shownList.size() - 1
                        && TextUtils.equals(title, shownList.get(lastIndex + 1).getTitle())) {
                    lastIndex++;
                }
                int length = lastIndex - firstIndex + 1;
                int groupPosition = position - firstIndex;
                groupInfo.setPosition(groupPosition);
                groupInfo.setGroupLength(length);
                return groupInfo;
            }
        };

        // The decoration reads shownList through the callback rather than the adapter, so search
        // must update both together.
        rvCity.addItemDecoration(new StickySectionDecoration(this, callback));
        rvCity.setLayoutManager(layoutManager);
        adapter = new CityNameAdapter();
        adapter.setOnCityClickListener(new CityNameAdapter.OnCityClickListener() {
            @Override
            public void onCityClick(String cityName) {
                // An empty name finishes without setResult, which ChoiceSiteActivity treats as a
                // non-OK result and ignores.
                if (!TextUtils.isEmpty(cityName)) {
                    Intent intent = new Intent();
                    intent.putExtra(CITY_NAME, cityName);
                    setResult(RESULT_OK, intent);
                }
                finish();
            }
        });

        adapter.setData(groupInfoList);
        rvCity.setAdapter(adapter);
    }

    private void search(String searchStr) {
        if (adapter != null) {
            // Upper-casing lets lower-case Latin input match the upper-case pinyin from
            // PinYinUtil. An empty query restores the full list, making shownList the same object
            // as groupInfoList again.
            String s = searchStr.toUpperCase();
            if(TextUtils.isEmpty(s)) {
                shownList = groupInfoList;
                adapter.setData(groupInfoList);
            } else {
                List<GroupInfo> temp = new ArrayList<>();
                for(GroupInfo info : groupInfoList) {
                    // A city matches when either its name or its pinyin contains the query. Going
                    // through the sorted list keeps the matches in title order, so the sticky
                    // headers still group correctly.
                    if(info.content.contains(s) || info.pinYin.contains(s)) {
                        temp.add(info);
                    }
                }

                shownList = temp;
                adapter.setData(temp);
            }
        }
    }

    private class MemberSortUtil implements Comparator<GroupInfo> {
        @Override
        public int compare(GroupInfo o1, GroupInfo o2) {
            // Titles are compared with a collator for the China locale.
            Comparator<Object> cmp = Collator.getInstance(Locale.CHINA);
            return cmp.compare(o1.getTitle(), o2.getTitle());
        }
    }
}
