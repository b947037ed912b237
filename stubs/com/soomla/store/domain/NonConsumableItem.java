// Replacement for the virtual-goods store: keeps the catalogue and the balances in SharedPreferences.
package com.soomla.store.domain;

import com.soomla.store.purchaseTypes.PurchaseType;

public class NonConsumableItem extends PurchasableVirtualItem {
	public NonConsumableItem(String name, String description, String itemId, PurchaseType purchaseType) {
		super(name, description, itemId, purchaseType);
	}

	@Override
	public void give(int amount) {
		setBalance(getItemId(), 1);
	}
}
