/*
 * Static helpers for the rental flow: day counts between pick-up and return times, a default start
 * time for tomorrow, weekday labels, splitting a comma-separated photo string, and summing
 * optional fees. The fee sum reads the day count and the fee cap from the RentData singleton, so
 * both must be set before getOptionsFee is called.
 */
package com.garvoza.client.rentcar.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.garvoza.client.rentcar.R;
import com.garvoza.client.rentcar.entry.RentData;
import com.garvoza.client.rentcar.entry.RentFee;

import java.util.Calendar;
import java.util.List;

/**
 * description ：租车时候用的工具类
 */

public class RentUtils {


    /**计算租车起始日期的相差的天数*/
    public static int getRentPassDay(long startTime,long endTime){

        // Any partial day counts as a whole day. A span of 25 hours is 1 full day plus a
        // remainder, so the result is 2; exactly 48 hours also gives 2, and a zero span gives 0.
        long d = endTime - startTime;

        int day = (int) (d / (24 * 60 * 60 * 1000));

        return (d % (24 * 60 * 60 * 1000) == 0) ? day : day + 1;

    }

    /**计算租车起始日期的相差的天数(带有文字)*/
    public static String getPassDay(@NonNull Context context,long startTime,long endTime){

        long d = endTime - startTime;

        int day = (int) (d / (24 * 60 * 60 * 1000));

        // Uses the same round-up rule as getRentPassDay, then appends the localized rent_day
        // suffix to the number.
        day = (d % (24 * 60 * 60 * 1000) == 0) ? day : day + 1;

        String day_str = day + context.getString(R.string.rent_day);

        return day_str;

    }

    /**start 格式为 时:分，返回明天该时刻的时间戳(分钟非0时取30分)*/
    public static long getStartTime(String start){

         Calendar calendar  =  Calendar.getInstance();
         calendar.setTimeInMillis(System.currentTimeMillis());

         int c_day = calendar.get(Calendar.DAY_OF_MONTH);//当前天数

         // start must be two numeric parts joined by a colon. Input without a colon fails at
         // starts[1], and non-numeric parts make parseInt throw.
         String[] starts = start.split(":");

         int hour = Integer.parseInt(starts[0]);//小时
         int minute = Integer.parseInt(starts[1]);//分钟

         //把时间向前推一天
         calendar.set(Calendar.DAY_OF_MONTH,c_day + 1);
         calendar.set(Calendar.HOUR_OF_DAY,hour);
         // The minute is not kept: any non-zero minute becomes 30. So 9:15 and 9:45 both give 9:30
         // tomorrow, while 9:00 stays 9:00.
         if(minute != 0){
             calendar.set(Calendar.MINUTE,30);
         }
         else {
             calendar.set(Calendar.MINUTE,0);
         }
         calendar.set(Calendar.SECOND, 0);
         calendar.set(Calendar.MILLISECOND,0);

        return calendar.getTimeInMillis();

    }


    /**根据时间获取星期几*/

    @SuppressLint("SwitchIntDef")
    public static String getWeekDay(long time){

        Calendar calendar = Calendar.getInstance();

        calendar.setTimeInMillis(time);

        return getWeekDay(calendar);
    }

    /**
     * 获取星期几
     */
    @SuppressLint("SwitchIntDef")
    public static String getWeekDay(Calendar calendar){

        // Returns a short Chinese weekday label. It stays null only if the field matches none of
        // the seven Calendar day constants.
        String day = null;

        switch (calendar.get(Calendar.DAY_OF_WEEK)) {
            case Calendar.SUNDAY:
                day = "周日";
                break;
            case Calendar.MONDAY:
                day = "周一";
                break;
            case Calendar.TUESDAY:
                day = "周二";
                break;
            case Calendar.WEDNESDAY:
                day = "周三";
                break;
            case Calendar.THURSDAY:
                day = "周四";
                break;
            case Calendar.FRIDAY:
                day = "周五";
                break;
            case Calendar.SATURDAY:
                day = "周六";
                break;
            default:
                break;
        }
        return day;
    }

    /**
     * 获取门店（本店/异店）的中的图片第一张图
     * */
    public static String getRentFirstPhoto(String photos ){

        // Null or empty input gives null. Otherwise the result is the first comma-separated
        // segment, which is empty when the string starts with a comma.
        if(TextUtils.isEmpty(photos)){
            return null;
        }

        String[] path = getPhotoPath(photos);

        if(path != null){
             return path[0];
        }

        return null;

    }

    public static String[] getPhotoPath(String photos){

        if(TextUtils.isEmpty(photos)){
            return null;
        }

        // Segments are not trimmed, so any spaces after the commas stay in the paths.
        String[] path = photos.split(",");

        return path;

    }

    /**计算附加费用项(不等于日租费)*/
    public static double getOptionsFee(List<RentFee> fees){

        if(fees == null || fees.isEmpty()){//为空则返回0
            return 0;
        }

        //总天数
        int passDay = RentData.getInstance().getPassDay();

        double money = 0;

        // Only fees with isOpen set are counted. Tags 1 and 5 are charged once, tags 2 and 3 once
        // per day, and tag 4 per day but limited to the cap. Unknown tags add nothing.
        for (RentFee f : fees) {

            if(f.isOpen){
                switch (f.tag){
                    case 1:
                        money += f.itemMoney;
                        break;
                    case 2:
                        money += f.itemMoney * passDay;
                        break;
                    case 3:
                        money += f.itemMoney * passDay;
                        break;
                    case 4:
                        //按天计费，不超过封顶费用
                        double m = f.itemMoney * passDay;
                        double cap = RentData.getInstance().getCapFee();

                        money += (m < cap) ? m : cap;

                        break;
                    case 5:
                        money += f.itemMoney;
                        break;
                    default:
                        break;
                }
            }
        }

        return money;

    }

}
