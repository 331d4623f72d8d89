package com.garvoza.client.rentcar.entry;

/**
 * A filter group of cars (seq 1 type, 2 displacement, 3 transmission, 4 brand); id is the parent
 * id of its options.
 */
public class RentProperty {
    public long seq;
    public long id;
    public String propertyName;
}
