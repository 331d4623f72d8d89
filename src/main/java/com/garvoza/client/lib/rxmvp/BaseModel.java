package com.garvoza.client.lib.rxmvp;

/**
 * Marker for the models of the MVP contracts.
 */
public interface BaseModel {
}
