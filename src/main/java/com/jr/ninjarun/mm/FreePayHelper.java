/*
 * Payment back end that charges nothing: doPay resolves the item again and at once completes the
 * purchase through onPurchaseOk, which grants it.
 */
package com.jr.ninjarun.mm;

import android.app.Activity;

import com.soomla.store.data.StoreInfo;
import com.soomla.store.exceptions.VirtualItemNotFoundException;

public class FreePayHelper extends AbstractPayHelper {
    public FreePayHelper(Activity payactivity) {
        super(payactivity);
    }

    @Override
    public void doPay(String productId, double price) {
        try {
            mPurchasingVirtualItem = StoreInfo.getPurchasableItem(productId);
            mPaying = true;
        } catch (VirtualItemNotFoundException e) {
            e.printStackTrace();
        }

        onPurchaseOk();
    }

}
