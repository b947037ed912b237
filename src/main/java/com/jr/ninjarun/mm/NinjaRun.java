/*
 * Activity that, when created, becomes the shared instance, hands itself to JniHelp, loads the
 * StoreAssets catalogue and picks one pay helper from the answers PhoneTools gives. Every later
 * payment call, purchase result and resume or destroy event is forwarded to that helper, so
 * onCreate must have run before the static pay is used.
 */
package com.jr.ninjarun.mm;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;

import com.jr.jni.JniHelp;
import com.soomla.store.data.StoreInfo;

public class NinjaRun extends Activity {
	private static NinjaRun sInstance;
	private AbstractPayHelper mPayHelper;
	private ProgressDialog mProgressDialog;

	public static NinjaRun getInstance() {
		return sInstance;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		sInstance = this;
		JniHelp.init(this);
		StoreInfo.setStoreAssets(new StoreAssets());

		// Each check gives -1 when it can't decide, so the next check is tried only then; any
		// value other than the three cases below, -1 included, falls through to MMPayHelper.
		int payType = PhoneTools.getPhoneImsi(this);
		if (payType == -1) {
			payType = PhoneTools.getNetType(this);
		}
		if (payType == -1) {
			payType = PhoneTools.getActiveNetType(this);
		}
		switch (payType) {
		case PayHelperConstants.PAY_HELPER_SMS:
			mPayHelper = new SmspayHelper(this);
			break;
		case PayHelperConstants.PAY_HELPER_UNI:
			mPayHelper = new UnipayHelper(this);
			break;
		case PayHelperConstants.PAY_HELPER_FREE:
			mPayHelper = new FreePayHelper(this);
			break;
		default:
			mPayHelper = new MMPayHelper(this);
			break;
		}
	}

	public static void pay(String productId, double price) {
		sInstance.mPayHelper.pay(productId, price);
	}

	public void onPurchaseOk() {
		mPayHelper.onPurchaseOk();
	}

	public void onPurchaseFailed(int errorcode) {
		mPayHelper.onPurchaseFailed(errorcode);
	}

	@Override
	protected void onResume() {
		super.onResume();
		mPayHelper.onResume();
	}

	@Override
	protected void onDestroy() {
		mPayHelper.onDestroy();
		super.onDestroy();
	}

	public void showProgressDialog() {
		mProgressDialog = ProgressDialog.show(this, "", "请稍候...");
	}

	public void dismissProgressDialog() {
		if (mProgressDialog != null) {
			mProgressDialog.dismiss();
			mProgressDialog = null;
		}
	}
}
