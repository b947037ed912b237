// Replacement for the virtual-goods store: keeps the catalogue and the balances in SharedPreferences.
package com.soomla.store.purchaseTypes;

public abstract class PurchaseType {
}
