// Replacement for the virtual-goods store: keeps the catalogue and the balances in SharedPreferences.
package com.soomla.store;

import com.squareup.otto.Bus;
import com.squareup.otto.ThreadEnforcer;

public final class BusProvider {
	private static final Bus sBus = new Bus(ThreadEnforcer.ANY);

	public static Bus getInstance() {
		return sBus;
	}
}
