package com.garvoza.client.rentcar.entry;

import com.garvoza.client.base.entry.Site;
import com.garvoza.client.rentcar.utils.RentUtils;

import java.util.ArrayList;
import java.util.Calendar;

/**
 * The booking being made, shared by the rental screens from the map tab to the order: pick-up and
 * return (a store when the way is 0, an address when 1), times in ms, the chosen car and pay type
 * (1 online at the car's discount, 2 in store at the full price) and the fees worked out from
 * them. The rent of each day is the car's daily price, or the holiday price of a day inside one
 * of the car's holidays.
 */
public class RentData {

    public RentConfig config;
    public long bookTime;
    public long backTime;
    public int takeCarWay;
    public int backCarWay;
    public int payType;
    public RentCar car;

    /** Rent, premium, counter and delivery fees: the total without the optional fees. */
    public double baseFee;
    /** baseFee plus the optional fees chosen. */
    public double totalFee;

    public double gasFee;
    public double gpsFee;
    public double noDeductible;
    public double driverFee;
    public double safetySeatFee;
    public double insurance;
    public double peccancyFee;
    public double remoteBackFee;
    public double takeCarFee;
    public double backCarFee;
    public double takeCarDis;
    public double backCarDis;
    public double counterFee;

    private RentStore bookStore;
    private RentStore backStore;
    private Site bookSite;
    private Site backSite;
    /** The shop nearest the return address, found when the car is returned at an address. */
    private RentStore nearBackStore;
    private ArrayList<RentFee> fees;

    private RentData() {
    }

    public static RentData getInstance() {
        return Holder.INSTANCE;
    }

    private static class Holder {
        private static final RentData INSTANCE = new RentData();
    }

    public boolean isBookStore() {
        return takeCarWay == 0;
    }

    public boolean isBackStore() {
        return backCarWay == 0;
    }

    public RentStore getBookStore() {
        return bookStore;
    }

    public RentStore getBackStore() {
        return backStore;
    }

    public Site getBookSite() {
        return bookSite;
    }

    public Site getBackSite() {
        return backSite;
    }

    public void setBookStore(RentStore store) {
        bookStore = store;
    }

    public void setBackStore(RentStore store) {
        backStore = store;
    }

    public void setBookSite(Site site) {
        bookSite = site;
    }

    public void setBackSite(Site site) {
        backSite = site;
    }

    public void setNearBackStore(RentStore store) {
        nearBackStore = store;
    }

    /** Days booked, a started day counting as a whole one. */
    public int getPassDay() {
        return RentUtils.getRentPassDay(bookTime, backTime);
    }

    /** The most the no-deductible service costs over the rental (no cap when the car has none). */
    public double getCapFee() {
        return car != null && car.deductibleCap > 0 ? car.deductibleCap : Double.MAX_VALUE;
    }

    /** The daily price of the car for the chosen pay type. */
    public double getMoney() {
        if (car == null) {
            return 0;
        }
        return price(car.rent);
    }

    /** The price of the day starting at daySeconds (seconds): a holiday's price or the daily one. */
    public double getOneFee(long daySeconds) {
        if (car == null) {
            return 0;
        }
        if (car.holiday != null) {
            for (RentCar.Holiday holiday : car.holiday) {
                if (daySeconds >= holiday.beginTime && daySeconds <= holiday.endTime) {
                    return price(holiday.money);
                }
            }
        }
        return price(car.rent);
    }

    private double price(double money) {
        return payType == 1 ? money * car.discount * 0.01 : money;
    }

    /** The rent of all days booked, each day priced from its start. */
    public double getRentFee() {
        double money = 0;
        Calendar day = Calendar.getInstance();
        day.setTimeInMillis(bookTime);
        day.set(Calendar.HOUR_OF_DAY, 0);
        day.set(Calendar.MINUTE, 0);
        day.set(Calendar.SECOND, 0);
        day.set(Calendar.MILLISECOND, 0);
        for (int i = 0; i < getPassDay(); i++) {
            money += getOneFee(day.getTimeInMillis() / 1000);
            day.add(Calendar.DAY_OF_MONTH, 1);
        }
        return money;
    }

    /** Works out baseFee from the booking. */
    public void setBaseFee() {
        int passDay = getPassDay();
        insurance = config != null ? config.basicPremium * passDay : 0;
        counterFee = config != null ? config.counterFee : 0;
        baseFee = getRentFee() + insurance + counterFee + takeCarFee + backCarFee + remoteBackFee;
    }

    /** Keeps the optional fees chosen (null: none) and splits them into their order fields. */
    public void setFees(ArrayList<RentFee> fees) {
        this.fees = fees;
        safetySeatFee = 0;
        driverFee = 0;
        gpsFee = 0;
        noDeductible = 0;
        gasFee = 0;
        if (fees == null) {
            return;
        }
        int passDay = getPassDay();
        for (RentFee fee : fees) {
            if (!fee.isOpen) {
                continue;
            }
            switch (fee.tag) {
                case 1:
                    safetySeatFee += fee.itemMoney;
                    break;
                case 2:
                    driverFee += fee.itemMoney * passDay;
                    break;
                case 3:
                    gpsFee += fee.itemMoney * passDay;
                    break;
                case 4:
                    noDeductible += Math.min(fee.itemMoney * passDay, getCapFee());
                    break;
                case 5:
                    gasFee += fee.itemMoney;
                    break;
                default:
                    break;
            }
        }
    }

    /** Works out baseFee and totalFee, the optional fees kept by setFees included. */
    public void setAllFee() {
        setBaseFee();
        totalFee = baseFee + RentUtils.getOptionsFee(fees);
    }
}
