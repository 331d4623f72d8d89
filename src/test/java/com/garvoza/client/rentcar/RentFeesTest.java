package com.garvoza.client.rentcar;

import static org.junit.Assert.assertEquals;

import com.garvoza.client.rentcar.entry.RentCar;
import com.garvoza.client.rentcar.entry.RentConfig;
import com.garvoza.client.rentcar.entry.RentData;
import com.garvoza.client.rentcar.entry.RentFee;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Calendar;

/** The booking's sum: each day's price over the days booked, plus the optional fees chosen. */
@RunWith(RobolectricTestRunner.class)
public class RentFeesTest {

    private static RentFee on(double money, int tag) {
        RentFee fee = new RentFee("", money, tag);
        fee.isOpen = true;
        return fee;
    }

    @Test
    public void daysPricedOneByOneAndOptionsPerDayOrOnce() {
        RentData data = RentData.getInstance();
        Calendar c = Calendar.getInstance();
        c.set(2030, Calendar.MAY, 1, 9, 30, 0);
        c.set(Calendar.MILLISECOND, 0);
        data.bookTime = c.getTimeInMillis();
        // two days and an hour count as three days
        data.backTime = data.bookTime + 2 * 86400000L + 3600000L;
        data.config = new RentConfig();
        data.config.basicPremium = 40;
        data.config.counterFee = 15;
        data.car = new RentCar();
        data.car.rent = 100;
        data.car.discount = 80;
        data.car.deductibleCap = 100;
        // 2 May is a holiday at 250
        RentCar.Holiday holiday = new RentCar.Holiday();
        c.set(2030, Calendar.MAY, 2, 0, 0, 0);
        holiday.beginTime = c.getTimeInMillis() / 1000;
        holiday.endTime = holiday.beginTime;
        holiday.money = 250;
        data.car.holiday = new ArrayList<>();
        data.car.holiday.add(holiday);
        data.payType = 2;
        assertEquals(3, data.getPassDay());
        assertEquals(450, data.getRentFee(), 0.001);

        ArrayList<RentFee> fees = new ArrayList<>();
        fees.add(on(30, 1));  // child seat, once
        fees.add(on(200, 2)); // driver, 600 over three days
        fees.add(on(50, 4));  // no-deductible, 150 capped at 100
        fees.add(on(80, 5));  // refuel, once
        RentFee gps = new RentFee("", 10, 3); // not chosen
        fees.add(gps);
        data.setFees(fees);
        data.setAllFee();
        // 450 rent + 120 premium + 15 counter
        assertEquals(585, data.baseFee, 0.001);
        assertEquals(585 + 30 + 600 + 100 + 80, data.totalFee, 0.001);
        assertEquals(600, data.driverFee, 0.001);
        assertEquals(100, data.noDeductible, 0.001);
        assertEquals(0, data.gpsFee, 0.001);

        // online: each day at the car's discount
        data.payType = 1;
        data.setAllFee();
        assertEquals(360, data.getRentFee(), 0.001);
        assertEquals(360 + 135 + 810, data.totalFee, 0.001);
    }
}
