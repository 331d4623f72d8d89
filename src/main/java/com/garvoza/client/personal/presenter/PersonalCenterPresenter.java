/*
 * Fetches the member whose phone number is stored in preferences and tells the view either to show
 * that member or to treat the member as changed. A successful response must match the stored
 * company id. A failed request falls back to a cached JSON copy, except when the error code is -5.
 */
package com.garvoza.client.personal.presenter;

import android.content.SharedPreferences;

import com.garvoza.client.base.entry.Member;
import com.garvoza.client.base.util.EMUtil;
import com.garvoza.client.lib.app.App;
import com.garvoza.client.lib.exception.ExceptionUtil;
import com.garvoza.client.lib.http.GsonUtil;
import com.garvoza.client.lib.utils.LogUtil;
import com.garvoza.client.personal.contract.PersonalCenterContract;

import rx.Observer;

public class PersonalCenterPresenter extends PersonalCenterContract.Presenter {
    private static final String TAG = "PersonalCenterPresenter";

    @Override
    public void onStart() {
    }

    @Override
    public void loadMemberInfo() {
        final SharedPreferences sp = App.getMyPreferences();
        final String phone = sp.getString("phone", null);
        // With no stored phone, no request is made and the view is told the member changed,
        // without a loading indicator.
        if (phone != null) {
            mView.showLoading();
            mRxManager.add(mModel.memberInfo(phone).subscribe(new Observer<Member>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {
                    Member member = null;
                    // For -5 the cache is skipped, so member stays null and memberChanged follows;
                    // a missing or unparsable cached copy under member_key ends the same way.
                    if (ExceptionUtil.getCode(e) == -5) {
                        LogUtil.e(TAG, "have no member, code = -5");
                    } else {
                        String json = sp.getString("member_key", null);
                        member = GsonUtil.parseJson(json, Member.class);
                    }
                    if (member == null) {
                        mView.memberChanged();
                    } else {
                        mView.showMember(member);
                    }
                    mView.dismissLoading();
                    mView.showMsg(ExceptionUtil.message(e));
                }

                @Override
                public void onNext(Member member) {
                    // The stored id defaults to 0, so a member with company id 12 and nothing
                    // stored takes the else branch, as does a null member; only a match is shown
                    // and saved.
                    long memberCompanyId = sp.getLong("memberCompanyId", 0);
                    if ((member != null) && (memberCompanyId == member.memberCompanyId)) {
                        mView.showMember(member);
                        EMUtil.saveMember(phone, member);
                    } else {
                        LogUtil.e(TAG, "member is null or memberCompanyId changed");
                        mView.memberChanged();
                    }
                    mView.dismissLoading();
                }
            }));
        } else {
            mView.memberChanged();
        }
    }
}
