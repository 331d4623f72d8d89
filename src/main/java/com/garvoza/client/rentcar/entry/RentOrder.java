package com.garvoza.client.rentcar.entry;

/**
 * A rental order as the rent service lists it. Times are in seconds; status 0 new (isPay 0
 * unpaid, 1 paid and waiting for the shop), 10 waiting for pick-up, 20 in use, 35 settling,
 * 45 finished, -5 cancelled. payType 1 is paid in full, 0 a prepaid proportion.
 */
public class RentOrder {
    public long id;
    public String orderNo;
    public int status;
    public int isPay;
    public long bookTime;
    public long rentTime;
    public String startAddress;
    public String endAddress;
    public double totalFee;
    public int payType;
    public double score;
    public String scoreMemo;
    public long shopId;
    public double rentFee;
    public double insurance;
    public double counterFee;
    public double takeCarFee;
    public double backCarFee;
    public double remoteBackFee;
    public double safetySeatFee;
    public double driverFee;
    public double gpsFee;
    public double noDeductible;
    public double gasFee;
    public double peccancyFee;
    public double assessFee;
    public double violationFee;
    public double prepayRent;
    public double peccancyForegift;
    /** The rented car with its shop's position. */
    public Vehicle ve;

    public static class Vehicle {
        public String brandName;
        public String name;
        public String transmission;
        public String displacement;
        public int seat;
        public String photos;
        public double pregrant;
        public double proportion;
        public double shopLat;
        public double shopLng;
    }
}
