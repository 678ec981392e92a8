/*
 * Stand-in for the MoPub ad SDK's error codes. The stand-in ads never fail, so it has none.
 */
package com.mopub.mobileads;

public enum MoPubErrorCode {
}
