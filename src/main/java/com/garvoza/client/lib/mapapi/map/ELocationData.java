/*
 * Immutable location sample that EMap.setMyLocationData copies field by field into the SDK's
 * MyLocationData. The constructor is package-private, so code outside this package builds it
 * through Builder, whose chained setters each return the builder.
 */
package com.garvoza.client.lib.mapapi.map;

public class ELocationData {
    public final double latitude;
    public final double longitude;
    public final float speed;
    public final float direction;
    public final float accuracy;
    public final int satellitesNum;

    /**
     * All fields are final, so a built value cannot change after it is handed to the map.
     */
    ELocationData(double latitude, double longitude, float speed, float direction, float accuracy, int satellitesNum) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.speed = speed;
        this.direction = direction;
        this.accuracy = accuracy;
        this.satellitesNum = satellitesNum;
    }

    /**
     * Any value that is never set stays zero in the built object. For example, setting only
     * latitude and longitude yields a speed, direction, accuracy and satellite count of 0.
     */
    public  static class Builder{
        private double latitude;
        private double longitude;
        private float speed;
        private float direction;
        private float accuracy;
        private int satellitesNum;

        public Builder latitude(double latitude) {
            this.latitude = latitude;
            return this;
        }

        public Builder longitude(double longitude) {
            this.longitude = longitude;
            return this;
        }

        public Builder speed(float speed) {
            this.speed = speed;
            return this;
        }

        public Builder direction(float direction) {
            this.direction = direction;
            return this;
        }

        public Builder accuracy(float accuracy) {
            this.accuracy = accuracy;
            return this;
        }

        public Builder satellitesNum(int satellitesNum) {
            this.satellitesNum = satellitesNum;
            return this;
        }

        /**
         * Each call creates a new object from the current builder values, so one builder can
         * produce several samples.
         */
        public ELocationData build(){
            return new ELocationData(latitude,longitude,speed,direction,accuracy,satellitesNum);
        }
    }
}
