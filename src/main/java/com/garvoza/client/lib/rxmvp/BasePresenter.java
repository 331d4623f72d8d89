package com.garvoza.client.lib.rxmvp;

/**
 * Presenter of an MVP screen: holds its model and view, and the subscriptions it starts.
 */
public abstract class BasePresenter<M extends BaseModel, V extends BaseView> {

    protected M mModel;
    protected V mView;
    protected RxManager mRxManager = new RxManager();

    /**
     * Binds the model and the view, then starts the presenter.
     */
    public void setMV(M model, V view) {
        this.mModel = model;
        this.mView = view;
        onStart();
    }

    public abstract void onStart();

    /**
     * Drops every subscription still running.
     */
    public void onDestroy() {
        mRxManager.clear();
    }
}
