/*
 * Base for payment back ends: pay resolves the product into a store item and runs the subclass's
 * doPay on the UI thread, and the result handlers post store events on the bus and clear mPaying.
 * mPaying blocks a second purchase until onPurchaseOk, onPurchaseFailed or onUserCancel runs.
 * mPurchasingVirtualItem is the item those handlers act on, so it must be set before any of them
 * is called.
 */
package com.jr.ninjarun.mm;

import android.app.Activity;

import com.soomla.store.BusProvider;
import com.soomla.store.data.StoreInfo;
import com.soomla.store.domain.PurchasableVirtualItem;
import com.soomla.store.events.ItemPurchasedEvent;
import com.soomla.store.events.PlayPurchaseCancelledEvent;
import com.soomla.store.events.PlayPurchaseEvent;
import com.soomla.store.exceptions.VirtualItemNotFoundException;

abstract public class AbstractPayHelper {
    abstract public void doPay(String productId, double price);

    protected boolean mPaying = false;
    protected PurchasableVirtualItem mPurchasingVirtualItem;
    protected Activity mPayActivity;

	public AbstractPayHelper() {
		
	}
	
    public AbstractPayHelper(Activity payactivity) {
        mPayActivity = payactivity;
    }

    /**
     * Calls made while mPaying is true are dropped without any event.
     */
    public void pay(final String productId, final double price) {
        if (!mPaying) {
            mPaying = true;

            try {
                mPurchasingVirtualItem = StoreInfo.getPurchasableItem(productId);

                NinjaRun.getInstance().runOnUiThread(new Runnable() {
					@Override
					public void run() {
						
						// The cast drops the fraction, so a price of 1.99 reaches doPay as 1.0.
						doPay(productId, (int) price);
					}
				});
            } catch (VirtualItemNotFoundException e) {
            	// An unknown productId is reported as a failure, which posts a cancel event and
            	// clears mPaying.
            	onPurchaseFailed(-1);
            }
        } 
    }

    public void onResume() {
    	
    }
    
    public void onDestroy() {
    }
    
    /**
     * Posts the play-purchase event, grants one unit of the item, then posts the item-purchased
     * event, in that order.
     */
    public void onPurchaseOk() {
    	BusProvider.getInstance().post(new PlayPurchaseEvent(mPurchasingVirtualItem,""));

    	mPurchasingVirtualItem.give(1);

        BusProvider.getInstance().post(new ItemPurchasedEvent(mPurchasingVirtualItem));
        
        
        mPaying = false;
    }
    
    public void onPurchaseFailed(int errorcode) {
    	onUserCancel();
        mPaying = false;
    }

    public void onUserCancel() {
        BusProvider.getInstance().post(new PlayPurchaseCancelledEvent(mPurchasingVirtualItem));
        mPaying = false;
    }
}
