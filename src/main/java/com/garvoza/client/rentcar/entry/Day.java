package com.garvoza.client.rentcar.entry;

/**
 * A calendar cell: the day's label (empty for a padding cell) and its start in ms.
 */
public class Day {
    private final String name;
    private final long time;

    public Day(String name, long time) {
        this.name = name;
        this.time = time;
    }

    public String getName() {
        return name;
    }

    public long getTime() {
        return time;
    }
}
