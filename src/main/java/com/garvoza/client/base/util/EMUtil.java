/*
 * Static helpers used by the client's screens. They check and close the top activity, test for day
 * rollover, and build the agreement and price URLs. They also save and clear the logged-in member,
 * do coupon price arithmetic and labels, show permission Snackbars, and give order status text and
 * colour. Shared state lives in App.getMyPreferences(): saveMember writes the "login" flag and
 * member keys, isLogin and getUrlParameter read them, and loginOut wipes them but keeps the
 * location. getStatusColor colours whatever getStatus returns, and getServices orders the enabled
 * services with getServiceSort, which depends on Config.MAIN_SERVICE.
 */
package com.garvoza.client.base.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.design.widget.Snackbar;
import android.support.v4.app.ActivityCompat;
import android.text.TextUtils;
import android.view.View;

import com.garvoza.client.base.Config;
import com.garvoza.client.base.R;
import com.garvoza.client.base.activity.LoginActivity;
import com.garvoza.client.base.entry.BaseOrder;
import com.garvoza.client.base.entry.Coupon2;
import com.garvoza.client.base.entry.EmService;
import com.garvoza.client.base.entry.Member;
import com.garvoza.client.lib.app.ActivityManager;
import com.garvoza.client.lib.app.App;
import com.garvoza.client.lib.http.GsonUtil;
import com.garvoza.client.lib.utils.AnimationUtil;
import com.garvoza.client.lib.utils.CommonUtil;
import com.garvoza.client.lib.utils.LogUtil;
import com.garvoza.client.lib.utils.SysUtil;
import com.garvoza.client.lib.widget.MToast;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public class EMUtil {

    private static final String TAG = "EMUtil";

    /**
     * 如果当前正在显示的Activity是指定Activity则关闭此Activity
     * @param activity Activity名称
     */
    public static void finishCurrentTop(String activity) {
        if (equalTopActivity(activity)) {
            // Only the single top activity is finished, and only when equalTopActivity matches;
            // activities below it are left alone.
            ActivityManager.getInstance().finishTopActivity();
        }
    }

    /**
     * 当前正在显示的Activity是否和指定Activity为同一个
     * @param activity Activity名称
     * @return true or false
     */
    public static boolean equalTopActivity(String activity) {
        String topActivity = ActivityManager.getInstance().getTopLocalClassName();

        // The match uses contains rather than equals, so "LoginActivity" matches a top name such
        // as "base.activity.LoginActivity". An empty or null top name returns false before
        // contains is reached.
        return !TextUtils.isEmpty(topActivity) && topActivity.contains(activity);
    }

    /**
     * 当前时间是否已到达指定时间的下一天
     *
     * @param time 保存的是时间戳，此处仅仅做一个是否是今天的判断使用
     * @return true代表已经超过一天了，false代表还没到一天
     */
    public static boolean isNextDay(long time) {
        long currentTimes = System.currentTimeMillis();
        Date currentDate = new Date(currentTimes);
        // The threshold is midnight at the start of the day after time, in the default time zone,
        // and now must be strictly after it. Example: a time of 23:50 on the 10th gives a
        // threshold of 00:00:00 on the 11th, so ten minutes later the result is true. A time of
        // 00:01 on the 10th stays false for almost a whole day.
        Calendar currentCalendar = Calendar.getInstance();
        currentCalendar.setTime(currentDate);

        Date lastDate = new Date(time);
        Calendar lastCalendar = Calendar.getInstance();
        lastCalendar.setTime(lastDate);

        lastCalendar.set(Calendar.YEAR, lastCalendar.get(Calendar.YEAR));
        lastCalendar.set(Calendar.MONTH, lastCalendar.get(Calendar.MONTH));
        //在当前日上加1天
        lastCalendar.set(Calendar.DAY_OF_MONTH, lastCalendar.get(Calendar.DAY_OF_MONTH) + 1);
        //将小时至0
        lastCalendar.set(Calendar.HOUR_OF_DAY, 0);
        //将分钟至0
        lastCalendar.set(Calendar.MINUTE, 0);
        //将秒至0
        lastCalendar.set(Calendar.SECOND, 0);

        return currentCalendar.after(lastCalendar);
    }

    /**
     * Both URL builders append getUrlParameter's query to Config.djHost plus a fixed member API
     * path, so both carry the same location, AC_KEY and companyId fields.
     */
    public static String getAgreementUrl() {
        String parameter = getUrlParameter();

        return Config.djHost + "member/api/rest/v3/agreement?" + parameter;
    }

    public static String getServicePriceUrl() {
        String parameter = getUrlParameter();

        return Config.djHost + "member/api/rest/v3/listAreas?" + parameter;
    }

    /**
     * Builds the query string from saved preferences. Coordinates go in only when both lat and lng
     * are non-zero, because 0.0f is the read default. AC_KEY is added when Config.AC_KEY is
     * non-empty. companyId is added only when isLogin is true, and it is the memberCompanyId
     * stored by saveMember, or 0 if absent. Example: lat 30.5, lng 120.1, logged in with company 7
     * gives "latitude=30.5&longitude=120.1&AC_KEY=…&companyId=7".
     */
    private static String getUrlParameter() {
        SharedPreferences sharedPreferences = App.getMyPreferences();
        float lat = sharedPreferences.getFloat("lat", 0.0f);
        float lng = sharedPreferences.getFloat("lng", 0.0f);
        String parameter = "";

        if (lat != 0.0f && lng != 0.0f) {
            parameter = "latitude=" + lat + "&longitude=" + lng;
        }
        if (!TextUtils.isEmpty(Config.AC_KEY)) {
            parameter += "&AC_KEY=" + Config.AC_KEY;
        }
        if (EMUtil.isLogin()) {
            long memberCompanyId = sharedPreferences.getLong("memberCompanyId", 0L);
            parameter += "&companyId=" + memberCompanyId;
        }

        return parameter;
    }

    /**
     * phone and login=true are written even when member is null, so isLogin becomes true either
     * way. Only a non-null member fills the member keys, plus its whole GSON form under
     * "member_key". apply() makes the values visible to later reads at once and writes to disk in
     * the background.
     */
    public static void saveMember(String phone, Member member) {
        SharedPreferences.Editor editor = App.getPreferencesEditor();
        editor.putString("phone", phone);
        editor.putBoolean("login", true);

        if (member != null) {
            editor.putLong("memberCompanyId", member.memberCompanyId);
            editor.putBoolean("memberInBlackList", member.memberInBlackList);
            editor.putInt("limitAmounts", member.limitAmounts);
            editor.putLong("memberID", member.memberId);
            editor.putString("user_name", member.memberName);
            editor.putString("user_photo", member.memberHead);
            editor.putBoolean("can_sign_pay", member.memberCanSign);
            editor.putString("member_key", GsonUtil.toJson(member));
        }
        editor.apply();
    }

    /**
     * Signs the user out. Location, business, address and city survive and every other key is
     * dropped, including "login", so isLogin returns false afterwards. It then opens LoginActivity
     * and calls finishAllActivity with the login activity's name. Nothing happens when activity or
     * the preferences are null.
     */
    public static void loginOut(Activity activity) {
        if (activity == null || App.getMyPreferences() == null) {
            return;
        }

        SharedPreferences sharedPreferences = App.getMyPreferences();
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // The values to keep are read into locals first, because clear() removes every key on
        // apply. The puts below restore them within the same edit.
        String city = sharedPreferences.getString("city", null);
        String address = sharedPreferences.getString("address", null);
        //------------------------------------------------------------保存经纬度---------------------------------
        float lat = sharedPreferences.getFloat("lat", 0.0f);
        float lng = sharedPreferences.getFloat("lng", 0.0f);
        float accuracy = sharedPreferences.getFloat("accuracy", 0.0f);
        float direction = sharedPreferences.getFloat("direction", 0.0f);

        // The "business" value is held in the local service_type and written back under the same
        // key.
        String service_type = sharedPreferences.getString("business", null);

        editor.clear();

        editor.putFloat("lat", lat);
        editor.putFloat("lng", lng);
        editor.putFloat("accuracy", accuracy);
        editor.putFloat("direction", direction);
        editor.putString("business", service_type);
        editor.putString("address", address);
        editor.putString("city", city);

        editor.apply();

        activity.startActivity(new Intent(activity, LoginActivity.class));
        ActivityManager activityManager = ActivityManager.getInstance();
        activityManager.finishAllActivity("base.activity.LoginActivity");
    }

    /**
     * 计算应该支付金额
     *
     * @param money  需要折扣的金额
     * @param coupon 折扣计算方式
     * @return 减去折扣后最终金额
     */
    public static double getRealMoney(double money, Coupon2 coupon) {
        // Type 0 is a discount that multiplies the price by couponDiscount/10: money 50 with
        // discount 8 gives 50 × 0.1 × 8 = 40. A discount of 0 or less leaves the price as is. Type
        // 1 subtracts couponMoney and clamps at 0: 30 − 50 gives 0. For other types or a null
        // coupon, money is returned without going through CommonUtil.df.
        if (coupon != null) {
            if (coupon.couponType == 0 && coupon.couponDiscount > 0) {
                money = CommonUtil.df(money * 0.1 * coupon.couponDiscount, 1);

            } else if (coupon.couponType == 1) {
                money -= coupon.couponMoney;
                money = CommonUtil.df(Math.max(0, money), 1);
            }
        }

        return money;
    }

    /**
     * Returns the amount the coupon takes off, not the price to pay. It computes the discounted
     * price like getRealMoney, with CommonUtil.df given 2 instead of 1, then subtracts that from
     * money. Example: type 0, discount 8, money 50 gives 40 and returns 10. Type 1 with
     * couponMoney 50 on money 30 gives 0 and returns 30. Any other type returns money − money,
     * which is 0.
     */
    public static double subMoney(int couponType, double couponDiscount, double couponMoney, double money) {
        double moneyTemp = money;
        if (couponType == 0 && couponDiscount > 0) {
            moneyTemp = CommonUtil.df(money * 0.1 * couponDiscount, 2);

        } else if (couponType == 1) {
            moneyTemp = money - couponMoney;
            moneyTemp = CommonUtil.df(Math.max(0, moneyTemp), 2);
        }

        return CommonUtil.df(money - moneyTemp, 2);
    }

    /**
     * 获取红包/折扣文本
     *
     * @param context 上下文
     * @param coupon  红包/折扣信息
     * @return 文本信息
     */
    public static String getCouponText(Context context, Coupon2 coupon) {
        // Returns null when context is null or when the coupon type is neither 0 nor 1. For type 0
        // the discount value is placed between the use text and coupon2. For type 1 the money
        // value is placed between use and coupon3, using Java string concatenation.
        if (context == null) {
            return null;
        }
        String couponText = null;
        if (coupon == null) {
            // 无红包可选
            couponText = context.getString(R.string.have_no_coupons);

        } else if (coupon.couponType == 0) {
            couponText = context.getString(R.string.use) + coupon.couponDiscount + context.getString(R.string.coupon2);

        } else if (coupon.couponType == 1) {
            couponText = context.getString(R.string.use) + coupon.couponMoney + context.getString(R.string.coupon3);
        }

        return couponText;
    }

    /**
     * The Snackbar with tipMsg stays until dismissed, and its ensure action sends the user to the
     * app's system settings through SysUtil.toAppSetting. Nothing is shown when the view or the
     * activity is null.
     */
    public static void handleDenied(final Activity activity, View rootView, int tipMsg) {
        if (rootView != null && activity != null) {
            Snackbar.make(rootView, tipMsg, Snackbar.LENGTH_INDEFINITE)
                    .setAction(R.string.ensure, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            SysUtil.toAppSetting(activity);
                        }
                    })
                    .show();
        }
    }

    /**
     * Same Snackbar, but the ensure action asks for the permissions again. The result reaches the
     * activity's onRequestPermissionsResult with reqCode, so the caller has to handle that code
     * there.
     */
    public static void handleRationale(final Activity activity, View rootView, int tipMsg
            , final String[] permissions, final int reqCode) {
        if (rootView != null && activity != null) {
            Snackbar.make(rootView, tipMsg, Snackbar.LENGTH_INDEFINITE)
                    .setAction(R.string.ensure, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ActivityCompat.requestPermissions(activity, permissions, reqCode);
                        }
                    })
                    .show();
        }
    }

    /**
     * @return true表示当前已经登录，否则表示未登录
     */
    public static boolean isLogin() {
        // The flag is set by saveMember and removed by loginOut's clear(). A missing key reads as
        // false.
        SharedPreferences preferences = App.getMyPreferences();
        return preferences.getBoolean("login", false);
    }

    /**
     * 获取订单状态内容
     *
     * @param order 待查询的订单
     * @param type  待查询的订单所属业务类型
     * @return 订单状态内容
     */
    public static String getStatus(BaseOrder order, int type) {
        // Each order type from 1 to 5 picks a status table, and any other type, or a null order,
        // returns null. Types 4 and 5 share type 2's table through getHYStatus and getZXStatus.
        String status = null;

        if (order == null) {
            return status;
        } else {
            // 1:代驾 2:专车 3:跑腿 4:货运 5:专线
            if (type == 1) {
                status = getDJStatus(order);
            } else if (type == 2) {
                status = getZCStatus(order);
            } else if (type == 3) {
                status = getPTStatus(order);
            } else if (type == 4) {
                status = getHYStatus(order);
            } else if (type == 5) {
                status = getZXStatus(order);
            }
        }

        return status;
    }

    /**
     * 通过各业务订单状态获取文字颜色
     *
     * @param order 待查询的订单
     * @param type  待查询的订单所属业务类型
     * @return 颜色
     */
    public static int getStatusColor(BaseOrder order, int type) {
        // The colour depends only on the status text. finish or no_rate give opaque grey
        // (128,128,128). Anything else gives opaque orange (250,109,37), including a null status
        // from an unknown type or code. The comparison works because getStatus returns these same
        // App.getMyString values.
        int color;
        String finish = App.getMyString(R.string.finish);
        String noRate = App.getMyString(R.string.no_rate);
        String status = getStatus(order, type);


        if (TextUtils.equals(status, finish) || TextUtils.equals(status, noRate)) {
            color = Color.argb(255, 128, 128, 128);
        } else {
            color = Color.argb(255, 250, 109, 37);
        }

        return color;
    }

    /**
     * 获取跑腿订单状态
     */
    private static String getPTStatus(BaseOrder order) {
        // Status codes run 0 to 5. Code 3 splits on treatment: no_pay when true, processing
        // otherwise. Code 4 splits on review: finish when reviewed, no_rate otherwise. Any other
        // code leaves null, which getStatusColor shows in orange.
        String status = null;

        if (order == null) {
            return status;
        } else {
            switch (order.status) {
                case 0:
                    status = App.getMyString(R.string.new_order);
                    break;
                case 1:
                    status = App.getMyString(R.string.assign_order);
                    break;
                case 2:
                    status = App.getMyString(R.string.accept_order);
                    break;
                case 3:
                    if (order.treatment) {
                        status = App.getMyString(R.string.no_pay);
                    } else {
                        status = App.getMyString(R.string.processing);
                    }
                    break;
                case 4:
                    if (order.review) {
                        status = App.getMyString(R.string.finish);
                    } else {
                        status = App.getMyString(R.string.no_rate);
                    }
                    break;
                case 5:
                    status = App.getMyString(R.string.delete_order);
                    break;
                default:
                    break;
            }
        }

        return status;
    }

    /**
     * 获取专线订单状态
     */
    private static String getZXStatus(BaseOrder order) {
        // Reuses getZCStatus, so editing that table changes the labels for types 2, 4 and 5
        // together.
        return getZCStatus(order);
    }

    /**
     * 获取专车订单状态
     */
    private static String getZCStatus(BaseOrder order) {
        // Like getPTStatus, but code 3 is an extra arrived_place step. That moves the treatment
        // split to code 4, the review split to 5 and delete_order to 6.
        String status = null;

        if (order == null) {
            return status;
        } else {
            switch (order.status) {
                case 0:
                    status = App.getMyString(R.string.new_order);
                    break;
                case 1:
                    status = App.getMyString(R.string.assign_order);
                    break;
                case 2:
                    status = App.getMyString(R.string.accept_order);
                    break;
                case 3:
                    status = App.getMyString(R.string.arrived_place);
                    break;
                case 4:
                    if (order.treatment) {
                        status = App.getMyString(R.string.no_pay);
                    } else {
                        status = App.getMyString(R.string.processing);
                    }
                    break;
                case 5:
                    if (order.review) {
                        status = App.getMyString(R.string.finish);
                    } else {
                        status = App.getMyString(R.string.no_rate);
                    }
                    break;
                case 6:
                    status = App.getMyString(R.string.delete_order);
                    break;
                default:
                    break;
            }
        }

        return status;
    }

    /**
     * 获取货运订单状态
     */
    private static String getHYStatus(BaseOrder order) {
        return getZCStatus(order);
    }

    /**
     * 获取代驾订单状态
     */
    private static String getDJStatus(BaseOrder order) {
        // Code 2 covers both servicing and unpaid: treatment gives no_pay, otherwise servicing.
        // Codes 3 and 6 both end in finish or no_rate depending on review. Code 4 has no case and,
        // like unknown codes, yields null.
        String status = null;

        if (order == null) {
            return status;
        } else {
            switch (order.status) {
                case 0:
                    status = App.getMyString(R.string.new_order);
                    break;
                case 1:
                    status = App.getMyString(R.string.assign_order);
                    break;
                case 2:
                    if (order.treatment) {
                        status = App.getMyString(R.string.no_pay);
                    } else {
                        status = App.getMyString(R.string.servicing);
                    }
                    break;
                case 3:
                case 6:
                    if (order.review) {
                        status = App.getMyString(R.string.finish);
                    } else {
                        status = App.getMyString(R.string.no_rate);
                    }
                    break;
                case 5:
                    status = App.getMyString(R.string.delete_order);
                    break;
                default:
                    break;
            }
        }

        return status;
    }

    public static void lcAnimation(View view) {
        AnimationUtil.jumpAnimation(0.0f, -16.0f, 600L, view, null);
    }

    /**
     * 返回已开通的业务类型，包含自定义业务在内
     *
     * @param context Context
     * @return 所有意向业务
     */
    public static List<EmService> getServices(@NonNull Context context) {
        return getServices(context, true);
    }

    /**
     * 返回已开通的业务类型，不包含自定义业务
     *
     * @param context Context
     * @return 所有意向业务
     */
    public static List<EmService> getOrderServices(@NonNull Context context) {
        return getServices(context, false);
    }

    /**
     * 获取当前签约所包含的业务
     *
     * @param context Context
     * @param isShow  true:同时加入自定义业务，false:不加入
     * @return 排序后的业务列表
     */
    private static List<EmService> getServices(@NonNull Context context, boolean isShow) {
        SharedPreferences preferences = App.getMyPreferences();

        // A service is listed only when its "service_*" flag is true in preferences. The same tag
        // strings go to addBusiness and on to getServiceSort, so adding a service needs a flag
        // key, a string resource here and cases in getServiceSort.
        boolean isDJ = preferences.getBoolean("service_daijia", false);
        boolean isZC = preferences.getBoolean("service_zhuanche", false);
        boolean isPT = preferences.getBoolean("service_paotui", false);
        boolean isHY = preferences.getBoolean("service_huoyun", false);
        boolean isZX = preferences.getBoolean("service_zhuanxian", false);
        boolean isZuChe = preferences.getBoolean("service_zuche", false);
        boolean isGas = preferences.getBoolean("service_gas_station", false);

        List<EmService> business = new ArrayList<>();
        addBusiness(business, context.getString(R.string.dai_jia), "service_daijia", isDJ);
        addBusiness(business, context.getString(R.string.zhuan_che), "service_zhuanche", isZC);
        addBusiness(business, context.getString(R.string.pao_tui), "service_paotui", isPT);
        addBusiness(business, context.getString(R.string.huo_yun), "service_huoyun", isHY);
        addBusiness(business, context.getString(R.string.zhuan_xian), "service_zhuanxian", isZX);
        addBusiness(business, context.getString(R.string.zu_che), "service_zuche", isZuChe);
        addBusiness(business, context.getString(R.string.gas_station), "service_gas_station", isGas);

        if (isShow) {
            // 添加自定义业务，排在最后
            String customContent = preferences.getString("customContent", null);
            String customBusinessName = preferences.getString("service_custom_title", null);
            if (!TextUtils.isEmpty(customContent) && !TextUtils.isEmpty(customBusinessName)) {
                EmService service = new EmService(customBusinessName, "service_custom_title");
                service.sort = 1000;
                business.add(service);
            }
        }

        // Collections.sort uses EmService's natural ordering, so the final order is whatever
        // EmService.compareTo makes of the sort values set above.
        Collections.sort(business);

        return business;
    }

    private static void addBusiness(List<EmService> services, String serviceName, String businessTag, boolean isOpen) {
        // Every failing check takes the logging branch and adds nothing, including a service that
        // is simply not open. So each closed service logs a line on every call.
        if (TextUtils.isEmpty(serviceName) || services == null || !isOpen || TextUtils.isEmpty(businessTag)) {
            LogUtil.e(TAG, "serviceName is empty, tag is empty or services is null, " + serviceName + "-->" + isOpen);
        } else {
            EmService service = new EmService(serviceName, businessTag);
            // The sort value comes from getServiceSort, which reads Config.MAIN_SERVICE and throws
            // for a value it does not support.
            service.sort = getServiceSort(businessTag);
            services.add(service);
        }
    }

    /**
     * 按主业务排序，主业务排在首位
     */
    private static int getServiceSort(String tag) {
        // 99 is returned for an empty tag or for a tag no inner switch lists, such as
        // service_custom_title. Config.MAIN_SERVICE picks which tag gets 0. The others keep the
        // relative order daijia, zhuanche, zuche, paotui, huoyun, zhuanxian, gas_station and are
        // numbered from 1. Example: MAIN_SERVICE 3 gives paotui 0, daijia 1, zhuanche 2, zuche 3,
        // huoyun 4, zhuanxian 5, gas_station 6.
        int sort = 99;
        if (!TextUtils.isEmpty(tag)) {
            switch (Config.MAIN_SERVICE) {
                case 0:
                    switch (tag) {
                        case "service_daijia":
                            sort = 0;
                            break;
                        case "service_zhuanche":
                            sort = 1;
                            break;
                        case "service_zuche":
                            sort = 2;
                            break;
                        case "service_paotui":
                            sort = 3;
                            break;
                        case "service_huoyun":
                            sort = 4;
                            break;
                        case "service_zhuanxian":
                            sort = 5;
                            break;
                        case "service_gas_station":
                            sort = 6;
                            break;
                    }
                    break;
                case 1:
                    switch (tag) {
                        case "service_daijia":
                            sort = 1;
                            break;
                        case "service_zhuanche":
                            sort = 0;
                            break;
                        case "service_zuche":
                            sort = 2;
                            break;
                        case "service_paotui":
                            sort = 3;
                            break;
                        case "service_huoyun":
                            sort = 4;
                            break;
                        case "service_zhuanxian":
                            sort = 5;
                            break;
                        case "service_gas_station":
                            sort = 6;
                            break;
                    }
                    break;
                case 2:
                    switch (tag) {
                        case "service_daijia":
                            sort = 1;
                            break;
                        case "service_zhuanche":
                            sort = 2;
                            break;
                        case "service_zuche":
                            sort = 0;
                            break;
                        case "service_paotui":
                            sort = 3;
                            break;
                        case "service_huoyun":
                            sort = 4;
                            break;
                        case "service_zhuanxian":
                            sort = 5;
                            break;
                        case "service_gas_station":
                            sort = 6;
                            break;
                    }
                    break;
                case 3:
                    switch (tag) {
                        case "service_daijia":
                            sort = 1;
                            break;
                        case "service_zhuanche":
                            sort = 2;
                            break;
                        case "service_zuche":
                            sort = 3;
                            break;
                        case "service_paotui":
                            sort = 0;
                            break;
                        case "service_huoyun":
                            sort = 4;
                            break;
                        case "service_zhuanxian":
                            sort = 5;
                            break;
                        case "service_gas_station":
                            sort = 6;
                            break;
                    }
                    break;
                case 4:
                    switch (tag) {
                        case "service_daijia":
                            sort = 1;
                            break;
                        case "service_zhuanche":
                            sort = 2;
                            break;
                        case "service_zuche":
                            sort = 3;
                            break;
                        case "service_paotui":
                            sort = 4;
                            break;
                        case "service_huoyun":
                            sort = 0;
                            break;
                        case "service_zhuanxian":
                            sort = 5;
                            break;
                        case "service_gas_station":
                            sort = 6;
                            break;
                    }
                    break;
                case 5:
                    switch (tag) {
                        case "service_daijia":
                            sort = 1;
                            break;
                        case "service_zhuanche":
                            sort = 2;
                            break;
                        case "service_zuche":
                            sort = 3;
                            break;
                        case "service_paotui":
                            sort = 4;
                            break;
                        case "service_huoyun":
                            sort = 5;
                            break;
                        case "service_zhuanxian":
                            sort = 0;
                            break;
                        case "service_gas_station":
                            sort = 6;
                            break;
                    }
                    break;
                case 6:
                    switch (tag) {
                        case "service_daijia":
                            sort = 1;
                            break;
                        case "service_zhuanche":
                            sort = 2;
                            break;
                        case "service_zuche":
                            sort = 3;
                            break;
                        case "service_paotui":
                            sort = 4;
                            break;
                        case "service_huoyun":
                            sort = 5;
                            break;
                        case "service_zhuanxian":
                            sort = 6;
                            break;
                        case "service_gas_station":
                            sort = 0;
                            break;
                    }
                    break;
                // Values outside 0 to 6 show a toast and then throw a RuntimeException. This
                // happens only for a non-empty tag, because an empty tag never reaches this
                // switch.
                default:
                    MToast.showToast(App.getContext(), "没有该类型主业务,请检查打包");
                    throw new RuntimeException("error main business index -->" + Config.MAIN_SERVICE);
            }
        }

        return sort;
    }
}
