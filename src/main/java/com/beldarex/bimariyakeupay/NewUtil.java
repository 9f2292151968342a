/*
 * A mutable holder whose headline and details stay null until their setters run. NewAdapter reads
 * only the headline.
 */
package com.beldarex.bimariyakeupay;

/**
 * One row of a Dis list: a remedy's headline and its details.
 */
public class NewUtil {

	private String headline;
	private String details;

	public String getHeadline() {
		return headline;
	}

	public void setHeadline(String headline) {
		this.headline = headline;
	}

	public String getDetails() {
		return details;
	}

	public void setDetails(String details) {
		this.details = details;
	}
}
