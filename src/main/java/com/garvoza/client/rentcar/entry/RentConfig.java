package com.garvoza.client.rentcar.entry;

/**
 * The rental settings. Service times arrive in seconds (MRentPresenter turns them into ms); equal
 * start and end mean 24-hour service. isRemote 0: no return in another city. basicPremium and
 * matchDriver are daily, counterFee and childSafetyCost once per rental; a negative option cost
 * hides the option.
 */
public class RentConfig {
    public long serviceStartTime;
    public long serviceEndTime;
    public int isRemote;
    public double basicPremium;
    public double counterFee;
    public double childSafetyCost;
    public double matchDriver;
}
