/*
 * Stand-in for the MoPub ad SDK's banner, which is not rebuilt here: there is no ad network, so
 * the banner loads and shows nothing.
 */
package com.mopub.mobileads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class MoPubView extends View {

	public MoPubView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * Drops the id; the SDK stores it.
	 */
	public void setAdUnitId(String adUnitId) {
	}

	public void loadAd() {
	}

	public void destroy() {
	}
}
