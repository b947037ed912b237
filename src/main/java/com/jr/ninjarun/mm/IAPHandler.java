/*
 * Receives messages from IAPListener on its Looper's thread. For finished SMS purchases it shows
 * the message text as a toast and reports success or failure to NinjaRun.
 */
package com.jr.ninjarun.mm;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

/**
 * 短信计费结果处理
 */
public class IAPHandler extends Handler {
	public static final int INIT_FINISH = 10000;
	public static final int BILL_FINISH = 10001;
	public static final int QUERY_FINISH = 10002; //查询订单结果
	public static final int UNSUB_FINISH = 10003; //退订结果
	public static final int MM_SUCCESS = 20000;
	public static final int MM_FAILED = 20001;

	private Activity context;
	
	public IAPHandler(Activity context){
		this.context = context;
	}
	
	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		switch (msg.what) {
		// Init results go to initFinish, which does nothing with them.
		case INIT_FINISH: 
			initFinish((String)msg.obj);
			break;
		case BILL_FINISH:
			// arg1 selects the outcome; any other value, including the default 0, shows nothing
			// and reports nothing.
			if (MM_SUCCESS == msg.arg1) {
				Toast.makeText(this.context, (String)msg.obj, Toast.LENGTH_LONG).show();
				NinjaRun.getInstance().onPurchaseOk();
			}else if (MM_FAILED == msg.arg1) {
				Toast.makeText(this.context, (String)msg.obj, Toast.LENGTH_LONG).show();
				NinjaRun.getInstance().onPurchaseFailed(-1);
			}
			break;
		}
	}

	private void initFinish(String msg){ 
	}
	
}
