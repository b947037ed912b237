// Stand-in for China Telecom's egame billing service: answers unpaid unless a test sets sPaid.
package cn.egame.terminal.paysdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;

public class EgamePay {
	public static boolean sPaid = false;
	private static final int PAY_FAILED = -1;

	public static void init(Activity activity) {
	}

	public static void pay(Activity activity, final HashMap<String, String> params, final EgamePayListener listener) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				if (sPaid) {
					listener.paySuccess(params);
				} else {
					listener.payFailed(params, PAY_FAILED);
				}
			}
		});
	}
}
