// Stand-in for China Mobile's MM SMS billing service: answers unpaid unless a test sets sPaid.
package mm.sms.purchasesdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;

public class SMSPurchase {
	public static boolean sPaid = false;
	private static final int INIT_OK = 100;
	private static final int ORDER_OK = 1001;
	private static final int ORDER_FAILED = 1002;
	private static SMSPurchase sInstance;

	public static SMSPurchase getInstance() {
		if (sInstance == null) {
			sInstance = new SMSPurchase();
		}
		return sInstance;
	}

	public void setAppInfo(String appId, String appKey) {
	}

	public void smsInit(Context context, OnSMSPurchaseListener listener) {
		listener.onInitFinish(INIT_OK);
	}

	/**
	 * Sends no SMS, unlike the MM SMS SDK; the reply depends only on sPaid.
	 */
	public void smsOrder(Context context, final String payCode, final OnSMSPurchaseListener listener) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				HashMap<String, String> result = new HashMap<String, String>();
				result.put("Paycode", payCode);
				listener.onBillingFinish(sPaid ? ORDER_OK : ORDER_FAILED, result);
			}
		});
	}

	public static String getReason(int code) {
		return code == INIT_OK || code == ORDER_OK ? "OK" : "failed (" + code + ")";
	}
}
