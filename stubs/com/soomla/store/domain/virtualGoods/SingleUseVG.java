// Replacement for the virtual-goods store: keeps the catalogue and the balances in SharedPreferences.
package com.soomla.store.domain.virtualGoods;

import com.soomla.store.purchaseTypes.PurchaseType;

public class SingleUseVG extends VirtualGood {
	public SingleUseVG(String name, String description, String itemId, PurchaseType purchaseType) {
		super(name, description, itemId, purchaseType);
	}

	@Override
	public void give(int amount) {
		addBalance(getItemId(), amount);
	}
}
