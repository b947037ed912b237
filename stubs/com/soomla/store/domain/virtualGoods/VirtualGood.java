// Replacement for the virtual-goods store: keeps the catalogue and the balances in SharedPreferences.
package com.soomla.store.domain.virtualGoods;

import com.soomla.store.domain.PurchasableVirtualItem;
import com.soomla.store.purchaseTypes.PurchaseType;

public abstract class VirtualGood extends PurchasableVirtualItem {
	public VirtualGood(String name, String description, String itemId, PurchaseType purchaseType) {
		super(name, description, itemId, purchaseType);
	}
}
