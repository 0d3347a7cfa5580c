/*
 * Receives OrderDetail items with their offset and length, alongside FetchCallback's methods.
 */
package app.callbacks;

import app.list.OrderDetail;

import java.util.List;

public interface PagedRangeCallback extends FetchCallback {

	void onRangeLoaded(List<OrderDetail> orders, int offset, int length);
}
