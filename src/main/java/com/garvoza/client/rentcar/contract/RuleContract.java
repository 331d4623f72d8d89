/*
 * Contract for showing the rental rules. The presenter's queryRules asks the model for a list of
 * Rule items, and the view receives it through showRule. showLoading and dismissLoading are
 * available to wrap the request.
 */
package com.garvoza.client.rentcar.contract;

import com.garvoza.client.lib.rxmvp.BaseModel;
import com.garvoza.client.lib.rxmvp.BasePresenter;
import com.garvoza.client.lib.rxmvp.BaseView;
import com.garvoza.client.rentcar.entry.Rule;

import java.util.List;

import rx.Observable;

public interface RuleContract {
    interface RuleModel extends BaseModel {
        Observable<List<Rule>> queryRules();
    }

    interface RuleView extends BaseView {
        void showRule(List<Rule> rules);

        void showLoading();

        void dismissLoading();
    }

    abstract class Presenter extends BasePresenter<RuleModel, RuleView> {
        public abstract void queryRules();
    }
}
