/*
 * Screen for building a freight line from a name, a start point, intermediate way points and an
 * end point. Each point is edited in FillMsgActivity through startActivityForResult, and the
 * request code tells onActivityResult which slot to fill. saveLine joins the points in order and
 * passes them to the presenter, and saveResult closes the screen on success. When opened with a
 * SAVE_LINE JSON list of at least two points, the form is prefilled, and destroying the screen
 * then navigates to /base/OrderActivity.
 */
package com.garvoza.client.freight.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.garvoza.client.base.base.MVPActivity;
import com.garvoza.client.freight.R;
import com.garvoza.client.freight.R2;
import com.garvoza.client.freight.adapter.WayAdapter;
import com.garvoza.client.freight.contract.AddLineContract;
import com.garvoza.client.freight.entry.WayPoint;
import com.garvoza.client.freight.model.AddLineModelImpl;
import com.garvoza.client.freight.presenter.AddLinePresenterImpl;
import com.garvoza.client.lib.http.GsonUtil;
import com.garvoza.client.lib.utils.LogUtil;
import com.garvoza.client.lib.widget.MToast;

import java.util.ArrayList;

public class AddLineActivity extends MVPActivity<AddLinePresenterImpl, AddLineModelImpl> implements WayAdapter
        .OnWayClickListener, AddLineContract.AddLineView {

    @BindView(R2.id.toolbar)
    Toolbar toolbar;
    @BindView(R2.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R2.id.line_name)
    EditText etName;
    @BindView(R2.id.start_place)
    TextView tvStart;
    @BindView(R2.id.start_phone)
    TextView startPhone;
    @BindView(R2.id.rv_way)
    RecyclerView rvWay;
    @BindView(R2.id.end_place)
    TextView tvEnd;
    @BindView(R2.id.end_phone)
    TextView endPhone;

    /**
     * Holds only the intermediate points; start and end live in startWay and endWay.
     */
    private WayAdapter wayAdapter;

    /**
     * Request codes that onActivityResult uses to decide whether a result fills the start, the end
     * or a way point.
     */
    private static final int RQ_START_SITE = 0x01;
    private static final int RQ_END_SITE = 0x02;
    private static final int RQ_WAY_SITE = 0x03;
    /**
     * Intent extra key for a JSON array of WayPoint; the first element becomes the start and the
     * last the end.
     */
    public static final String SAVE_LINE = "save_line";
    /**
     * Set only by handleWays when the screen is prefilled; onDestroy reads it.
     */
    private boolean isFormVerify;

    private WayPoint startWay, endWay;
    private static final String TAG = "AddLineActivity";

    @Override
    protected int getLayoutResId() {
        return R.layout.hy_activity_add_line;
    }

    @Override
    protected void initOnCreate(Bundle savedInstanceState) {
        setToolbar(toolbar, getString(R.string.hy_add_line2));
        wayAdapter = new WayAdapter();
        wayAdapter.setOnWayClick(this);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rvWay.setLayoutManager(manager);
        rvWay.setAdapter(wayAdapter);
        // A missing or unparsable list, or one with fewer than two points, leaves the form empty.
        String json = getIntent().getStringExtra(SAVE_LINE);
        ArrayList<WayPoint> points = GsonUtil.parseToArrayList(json, WayPoint.class);
        if (points != null && points.size() >= 2) {
            handleWays(points);
        }
    }

    @OnClick(R2.id.btn_save)
    void saveLine() {
        String lineName = etName.getText().toString();
        if (TextUtils.isEmpty(lineName)) {
            MToast.showToast(this, R.string.hy_input_line_name);
            return;
        }
        if (startWay == null) {
            MToast.showToast(this, R.string.hy_start_empty);
            return;
        }
        if (endWay == null) {
            MToast.showToast(this, R.string.hy_end_empty);
            return;
        }
        //list集合转换， 调用presenter方法，保存线路
        ArrayList<WayPoint> wayPoints = new ArrayList<>();
        wayPoints.addAll(wayAdapter.getData());
        wayPoints.add(0, startWay);
        wayPoints.add(endWay);
        mPresenter.saveLine(lineName, wayPoints);
    }

    @OnClick(R2.id.rl_start)
    void toStart() {
        Intent intent = new Intent(this, FillMsgActivity.class);
        intent.putExtra("is_need_contact", true);
        intent.putExtra("freight_data", startWay);
        startActivityForResult(intent, RQ_START_SITE);
    }

    @OnClick(R2.id.rl_end)
    void toEnd() {
        Intent intent = new Intent(this, FillMsgActivity.class);
        intent.putExtra("is_need_contact", true);
        intent.putExtra("freight_data", endWay);
        startActivityForResult(intent, RQ_END_SITE);
    }

    @OnClick(R2.id.add_jing_txt)
    void addOneWay() {
        // The picker opens only while the adapter reports fewer than 10 items; otherwise a limit
        // toast is shown.
        if (wayAdapter.getItemCount() < 10) {
            Intent intent = new Intent(this, FillMsgActivity.class);
            intent.putExtra("is_need_contact", false);
            // No way_data_index is sent, so the result comes back with -1 and is appended.
            startActivityForResult(intent, RQ_WAY_SITE);
        } else {
            MToast.showToast(this, R.string.hy_way_limit);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed pick leaves every field as it was.
        if (resultCode != RESULT_OK) {
            LogUtil.e(TAG, "request fail");
            return;
        }
        if (data == null) {
            LogUtil.e(TAG, "request fail, intent data is null");
            return;
        }
        switch (requestCode) {
            case RQ_START_SITE: {
                // The returned point replaces startWay, and its address and phone are shown; the
                // phone view becomes visible on first fill.
                startWay = data.getParcelableExtra("freight_data");
                tvStart.setText(startWay.address);
                startPhone.setVisibility(View.VISIBLE);
                startPhone.setText(startWay.phone);
                break;
            }
            case RQ_END_SITE: {
                endWay = data.getParcelableExtra("freight_data");
                tvEnd.setText(endWay.address);
                endPhone.setVisibility(View.VISIBLE);
                endPhone.setText(endWay.phone);
                break;
            }
            case RQ_WAY_SITE: {
                WayPoint wayPoint = data.getParcelableExtra("freight_data");
                // -1 marks a new point to append; any other value is the index sent by onWayClick,
                // and that entry is replaced.
                int index = data.getIntExtra("way_data_index", -1);
                if (index == -1) {
                    wayAdapter.addWay(wayPoint);
                    // Scrolls down so the newly appended point is in view.
                    scrollView.fullScroll(ScrollView.FOCUS_DOWN);
                } else {
                    wayAdapter.setWay(wayPoint, index);
                }
                break;
            }
        }
    }

    @Override
    public void onWayClick(WayPoint wayPoint, int index) {
        Intent intent = new Intent(this, FillMsgActivity.class);
        intent.putExtra("is_need_contact", false);
        intent.putExtra("freight_data", wayPoint);
        intent.putExtra("way_data_index", index);
        startActivityForResult(intent, RQ_WAY_SITE);
    }

    @Override
    public void onRemoveWay() {

    }

    @Override
    public void showMsg(String msg) {
        MToast.showToast(this, msg);
    }

    @Override
    public void saveResult(boolean succeed) {
        //关闭当前页面
        if (succeed) {
            finish();
        }
    }

    @Override
    public void showLoading() {
        loadingShow(true);
    }

    @Override
    public void dismissLoading() {
        loadingDismiss();
    }

    private void handleWays(ArrayList<WayPoint> points) {
        // Changes the caller's list: for [S, A, B, E], remove(0) takes S, and the list size is
        // then 3, so remove(2) takes E, leaving [A, B] for the adapter.
        if (points == null || points.size() < 2) {
            return;
        }
        isFormVerify = true;
        startWay = points.remove(0);
        endWay = points.remove(points.size() - 1);
        wayAdapter.setWays(points);
        startPhone.setVisibility(View.VISIBLE);
        tvStart.setText(startWay.address);
        startPhone.setText(startWay.phone);
        endPhone.setVisibility(View.VISIBLE);
        tvEnd.setText(endWay.address);
        endPhone.setText(endWay.phone);
    }

    @Override
    protected void onDestroy() {
        // Runs on every destroy of a prefilled screen, whether or not the line was saved.
        if (isFormVerify) {
            ARouter.getInstance()
                    .build("/base/OrderActivity")
                    .withString("this_is_service_flag", "service_huoyun")
                    .navigation();
        }
        super.onDestroy();
    }
}
