/*
 * Wrapper whose content list holds the returned Event records.
 */
package com.garvoza.client.base.entry;

import java.util.List;

public class EventRes {
	public List<Event> content;
}
