// Replacement for the virtual-goods store: keeps the catalogue and the balances in SharedPreferences.
package com.soomla.store.data;

import com.soomla.store.IStoreAssets;
import com.soomla.store.domain.PurchasableVirtualItem;
import com.soomla.store.exceptions.VirtualItemNotFoundException;
import com.soomla.store.purchaseTypes.PurchaseWithMarket;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class StoreInfo {
	private static final List<PurchasableVirtualItem> sPurchasableItems = new ArrayList<PurchasableVirtualItem>();

	/**
	 * Keeps only goods, currency packs and non-consumables; Soomla's StoreInfo also keeps the
	 * currencies and categories.
	 */
	public static void setStoreAssets(IStoreAssets storeAssets) {
		sPurchasableItems.clear();
		sPurchasableItems.addAll(Arrays.asList(storeAssets.getGoods()));
		sPurchasableItems.addAll(Arrays.asList(storeAssets.getCurrencyPacks()));
		sPurchasableItems.addAll(Arrays.asList(storeAssets.getNonConsumableItems()));
	}

	public static PurchasableVirtualItem getPurchasableItem(String productId) throws VirtualItemNotFoundException {
		for (PurchasableVirtualItem item : sPurchasableItems) {
			if (item.getPurchaseType() instanceof PurchaseWithMarket
					&& ((PurchaseWithMarket) item.getPurchaseType()).getProductId().equals(productId)) {
				return item;
			}
		}
		throw new VirtualItemNotFoundException(productId);
	}
}
