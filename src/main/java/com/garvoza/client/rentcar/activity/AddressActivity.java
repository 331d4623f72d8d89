/*
 * Lets the user pick a city and then a site or store, and returns the choice to the caller as an
 * activity result. Two panels share the screen: a city list with a letter index and search, and a
 * site list that the presenter fills through searchInCity or startReverseGeoCode. City data
 * arrives later in cityDataCallback, which builds parallel lists of groups and their index
 * letters. The city adapter is created only then, so city search does nothing before it arrives.
 * In store mode the screen either returns the chosen city or opens StoreActivity and forwards the
 * site it returns.
 */
package com.garvoza.client.rentcar.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.garvoza.client.base.adapter.CityNameAdapter;
import com.garvoza.client.base.adapter.SiteAdapter;
import com.garvoza.client.base.base.MVPActivity;
import com.garvoza.client.base.entry.Site;
import com.garvoza.client.base.view.decoration.GroupInfo;
import com.garvoza.client.base.view.decoration.StickySectionDecoration;
import com.garvoza.client.lib.app.App;
import com.garvoza.client.lib.utils.PinYinUtil;
import com.garvoza.client.lib.widget.LetterIndexView;
import com.garvoza.client.lib.widget.MToast;
import com.garvoza.client.lib.widget.MultiStateView;
import com.garvoza.client.rentcar.R;
import com.garvoza.client.rentcar.contract.AddressContract;
import com.garvoza.client.rentcar.model.AddressModel;
import com.garvoza.client.rentcar.presenter.AddressPresenter;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/rentcar/AddressActivity")
public class AddressActivity extends MVPActivity<AddressPresenter, AddressModel>
        implements AddressContract.CSCView,SiteAdapter.OnSiteClickListener{
    
    /**
     * Intent extra keys read in initOnCreate; CITY_NAME also carries the chosen city back to the
     * caller or on to StoreActivity.
     */
    public static final String SELECT_CITY = "select_city";
    public static final String FROM_SHOP = "from_shop";
    public static final String CITY_NAME = "city_name";
    public static final String NO_CHANGE = "no_change";
    public static final String IS_SHOP = "is_shop";
    public static final String IS_ADDRESS = "is_address"; //true - 显示地址搜索界面
    
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.et_address)
    EditText etAddress;
    @BindView(R.id.rv_address)
    RecyclerView rvAddress;
    @BindView(R.id.city_LetterIndexView)
    LetterIndexView letterIndexView;
    @BindView(R.id.city)
    TextView tvCity;
    @BindView(R.id.state_view)
    MultiStateView stateView;
    @BindView(R.id.city_listview)
    RecyclerView rvCity;
    @BindView(R.id.txt_center)
    TextView tvCenter;
    @BindView(R.id.et_city)
    EditText etCity;
    @BindView(R.id.city_view)
    View cityLayout;
    @BindView(R.id.address_layout)
    View addressLayout;
    @BindView(R.id.my_city)
    TextView myCity;

    /**
     * Stays null until cityDataCallback runs initRv, which is why search checks it first.
     */
    private CityNameAdapter adapter;
    private SiteAdapter siteAdapter;
    
    private String selectCity, mCity;  //选择的城市，当前定位的城市

    private boolean noChange; //城市不允许更换

    private boolean isStore; //是否是门店
    private boolean formStore; //true:门店打开地址选择，false：地址打开门店选择

    /**
     * firstChar and groupInfoList are parallel: the letter at index i is the section of the city
     * at index i, and equal letters must sit next to each other for section sizes to come out
     * right.
     */
    private List<String> firstChar = new ArrayList<>();  //城市关键字集合
    private List<GroupInfo> groupInfoList = new ArrayList<>();  //城市集合
    /**
     * The filtered copies that are actually shown, kept parallel in the same way; the letter
     * index, the sticky headers and the adapter all read these rather than the full lists.
     */
    private List<GroupInfo> tempGroupInfoList = new ArrayList<>();
    private List<String> tempFirstChar = new ArrayList<>();


    @OnClick(R.id.city) void choiceCity(){
        if (noChange){
            MToast.showToast(this, R.string.rent_allow_change);
        }else{
            cityLayout.setVisibility(View.VISIBLE);
            addressLayout.setVisibility(View.GONE);
            InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(etCity.getWindowToken(), 0);
        }
    }

    @Override
    protected void initOnCreate(Bundle savedInstanceState) {
        setToolbar(toolbar, getString(R.string.rent_choice_address));
        isStore = getIntent().getBooleanExtra(IS_SHOP, false);
        formStore = getIntent().getBooleanExtra(FROM_SHOP, false);
        mCity = App.getMyPreferences().getString("city", "");
        selectCity = getIntent().getStringExtra(SELECT_CITY);
        // IS_ADDRESS only decides which panel shows first; both lists are still set up below
        // either way.
        boolean isAddress = getIntent().getBooleanExtra(IS_ADDRESS, false);
        if (isAddress){
            cityLayout.setVisibility(View.GONE);
            addressLayout.setVisibility(View.VISIBLE);
        }else {
            cityLayout.setVisibility(View.VISIBLE);
            addressLayout.setVisibility(View.GONE);
        }
        noChange = getIntent().getBooleanExtra(NO_CHANGE, false);
        initViews();
        // initViews runs first so the site panel starts searching at once, while the city list
        // waits for getCityData to call back into cityDataCallback.
        mPresenter.getCityData(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.rent_activity_address;
    }

    /**
     * 初始化选择城市界面的UI
     */
    private void initCityView(){
        //初始化滑动索引条
        letterIndexView.init(new LetterIndexView.OnTouchLetterIndex() {
            @Override
            public void touchLetterWitch(String letter) {
                tvCenter.setVisibility(View.VISIBLE);
                tvCenter.setText(letter);
                // indexOf gives the first city in that letter's section, so the list scrolls to
                // the section start; -1 means the current filter left no city under that letter,
                // and the list stays where it is.
                int index = tempFirstChar.indexOf(letter);
                if (index != -1) {
                    rvCity.scrollToPosition(index);
                }
            }

            @Override
            public void touchFinish() {
                tvCenter.setVisibility(View.GONE);
            }
        });
        //初始化搜索监听
        etCity.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String searchStr = s.toString();
                search(searchStr);
            }
        });
    }

    /**
     * 城市搜索
     * @param searchStr 关键字
     */
    private void search(String searchStr){
        if (adapter != null){
            // The query is upper-cased before it is matched against content or pinYin, and each
            // match keeps the letter from firstChar at the same index so the filtered lists stay
            // parallel.
            searchStr = searchStr.toUpperCase();
            if (TextUtils.isEmpty(searchStr)){
                resetData();
                adapter.setData(tempGroupInfoList);
            }else {
                List<GroupInfo> temp = new ArrayList<>();
                List<String> chars = new ArrayList<>();

                for (int i = 0; i < groupInfoList.size(); i++) {
                    GroupInfo info = groupInfoList.get(i);
                    if (info.content.contains(searchStr) ||
                            info.pinYin.contains(searchStr)) {
                        temp.add(info);
                        chars.add(firstChar.get(i));
                    }
                }
                tempGroupInfoList.clear();
                tempFirstChar.clear();
                tempGroupInfoList.addAll(temp);
                tempFirstChar.addAll(chars);
                adapter.setData(tempGroupInfoList);
            }
        }
    }

    /**
     * 初始化recyclerview
     */
    private void initRv(){
        // Fills the shown lists from the full ones before the adapter first receives them.
        resetData();
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        
        StickySectionDecoration.GroupInfoCallback groupInfoCallback = new StickySectionDecoration.GroupInfoCallback() {
            @Override
            public GroupInfo getGroupInfo(int position) {
                // Works out where a row sits in its section. With tempFirstChar
                // ["★","★","A","A","A"], position 3 gives first index 2, last index 4, group
                // length 3 and in-group position 1. This relies on equal letters being contiguous.
                GroupInfo groupInfo = tempGroupInfoList.get(position);
                int firstindex = tempFirstChar.indexOf(tempFirstChar.get(position));
                int lastindex = tempFirstChar.lastIndexOf(tempFirstChar.get(position));
                int size = lastindex - firstindex + 1;
                int finalPosition = position - firstindex;
                groupInfo.setPosition(finalPosition);
                groupInfo.setGroupLength(size);
                return groupInfo;
            }
        };
        
        rvCity.addItemDecoration(new StickySectionDecoration(this, groupInfoCallback));
        rvCity.setLayoutManager(mLayoutManager);
        adapter = new CityNameAdapter();
        adapter.setOnCityClickListener(new CityNameAdapter.OnCityClickListener() {
            @Override
            public void onCityClick(String name) {
                if (!TextUtils.isEmpty(name)){
                    // In store mode the city either goes straight back to the caller, when this
                    // screen was opened from the store screen, or opens StoreActivity for that
                    // city and waits for its site under REQUEST_MEN_DIAN.
                    if (isStore){
                        if (formStore){
                            Intent intent = new Intent();
                            intent.putExtra(CITY_NAME, name);
                            setResult(Activity.RESULT_OK, intent);
                            finish();
                        }else{
                            Intent intent = new Intent(AddressActivity.this, StoreActivity.class);
                            intent.putExtra(CITY_NAME, name);
                            startActivityForResult(intent, REQUEST_MEN_DIAN);
                        }
                    }else{
                        // Sites reload only when the city actually changes. The located city is
                        // resolved from the stored lat and lng, and any other city is searched
                        // with its own name as the keyword.
                        if (!TextUtils.equals(name, tvCity.getText())){
                            if (TextUtils.equals(name, mCity)){
                                //如果选择的城市是当前城市
                                SharedPreferences preferences = App.getMyPreferences();
                                double lat = preferences.getFloat("lat", 0.0f);
                                double lng = preferences.getFloat("lng", 0.0f);
                                mPresenter.startReverseGeoCode(lat, lng);
                            }else{
                                mPresenter.searchInCity(name, name);
                            }
                        }
                        tvCity.setText(name);
                        cityLayout.setVisibility(View.GONE);
                        addressLayout.setVisibility(View.VISIBLE);
                        // Clearing the search box fires its watcher with an empty string, which
                        // restores the full city list for the next visit.
                        etCity.setText(null);
                        InputMethodManager imm = (InputMethodManager) AddressActivity.this.getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(etCity.getWindowToken(), 0);
                    }
                }
            }
        });
        adapter.setData(tempGroupInfoList);
        rvCity.setAdapter(adapter);
    }

    private void resetData(){
        // Copies every city back into the shown lists, undoing any search filter.
        tempGroupInfoList.clear();
        tempFirstChar.clear();
        tempFirstChar.addAll(firstChar);
        tempGroupInfoList.addAll(groupInfoList);
    }

    /**
     * 初始化地址界面
     */
    private void initAddressView(){
        siteAdapter = new SiteAdapter();
        siteAdapter.setOnSiteClickListener(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvAddress.setLayoutManager(layoutManager);
        rvAddress.setAdapter(siteAdapter);
        //去searchView搜索当前城市下的site点
        if (!TextUtils.isEmpty(selectCity) && !TextUtils.equals(selectCity, mCity)){
            // Reached when a preset city differs from the located one, which is then searched by
            // name; the else branch reverse-geocodes the stored position, which reads as 0.0, 0.0
            // when it was never saved.
            mPresenter.searchInCity(selectCity, selectCity);
        }else{
            SharedPreferences sp = App.getMyPreferences();
            double lat = sp.getFloat("lat", 0.0f);
            double lng = sp.getFloat("lng", 0.0f);
            mPresenter.startReverseGeoCode(lat, lng);
        }

        etAddress.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty box outside the located city searches with the city name as the
                // keyword. In the located city, or with text typed, the typed text is the keyword,
                // so typing "station" searches the chosen city for "station".
                if (TextUtils.isEmpty(s) && !TextUtils.equals(tvCity.getText(), mCity)){
                    mPresenter.searchInCity(tvCity.getText().toString(), tvCity.getText().toString());
                }else{
                    mPresenter.searchInCity(tvCity.getText().toString(), s.toString());
                }
            }
        });
    }
    

    private void initViews(){
        // The header always names the located city, while tvCity starts on the preset city when
        // one was passed in.
        myCity.setText(getString(R.string.rent_city) + ":" + mCity);
        if (TextUtils.isEmpty(selectCity)) {
            tvCity.setText(mCity);
        }else{
            tvCity.setText(selectCity);
        }
        initAddressView();
        initCityView();
    }
    
    @Override
    public void showMsg(String msg) {
        MToast.showToast(this, msg);
    }

    @Override
    public void showSites(List<Site> siteList) {
        // A null or empty list shows the empty state and leaves the previous sites in the adapter
        // untouched.
        if (siteList != null && !siteList.isEmpty()) {
            stateView.setStatus(MultiStateView.STATE_CONTENT);
            siteAdapter.setData(siteList);
        } else {
            stateView.setStatus(MultiStateView.STATE_EMPTY);
        }
    }

    @Override
    public void showSearching() {
        stateView.setStatus(MultiStateView.STATE_LOADING);
    }

    @Override
    public void cityDataCallback(List<GroupInfo> list) {
        if (list != null && !list.isEmpty()){
            groupInfoList.clear();
            groupInfoList.addAll(list);
            // One letter per city is taken from each group's title to build the parallel firstChar
            // list.
            for (GroupInfo info : groupInfoList){
                firstChar.add(info.getTitle());
            }
            //添加显示热门城市
            addHotCity("武汉市");
            addHotCity("杭州市");
            addHotCity("深圳市");
            addHotCity("成都市");
            addHotCity("广州市");
            addHotCity("北京市");
            
            // Reached only when the list is non-empty; a null or empty list leaves the city panel
            // without an adapter.
            initRv();
        }
    }
    
    private void addHotCity(String hotCity){
        if (!TextUtils.isEmpty(hotCity)){
            GroupInfo gp = new GroupInfo();
            gp.content = hotCity;
            // Hot cities get a pinYin too, so search can find them like any other city.
            gp.pinYin = PinYinUtil.getPinYinUpperCase(hotCity);
            gp.setTitle("★热门城市");
            // Inserting at index 0 means later calls land above earlier ones, so the six hot
            // cities show in reverse call order with 北京市 first, all under the ★ letter.
            groupInfoList.add(0, gp);
            // The letter is inserted at the same index as its group, keeping both lists parallel.
            firstChar.add(0, "★");
        }
    }

    /**
     * 点击事件回调
     */
    @Override
    public void onSiteClick(Site site) {
        // A null site still finishes the screen with no result set, so the caller gets the default
        // canceled result.
        if (site != null){
            site.cityName = tvCity.getText().toString();
            Intent intent = new Intent();
            intent.putExtra("this is site flag", site);
            setResult(Activity.RESULT_OK, intent);
        }
        finish();
    }

    /**
     * Request code for StoreActivity, which the city list opens in store mode when this screen was
     * not opened from the store screen.
     */
    private static final int REQUEST_MEN_DIAN = 1;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A site from StoreActivity is forwarded to this screen's caller under the same extra key.
        // Any OK result with data finishes this screen whatever its request code, while a canceled
        // result keeps the user here to pick again.
        if (resultCode == Activity.RESULT_OK && data != null){
            switch (requestCode){
                case REQUEST_MEN_DIAN :
                    Site site = data.getParcelableExtra("this is site flag");
                    Intent intent = new Intent();
                    intent.putExtra("this is site flag", site);
                    setResult(Activity.RESULT_OK, intent);
                    break;
            }
            finish();
        }
    }
}
