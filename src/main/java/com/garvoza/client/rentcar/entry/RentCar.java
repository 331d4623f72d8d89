package com.garvoza.client.rentcar.entry;

import java.util.List;

/**
 * A rental car of a shop, as findVehicleByparams lists it. Money is in yuan; rent is the daily
 * in-store price, discount the online price in percent of it, proportion the percent prepaid for
 * an in-store payment. A negative optional fee (gpsfree, deductible, refuelingFee) means the car
 * does not offer it.
 */
public class RentCar {
    public long id;
    public String name;
    public String brandName;
    public String transmission;
    public String displacement;
    public int seat;
    /** Comma-separated photo urls. */
    public String photos;
    public double rent;
    public double discount;
    public double pregrant;
    public double illegalDeposit;
    public double gpsfree;
    public double deductible;
    /** Cap of the no-deductible service over the whole rental; 0 or less means no cap. */
    public double deductibleCap;
    public double refuelingFee;
    public double proportion;
    public long shopId;
    public String shopName;
    /** UI state of the car list: the price calendar is open. */
    public boolean isOpen;
    public List<Holiday> holiday;

    /** A holiday price: days from beginTime to endTime (seconds, both inclusive) cost money. */
    public static class Holiday {
        public long beginTime;
        public long endTime;
        public double money;
    }
}
