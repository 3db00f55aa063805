package com.google.ads;

/**
 * Stand-in for the old AdMob SDK's banner size, which no registry serves: only the size the
 * launcher names.
 */
public class AdSize {
	public static final AdSize BANNER = new AdSize();
}
