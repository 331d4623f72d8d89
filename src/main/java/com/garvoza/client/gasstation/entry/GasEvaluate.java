package com.garvoza.client.gasstation.entry;

/**
 * A review of a gas station. updated is 0 when the review was never edited.
 */
public class GasEvaluate {
    public String clientName;
    public String content;
    public long updated;
    public long created;
    public double score;
    public String clientPhoto;
}
