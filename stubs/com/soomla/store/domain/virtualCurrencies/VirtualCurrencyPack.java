// Replacement for the virtual-goods store: keeps the catalogue and the balances in SharedPreferences.
package com.soomla.store.domain.virtualCurrencies;

import com.soomla.store.domain.PurchasableVirtualItem;
import com.soomla.store.purchaseTypes.PurchaseType;

public class VirtualCurrencyPack extends PurchasableVirtualItem {
	private final int mCurrencyAmount;
	private final String mCurrencyItemId;

	public VirtualCurrencyPack(String name, String description, String itemId, int currencyAmount,
			String currencyItemId, PurchaseType purchaseType) {
		super(name, description, itemId, purchaseType);
		mCurrencyAmount = currencyAmount;
		mCurrencyItemId = currencyItemId;
	}

	@Override
	public void give(int amount) {
		// Posts no currency-balance-changed event, unlike Soomla's pack.
		addBalance(mCurrencyItemId, amount * mCurrencyAmount);
	}
}
