/*
 * Combines FetchCallback and LogoutCallback, adding one success method that hands over the
 * fast-click query's device info.
 */
package app.callbacks;

import com.valberel.custom.FastClickPaymentSystemQuery;

/**
 * Receives the user's fast-click payment system, server errors, Apollo failures and the end of the
 * session.
 */
public interface DeviceCallback extends FetchCallback, LogoutCallback {

	void onDeviceInfo(FastClickPaymentSystemQuery.DeviceInfo deviceInfo);
}
