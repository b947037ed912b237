// Replacement for the virtual-goods store: keeps the catalogue and the balances in SharedPreferences.
package com.soomla.store.domain.virtualCurrencies;

public class VirtualCurrency {
	private final String mName;
	private final String mDescription;
	private final String mItemId;

	public VirtualCurrency(String name, String description, String itemId) {
		mName = name;
		mDescription = description;
		mItemId = itemId;
	}
}
