package com.garvoza.client.gasstation.entry;

import com.garvoza.client.base.entry.Coupon2;

import java.util.List;

/**
 * What the passenger can use at one station: the balance, the station's discount in tenths
 * (9.5 = pay 95%, 0 or 10 = none) and the valid coupons.
 */
public class GasDiscount {
    public double balance;
    public double discount;
    public List<Coupon2> coupons;
}
