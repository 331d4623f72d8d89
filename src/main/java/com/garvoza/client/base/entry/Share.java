/*
 * Plain data holder for the text, image, title and link used when sharing.
 */
package com.garvoza.client.base.entry;

public class Share {
	public String content;
	public String image;
	public String title;
	public String shareURL;
}
