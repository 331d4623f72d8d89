/*
 * Carries one invoice request's amount, creation time, memo and status.
 */
package com.garvoza.client.personal.entry;

/**
 * 发票申请记录. status 1: invoiced.
 */
public class InvoiceItem {
    public double money;
    public long created;
    public String memo;
    public int status;
}
