// Replacement for the virtual-goods store: keeps the catalogue and the balances in SharedPreferences.
package com.soomla.store.domain;

public class GoogleMarketItem {
	public enum Managed {
		MANAGED
	}

	private final String mProductId;
	private final Managed mManaged;
	private final double mPrice;

	public GoogleMarketItem(String productId, Managed managed, double price) {
		mProductId = productId;
		mManaged = managed;
		mPrice = price;
	}

	public String getProductId() {
		return mProductId;
	}

	public double getPrice() {
		return mPrice;
	}
}
