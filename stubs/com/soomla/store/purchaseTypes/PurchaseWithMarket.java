// Replacement for the virtual-goods store: keeps the catalogue and the balances in SharedPreferences.
package com.soomla.store.purchaseTypes;

import com.soomla.store.domain.GoogleMarketItem;

public class PurchaseWithMarket extends PurchaseType {
	private final String mProductId;
	private final double mPrice;

	public PurchaseWithMarket(String productId, double price) {
		mProductId = productId;
		mPrice = price;
	}

	public PurchaseWithMarket(GoogleMarketItem googleMarketItem) {
		this(googleMarketItem.getProductId(), googleMarketItem.getPrice());
	}

	public String getProductId() {
		return mProductId;
	}
}
