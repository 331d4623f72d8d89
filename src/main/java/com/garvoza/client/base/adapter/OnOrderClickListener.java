/*
 * Callback an adapter uses to hand the tapped BaseOrder to its host.
 */
package com.garvoza.client.base.adapter;

import com.garvoza.client.base.entry.BaseOrder;

public interface OnOrderClickListener {
    void onOrderClick(BaseOrder order);
}
