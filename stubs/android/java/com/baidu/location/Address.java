// Stand-in for the Baidu location SDK's Address: the address parts of a location fix.
package com.baidu.location;

public final class Address {
    public final String city;
    public final String street;
    public final String streetNumber;

    Address(String city, String street, String streetNumber) {
        this.city = city;
        this.street = street;
        this.streetNumber = streetNumber;
    }
}
