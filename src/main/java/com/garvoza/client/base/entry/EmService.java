/*
 * Pairs a service name with a tag and orders instances ascending by sort; for example, sorts 2 and
 * 5 compare as 2 - 5 = -3.
 */
package com.garvoza.client.base.entry;

import android.support.annotation.NonNull;

public class EmService implements Comparable<EmService> {
	public String serviceName;
	public String serviceTag;
	public int sort;

	public EmService(String serviceName, String serviceTag) {
		this.serviceName = serviceName;
		this.serviceTag = serviceTag;
	}

	@Override
	public int compareTo(@NonNull EmService another) {
		return this.sort - another.sort;
	}
}
