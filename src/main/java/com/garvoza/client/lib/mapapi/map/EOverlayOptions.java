/*
 * Empty base type that overlay option builders such as EPolylineOptions extend.
 */
package com.garvoza.client.lib.mapapi.map;

public abstract class EOverlayOptions {
}
