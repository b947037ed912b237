// Replacement for the virtual-goods store: keeps the catalogue and the balances in SharedPreferences.
package com.soomla.store;

import android.content.Context;

public class SoomlaApp {
	private static Context sContext;

	public static void init(Context context) {
		sContext = context;
	}

	public static Context getAppContext() {
		return sContext;
	}
}
