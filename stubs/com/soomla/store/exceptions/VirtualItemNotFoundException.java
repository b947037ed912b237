// Replacement for the virtual-goods store: keeps the catalogue and the balances in SharedPreferences.
package com.soomla.store.exceptions;

public class VirtualItemNotFoundException extends Exception {
	public VirtualItemNotFoundException(String productId) {
		super("No purchasable item with product id " + productId);
	}
}
