// Replacement for the virtual-goods store: keeps the catalogue and the balances in SharedPreferences.
package com.soomla.store.events;

import com.soomla.store.domain.PurchasableVirtualItem;

public class PlayPurchaseCancelledEvent {
	private final PurchasableVirtualItem mPurchasableVirtualItem;

	public PlayPurchaseCancelledEvent(PurchasableVirtualItem purchasableVirtualItem) {
		mPurchasableVirtualItem = purchasableVirtualItem;
	}

	public PurchasableVirtualItem getPurchasableVirtualItem() {
		return mPurchasableVirtualItem;
	}
}
