/*
 * Adds one success method to FetchCallback, whose inherited methods carry the failures.
 */
package app.callbacks;

import app.list.CardNews;

import java.util.List;

/**
 * Receives one page of news with the server's total and the page size asked for.
 */
public interface NewsListener extends FetchCallback {

	void onRangeLoaded(List<CardNews> items, int total, int limit);
}
