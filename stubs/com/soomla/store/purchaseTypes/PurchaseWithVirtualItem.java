// Replacement for the virtual-goods store: keeps the catalogue and the balances in SharedPreferences.
package com.soomla.store.purchaseTypes;

public class PurchaseWithVirtualItem extends PurchaseType {
	private final String mTargetItemId;
	private final int mAmount;

	public PurchaseWithVirtualItem(String targetItemId, int amount) {
		mTargetItemId = targetItemId;
		mAmount = amount;
	}
}
