/*
 * Stand-in for the MoPub ad SDK's full-screen ad, which is not rebuilt here. There is no ad
 * network: load() reports a loaded ad to the listener at once, and show() reports it shown.
 */
package com.mopub.mobileads;

import android.app.Activity;

public class MoPubInterstitial {

	public interface InterstitialAdListener {
		void onInterstitialLoaded(MoPubInterstitial interstitial);

		void onInterstitialFailed(MoPubInterstitial interstitial, MoPubErrorCode errorCode);

		void onInterstitialShown(MoPubInterstitial interstitial);

		void onInterstitialClicked(MoPubInterstitial interstitial);

		void onInterstitialDismissed(MoPubInterstitial interstitial);
	}

	private InterstitialAdListener mListener;
	private boolean mReady;

	/**
	 * Both arguments are ignored here; the SDK keeps them to request the ad.
	 */
	public MoPubInterstitial(Activity activity, String adUnitId) {
	}

	public void setInterstitialAdListener(InterstitialAdListener listener) {
		mListener = listener;
	}

	public void load() {
		mReady = true;
		if (mListener != null) {
			mListener.onInterstitialLoaded(this);
		}
	}

	public boolean isReady() {
		return mReady;
	}

	public boolean show() {
		if (!mReady) {
			return false;
		}
		mReady = false;
		if (mListener != null) {
			mListener.onInterstitialShown(this);
		}
		return true;
	}

	public void destroy() {
		mReady = false;
		mListener = null;
	}
}
