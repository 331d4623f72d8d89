/*
 * Lets the user pick or type a contact name and phone, stores it as a ContactBean, and returns
 * both to the caller as result extras. On create it loads the saved contacts asynchronously into a
 * list, and a tap on a list entry fills the two fields. A second path asks for READ_CONTACTS,
 * opens the phone's contact picker and fills the fields from its result. Confirming checks both
 * fields, updates or saves the record and finishes with RESULT_OK.
 */
package com.garvoza.client.zhuanxian.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.garvoza.client.base.base.GeneralActivity;
import com.garvoza.client.base.util.EMUtil;
import com.garvoza.client.lib.http.RxSchedulers;
import com.garvoza.client.lib.rxmvp.EObserver;
import com.garvoza.client.lib.rxmvp.RxManager;
import com.garvoza.client.lib.utils.PermissionUtil;
import com.garvoza.client.lib.utils.PhoneHelper;
import com.garvoza.client.lib.widget.MToast;
import com.garvoza.client.lib.widget.MultiStateView;
import com.garvoza.client.zhuanxian.R;
import com.garvoza.client.zhuanxian.adapter.ContactAdapter;
import com.garvoza.client.zhuanxian.entry.ContactBean;

import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;

public class ContactsActivity extends GeneralActivity implements ContactAdapter.OnContactClickListener
{
    @BindView(R.id.state_view)
    MultiStateView multiStateView;
    @BindView(R.id.activity_contacts)
    View rootView;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.edit_name)
    EditText etName;
    @BindView(R.id.edit_phone)
    EditText etPhone;
    @BindView(R.id.rv_contacts)
    RecyclerView rvContacts;
    
    private ContactAdapter adapter;
    /**
     * Holds the saved contacts once the load in initOnCreate delivers them. It is null until then,
     * and ensure() allows for that.
     */
    private List<ContactBean> mList;
    
    /**
     * These keys name the extras of the result Intent built in ensure().
     */
    public static final String CONTACTS_PHONE = "contacts_phone";
    public static final String CONTACTS_NAME = "contacts_name";

    /**
     * This is the permission request code. It is separate from picker request code 1, which
     * onActivityResult matches.
     */
    private static final int RQ_READ_CONTACTS = 1;

    private RxManager mRxManager;

    @OnClick(R.id.toolbar_tv_right)
    void ensure()
    {
        String name = etName.getText().toString();
        // The name is checked before the phone, so when both are empty only the name prompt shows.
        if (TextUtils.isEmpty(name))
        {
            MToast.showToast(this, R.string.zx_input_name);
            return;
        }
    
        String phone = etPhone.getText().toString();
        if (TextUtils.isEmpty(phone))
        {
            MToast.showToast(this, R.string.zx_input_phone);
            return;
        }
        
        boolean isNew = true;
        // The phone acts as the key: every saved contact with the same phone has its name
        // replaced, so duplicates all change. A new record is saved only when none matched.
        // Example: with a saved (A, 123), confirming (B, 123) renames that record instead of
        // adding one.
        if (mList != null && !mList.isEmpty())
        {
            for (ContactBean bean : mList)
            {
                if (TextUtils.equals(bean.phone, phone))
                {
                    bean.updateName(name);
                    isNew = false;
                }
            }
        }
        if (isNew)
        {
            ContactBean bean = new ContactBean();
            bean.name = name;
            bean.phone = phone;
            bean.save();
        }
    
        // The result carries the values as typed, including when an existing record was renamed
        // instead of saved.
        Intent intent = new Intent();
        intent.putExtra(CONTACTS_NAME, name);
        intent.putExtra(CONTACTS_PHONE, phone);
        setResult(RESULT_OK, intent);
        finish();
    }
    
    @OnClick(R.id.tv_contacts)
    void toContacts()
    {
        requestPermission(new PermissionUtil.PermissionCallBack()
        {
            @Override
            public void onGranted(int requestCode)
            {
                // Request code 1 here is what case 1 in onActivityResult picks up.
                PhoneHelper.getContacts(ContactsActivity.this, 1);
            }
        
            @Override
            public void onDenied(int requestCode)
            {
                EMUtil.handleDenied(ContactsActivity.this, rootView, R.string.tips2);
            }
        
            @Override
            public void showRationale(String[] permissions, int requestCode)
            {
                EMUtil.handleRationale(ContactsActivity.this, rootView, R.string.tips, permissions, requestCode);
            }
        }, RQ_READ_CONTACTS, Manifest.permission.READ_CONTACTS);
    }
    
    @Override
    protected void initOnCreate(Bundle savedInstanceState)
    {
        setToolbar(toolbar, getString(R.string.zx_special));

        mRxManager = new RxManager();
        etName.setImeOptions(EditorInfo.IME_ACTION_DONE);
        etPhone.setImeOptions(EditorInfo.IME_ACTION_DONE);
        
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvContacts.setLayoutManager(linearLayoutManager);
        
        adapter = new ContactAdapter();
        adapter.setOnContactClickListener(this);
        rvContacts.setAdapter(adapter);

        // Reads all saved contacts and emits them once. RxSchedulers.io_main sets the schedulers
        // for the read and for the callback.
        Observable<List<ContactBean>> observable = Observable.create(new Observable.OnSubscribe<List<ContactBean>>() {
            @Override
            public void call(Subscriber<? super List<ContactBean>> subscriber) {
                List<ContactBean> beans = ContactBean.findAllContacts();
                subscriber.onNext(beans);
                subscriber.onCompleted();
            }
        }).compose(RxSchedulers.<List<ContactBean>>io_main());
        Subscription subscribe = observable.subscribe(new EObserver<List<ContactBean>>() {
            @Override
            public void onError(Throwable e) {
                // A failed load is only logged, so the list stays empty and the state view is left
                // unchanged.
                e.printStackTrace();
            }

            @Override
            public void onNext(List<ContactBean> contactBeen) {
                mList = contactBeen;
                // A null or empty result switches the state view to empty. A non-empty one goes to
                // the adapter.
                if (contactBeen == null || contactBeen.isEmpty()) {
                    // empty state
                    multiStateView.setStatus(MultiStateView.STATE_EMPTY);
                } else {
                    adapter.setData(contactBeen);
                }
            }
        });
        // The subscription is kept in mRxManager, which onDestroy clears.
        mRxManager.add(subscribe);
    }
    
    @Override
    protected int getLayoutResId()
    {
        return R.layout.zx_activity_contacts;
    }
    
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or a missing Intent changes nothing.
        if (resultCode == RESULT_OK && data != null)
        {
            switch (requestCode)
            {
                case 1:
                    PhoneHelper.UserPhone userPhone = PhoneHelper.handleResult(this, resultCode, data);
                    // When the picked entry can't be read, a toast shows and both fields keep
                    // their current text.
                    if (userPhone == null)
                    {
                        MToast.showToast(this, R.string.phone_fail);
                        return;
                    }
                    
                    etPhone.setText(userPhone.phoneNo);
                    etName.setText(userPhone.name);
                    break;
                    
                default:
                    break;
            }
        }
    }
    
    @Override
    protected void onDestroy() {
        if (mRxManager != null) {
            mRxManager.clear();
        }
        super.onDestroy();
    }

    @Override
    public void onContactClick(String phone, String name)
    {
        // A list tap only fills the fields. The user still has to confirm through ensure().
        etPhone.setText(phone);
        etName.setText(name);
    }
}
