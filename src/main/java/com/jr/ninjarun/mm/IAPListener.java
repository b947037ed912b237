/*
 * SMS purchase SDK callback that turns init and billing results into messages for IAPHandler, so
 * the toasts and result calls run on the handler's thread.
 */
package com.jr.ninjarun.mm;

import android.content.Context;
import android.os.Message;
import android.util.Log;

import java.util.HashMap;

import mm.sms.purchasesdk.OnSMSPurchaseListener;
import mm.sms.purchasesdk.SMSPurchase;

/**
 * 短信计费点监听器
 */
public class IAPListener implements OnSMSPurchaseListener {
	private IAPHandler iapHandler;
	private final String TAG = "IAPListener";
	/**
	 * The context argument is not stored; only the handler is kept.
	 */
	public IAPListener(Context context, IAPHandler iapHandler) {
		this.iapHandler = iapHandler;
	}
	
	@Override
	public void onInitFinish(int code) {
		Log.d(TAG, "Init finish, status code = " + code);
		String result = "初始化结果：" + SMSPurchase.getReason(code);
		Message message = iapHandler.obtainMessage(IAPHandler.INIT_FINISH);
		message.obj = result;
		message.sendToTarget();
	}

	@Override
	public void onBillingFinish(int code, HashMap arg1) {
		Log.d(TAG, "billing finish, status code = " + code);
		String result = "购买成功，感谢您的支持！";
		Message message = iapHandler.obtainMessage(IAPHandler.BILL_FINISH);
		// Only code 1001 with a non-null result map counts as success; with a null map arg1 stays
		// 0, so IAPHandler neither toasts nor reports.
		if (code == 1001) { // 购买成功
			if (null != arg1) {
				message.arg1 = IAPHandler.MM_SUCCESS;
				message.obj = result;
			}
		} else { // 购买失败
			result = "购买失败：" + SMSPurchase.getReason(code);
			message.arg1 = IAPHandler.MM_FAILED;
			message.obj = result;
		}
		// The progress dialog that MMPayHelper.doPay shows is dismissed on every billing result,
		// before the message is sent.
		NinjaRun.getInstance().dismissProgressDialog();
		message.sendToTarget();
		System.out.println(result);
		
	}

	
}
