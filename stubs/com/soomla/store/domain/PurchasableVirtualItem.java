// Replacement for the virtual-goods store: keeps the catalogue and the balances in SharedPreferences.
package com.soomla.store.domain;

import android.content.Context;
import android.content.SharedPreferences;

import com.soomla.store.SoomlaApp;
import com.soomla.store.purchaseTypes.PurchaseType;

public abstract class PurchasableVirtualItem {
	public static final String BALANCES = "store_balances";

	private final String mName;
	private final String mDescription;
	private final String mItemId;
	private final PurchaseType mPurchaseType;

	public PurchasableVirtualItem(String name, String description, String itemId, PurchaseType purchaseType) {
		mName = name;
		mDescription = description;
		mItemId = itemId;
		mPurchaseType = purchaseType;
	}

	public abstract void give(int amount);

	public String getItemId() {
		return mItemId;
	}

	public String getName() {
		return mName;
	}

	public PurchaseType getPurchaseType() {
		return mPurchaseType;
	}

	/**
	 * Writes to plain SharedPreferences and posts no balance-changed event, unlike Soomla's
	 * storage.
	 */
	protected static void setBalance(String itemId, int balance) {
		balances().edit().putInt(itemId, balance).apply();
	}

	protected static void addBalance(String itemId, int amount) {
		setBalance(itemId, balances().getInt(itemId, 0) + amount);
	}

	private static SharedPreferences balances() {
		return SoomlaApp.getAppContext().getSharedPreferences(BALANCES, Context.MODE_PRIVATE);
	}
}
