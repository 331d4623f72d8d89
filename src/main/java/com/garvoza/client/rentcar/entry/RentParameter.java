/*
 * Plain holder of the values for a new rental order, with no constructor or logic, so every field
 * is set directly and any unset one stays 0 or null. Pick-up and return places each come as an
 * address plus a separate lng/lat pair.
 */
package com.garvoza.client.rentcar.entry;

/**
 * The fields of a new rental order (RentService.createRentOrder). Times in seconds; payType 0
 * prepays a proportion, 1 pays in full.
 */
public class RentParameter {
    public int takeCarWay;
    public int backCarWay;
    public long rentTime;
    public long shopId;
    public String shopName;
    public String category;
    public long bookTime;
    public long passengerId;
    public String passengerName;
    public String passengerPhone;
    public String passengerPhoneUse;
    public long companyId;
    public String companyName;
    public double gasFee;
    public double noDeductible;
    public double driverFee;
    public double safetySeatFee;
    public double insurance;
    public double remoteBackFee;
    public double gpsFee;
    public double peccancyFee;
    public String memo;
    public double rentFee;
    public double totalFee;
    public double startLng;
    public double startLat;
    public double endLng;
    public double endLat;
    public String startAddress;
    public String endAddress;
    /**
     * A plain long here, not a Vehicle object as in RentOrder.
     */
    public long vehicle;
    public double takeCarFee;
    public double backCarFee;
    public double takeCarDis;
    public double backCarDis;
    public double counterFee;
    public int payType;
}
