// Replacement for the virtual-goods store: keeps the catalogue and the balances in SharedPreferences.
package com.soomla.store.domain;

import java.util.ArrayList;

public class VirtualCategory {
	private final String mName;
	private final ArrayList<String> mGoodsItemIds;

	public VirtualCategory(String name, ArrayList<String> goodsItemIds) {
		mName = name;
		mGoodsItemIds = goodsItemIds;
	}
}
