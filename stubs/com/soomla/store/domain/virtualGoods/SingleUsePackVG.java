// Replacement for the virtual-goods store: keeps the catalogue and the balances in SharedPreferences.
package com.soomla.store.domain.virtualGoods;

import com.soomla.store.purchaseTypes.PurchaseType;

public class SingleUsePackVG extends VirtualGood {
	private final String mGoodItemId;
	private final int mGoodAmount;

	public SingleUsePackVG(String goodItemId, int goodAmount, String name, String description, String itemId,
			PurchaseType purchaseType) {
		super(name, description, itemId, purchaseType);
		mGoodItemId = goodItemId;
		mGoodAmount = goodAmount;
	}

	@Override
	public void give(int amount) {
		addBalance(mGoodItemId, amount * mGoodAmount);
	}
}
