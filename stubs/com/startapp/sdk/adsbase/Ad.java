// Stand-in for the StartApp SDK's Ad (ad service, not rebuilt).
package com.startapp.sdk.adsbase;

public abstract class Ad {
}
