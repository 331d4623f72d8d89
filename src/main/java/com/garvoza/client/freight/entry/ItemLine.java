package com.garvoza.client.freight.entry;

import java.util.List;

/**
 * A saved route ("常用线路"): its name and its places, start first and end last.
 */
public class ItemLine {
    public long id;
    public String addressName;
    public List<WayPoint> waypoints;
}
