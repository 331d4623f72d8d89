/*
 * Presenter for the car filter screen: it loads the top-level property groups, then fetches each
 * group's options on demand and keeps the option the user picks in each group. Both maps use the
 * same seq key. listMap caches fetched options so a group is requested only once, and screenMap
 * holds the chosen option. getScreen turns the saved choices into a Screen query object, so
 * saveScreen has to be called first for a choice to appear in it.
 */
package com.garvoza.client.rentcar.presenter;

import com.garvoza.client.lib.exception.ExceptionUtil;
import com.garvoza.client.lib.utils.LogUtil;
import com.garvoza.client.rentcar.contract.ScreenContract;
import com.garvoza.client.rentcar.entry.RentProperty;
import com.garvoza.client.rentcar.entry.RentScreen;
import com.garvoza.client.rentcar.entry.Screen;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import rx.Observer;

public class ScreenPresenterImp extends ScreenContract.Presenter{

    private final static String TAG = "ScreenPresenterImp";
    /**保存选择的数据*/
    private Map<Long,RentScreen> screenMap = new LinkedHashMap<>();
    /**保存子级的数据*/
    private Map<Long,List<RentScreen>> listMap = new LinkedHashMap<>();

    /**
     * 查询车辆属性(车型等)
     * */
    @Override
    public void queryScreenGroup() {

        mView.showLoading();

        /**
         * 车辆属性
         * */
        mRxManager.add(mModel
                .queryAllProperty()
                .subscribe(new Observer<List<RentProperty>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                        mView.dismissLoading();

                        mView.showMsg(ExceptionUtil.message(e));
                    }

                    @Override
                    public void onNext(List<RentProperty> rentScreenProperties) {

                        mView.dismissLoading();

                        mView.setScreenGroup(rentScreenProperties);

                    }
                }));
    }

    /**刷选条件*/
    @Override
    public void queryRentScreen(final long seq,long pid) {

        // seq is the cache key and pid is only sent to the server. A cached group is redrawn from
        // memory along with its current choice, which is null if nothing was saved for that seq.
        if(listMap.get(seq) != null){

            //已经存在下级数据 刷新界面
            mView.setRentScreen(seq,listMap.get(seq),screenMap.get(seq));
        }
        else{

            //请求网络，通过父级id获取子级数据
            mRxManager.add(mModel
                    .queryRentScreen(pid)
                    .subscribe(new Observer<List<RentScreen>>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {

                            mView.showMsg(ExceptionUtil.message(e));

                        }

                        @Override
                        public void onNext(List<RentScreen> rentScreens) {

                            //保存本地数据,为下次刷新显示做准备，避免重复请求网络
                            listMap.put(seq,rentScreens);

                            mView.setRentScreen(seq,rentScreens,screenMap.get(seq));

                        }
                    }));

        }

    }

    /**保存选择的数据(刷选条件)*/
    public void saveScreen(long seq,RentScreen screen){

        screenMap.put(seq,screen);

    }

    /**获取选择的数据*/
    public Screen getScreen(){

        Screen screen = null;

        // Returns null rather than an empty Screen when nothing has been chosen, so callers must
        // check for null.
        if(!screenMap.isEmpty()){

            screen = new Screen();

            for (Map.Entry<Long,RentScreen> entry : screenMap.entrySet()) {

                long key = entry.getKey();
                // value is the chosen option's id, not the seq.
                long value = entry.getValue().id;

                LogUtil.e(TAG,"key= "+ key + " and value= " + value);

                // seq 1 to 4 map to type, displacement, transmission and brand, and any other seq
                // is skipped. For example, the single entry {2 -> option with id 7} gives a Screen
                // with only displacementId set to 7.
                if(key == 1){
                    screen.typeId = value;
                }
                else if(key == 2){
                    screen.displacementId = value;
                }
                else if(key == 3){
                    screen.transmissionId = value;
                }
                else if(key == 4){
                    screen.brandId = value;
                }

            }

            LogUtil.e(TAG,"k");
        }

        return screen;
    }

    @Override
    public void onStart() {

    }
}
