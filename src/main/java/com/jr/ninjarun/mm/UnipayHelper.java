/*
 * Pay helper that initialises the payment SDK with the activity and starts a payment for a pay
 * code. It then maps the SDK's result flags onto the base class's success and cancel callbacks,
 * showing a toast for each.
 */
package com.jr.ninjarun.mm;

import android.app.Activity;
import android.widget.Toast;

import com.unicom.dcLoader.Utils;

import java.text.Format;
import java.text.SimpleDateFormat;

public class UnipayHelper extends AbstractPayHelper {
    Format format = new SimpleDateFormat("yyyyMMddHHmmss");

    public UnipayHelper(Activity activity) {
        super(activity);
        Utils.getInstances().initSDK(activity, 1);
    }

    @Override
    public void doPay(String pid, double price) {
        Utils.getInstances().pay(mPayActivity, pid,
                new PayResultListener());
    }

    public class PayResultListener implements Utils.UnipayPayResultListener {

        @Override
        public void PayResult(String paycode, int flag, String error) {
            // Flags 9 and 15 are both treated as success. Flags 2 (failure) and 3 (cancel) both go
            // to onUserCancel, and any other flag shows nothing and calls neither callback.
            if (flag == 9) {
                Toast.makeText(mPayActivity, "支付成功", 1000).show();
                onPurchaseOk();
            }
            if (flag == 15) {
                Toast.makeText(mPayActivity, "支付成功", 1000).show();
                onPurchaseOk();
            } else if (flag == 2) {
                Toast.makeText(mPayActivity, "支付失败", 1000).show();
                onUserCancel();
            } else if (flag == 3) {
                Toast.makeText(mPayActivity, "支付取消", 1000).show();
                onUserCancel();
            }
        }
    }
}
