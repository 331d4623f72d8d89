package com.garvoza.client.rentcar.entry;

/**
 * The member's real-name check: each result is 1 when that document passed.
 */
public class RealNameResult {
    public int driverresult;
    public int idcardbackresult;
    public int idcardpositiveresult;
}
