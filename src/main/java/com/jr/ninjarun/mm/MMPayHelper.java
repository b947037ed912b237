/*
 * Payment back end for the SMS purchase SDK. The constructor fills a table from store item ids to
 * SDK product codes, builds the IAPHandler and IAPListener pair and initializes the SDK. doPay
 * then places an order for the mapped code. Results return through IAPListener to IAPHandler,
 * which calls NinjaRun's onPurchaseOk or onPurchaseFailed.
 */
package com.jr.ninjarun.mm;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

import mm.sms.purchasesdk.SMSPurchase;

public class MMPayHelper extends AbstractPayHelper {
	private Map<String, String> mmpayID=new HashMap<String, String>(); 

	private static final String APPID = "YOUR_MM_APP_ID";
	private static final String APPKEY = "YOUR_MM_APP_KEY";
	private IAPHandler mIapHandler;
	private IAPListener mListener;
	public SMSPurchase purchase;
	
	public MMPayHelper(Activity payactivity) {
		super(payactivity);
		
		mmpayID.put("itemid_good_register_2", "30000812605916");
		mmpayID.put("itemid_good_revive_first","30000812605914");
		mmpayID.put("itemid_currencypack_2","30000812605911");
		mmpayID.put("itemid_currencypack_3","30000812605913");
		mmpayID.put("itemid_currencypack_6","30000812605920");
		mmpayID.put("itemid_currencypack_7","30000812605922");
		
		mIapHandler = new IAPHandler(mPayActivity);
		mListener = new IAPListener(mPayActivity, mIapHandler);
		purchase = SMSPurchase.getInstance();
		// Setup errors are only printed, so the helper is still constructed when the SDK fails to
		// initialize.
		try {
			purchase.setAppInfo(APPID, APPKEY);
		} catch (Exception e1) {
			e1.printStackTrace();
		} 
		try {
			purchase.smsInit(mPayActivity, mListener);
		} catch (Exception e) {
			e.printStackTrace();
		}
		
	}
	
	@Override
	public void onPurchaseOk() {
		super.onPurchaseOk();
	}
	
	/**
	 * Failure is routed to onUserCancel, which posts the cancel event and clears mPaying.
	 */
	@Override
	public void onPurchaseFailed(int errorcode) {
		super.onUserCancel();
	}
	
	public String mProductid;

	@Override
	public void doPay(String productId, double price) {
		// The code is looked up by the item that pay stored, not by productId; an item missing
		// from the table gives null.
		mProductid = mmpayID.get(mPurchasingVirtualItem.getItemId());
		// This dialog is dismissed in IAPListener.onBillingFinish.
		NinjaRun.getInstance().showProgressDialog();
		purchase.smsOrder(mPayActivity, mProductid, mListener);
	}

}
