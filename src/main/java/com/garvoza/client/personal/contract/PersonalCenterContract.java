/*
 * Defines the MVP pieces of the personal center. The model fetches the Member for a phone, but
 * loadMemberInfo takes no arguments, so the presenter must find the phone itself; the view also
 * gets a memberChanged hook.
 */
package com.garvoza.client.personal.contract;

import com.garvoza.client.base.entry.Member;
import com.garvoza.client.lib.rxmvp.BaseModel;
import com.garvoza.client.lib.rxmvp.BasePresenter;
import com.garvoza.client.lib.rxmvp.BaseView;

import rx.Observable;

public interface PersonalCenterContract {

    interface PModel extends BaseModel{
        Observable<Member> memberInfo(String phone);
    }

    interface PView extends BaseView{
        void showMember(Member member);
        void memberChanged();
        void showLoading();
        void dismissLoading();
    }

    abstract class Presenter extends BasePresenter<PModel,PView>{
        public abstract void loadMemberInfo();
    }
}
