package com.garvoza.client.personal.entry;

/**
 * 推广信息 (getQrCodeData): the member's invite link, shown as a QR code, and what the invites
 * brought in.
 */
public class ExpandData {
    public String qrCodeUrl;
    public int inviteCount;
    public double reward;
}
