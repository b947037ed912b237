/*
 * Payment back end for the EgamePay SDK. The constructor maps store item ids to tool aliases and
 * initializes the SDK, and doPay sends the alias for the item that pay stored. The SDK listener
 * completes the purchase on success and cancels it on failure or user cancel, each with a toast.
 */
package com.jr.ninjarun.mm;

import android.app.Activity;
import android.widget.Toast;

import cn.egame.terminal.paysdk.EgamePay;
import cn.egame.terminal.paysdk.EgamePayListener;

import java.util.HashMap;
import java.util.Map;

public class SmspayHelper extends AbstractPayHelper {
    private Map<String, String> payID=new HashMap<String, String>(); 

	public SmspayHelper(Activity payactivity) {
		super(payactivity);
		
		payID.put("itemid_good_register_2", "5014309");
		payID.put("itemid_good_revive_first","5014308");
		payID.put("itemid_currencypack_2","5014304");
		payID.put("itemid_currencypack_3","5014305");
		payID.put("itemid_currencypack_6","5014306");
		payID.put("itemid_currencypack_7","5014307");

		EgamePay.init(mPayActivity);	
	}

	@Override
	public void doPay(String productId, double price) {
		// The lookup uses the stored item's id and ignores productId and price; an unlisted item
		// sends a null alias.
		String payAlias = payID.get(mPurchasingVirtualItem.getItemId());

		// 计费参数
		HashMap<String, String> payParams = new HashMap<String, String>();
		// 工具短代码
		payParams.put("toolsAlias", payAlias);

		// 注册接口，接收支付回调
		EgamePay.pay(mPayActivity, payParams, new EgamePayListener() {

			// 支付成功回调
			public void paySuccess(Map<String, String> params) {
				// The item is granted and mPaying cleared before the toast is shown.
				onPurchaseOk();

				Toast.makeText(mPayActivity,"支付成功", 2000).show();
			}

			// 支付失败回调
			public void payFailed(Map<String, String> params, int errorCode) {
				// A failure is handled like a cancel, so no separate failure event is posted; the
				// error code appears only in the toast.
				onUserCancel();
				Toast.makeText(mPayActivity,"支付失败" + errorCode, 2000).show();
			}

			// 支付取消，用户取消订购请求时会回调
			public void payCancel(Map<String, String> params) {
				onUserCancel();
				Toast.makeText(mPayActivity,"支付取消", 2000).show();
			}
		});
	}

}
