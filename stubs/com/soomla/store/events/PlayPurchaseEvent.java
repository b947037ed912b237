// Replacement for the virtual-goods store: keeps the catalogue and the balances in SharedPreferences.
package com.soomla.store.events;

import com.soomla.store.domain.PurchasableVirtualItem;

public class PlayPurchaseEvent {
	private final PurchasableVirtualItem mPurchasableVirtualItem;
	private final String mPayload;

	public PlayPurchaseEvent(PurchasableVirtualItem purchasableVirtualItem, String payload) {
		mPurchasableVirtualItem = purchasableVirtualItem;
		mPayload = payload;
	}

	public PurchasableVirtualItem getPurchasableVirtualItem() {
		return mPurchasableVirtualItem;
	}
}
