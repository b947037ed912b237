// Stand-in for China Unicom's billing service: answers unpaid unless a test sets sPaid.
package com.unicom.dcLoader;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class Utils {
	public static boolean sPaid = false;
	private static final int PAY_OK = 9;
	private static final int PAY_FAILED = 2;
	private static Utils sInstance;

	public interface UnipayPayResultListener {
		void PayResult(String paycode, int flag, String error);
	}

	public static Utils getInstances() {
		if (sInstance == null) {
			sInstance = new Utils();
		}
		return sInstance;
	}

	public void initSDK(Activity activity, int mode) {
	}

	/**
	 * Shows no confirmation screen, unlike Unicom's pay; only sPaid decides the answer.
	 */
	public void pay(Activity activity, final String payCode, final UnipayPayResultListener listener) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				listener.PayResult(payCode, sPaid ? PAY_OK : PAY_FAILED, sPaid ? "" : "unpaid");
			}
		});
	}
}
