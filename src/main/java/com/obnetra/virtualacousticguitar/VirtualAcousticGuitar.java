/*
 * Game entry point that loads Settings and Assets, closes the host's loading dialog through an
 * optional callback, and starts at SplashScreen.
 */
package com.obnetra.virtualacousticguitar;

import com.badlogic.gdx.ApplicationListener;

public class VirtualAcousticGuitar extends Game implements ApplicationListener {
	boolean firstTimeCreate = true;
	DialogListener callback;

	public VirtualAcousticGuitar(DialogListener callback) {
		this.callback = callback;
	}

	@Override
	public Screen getStartScreen() {

		return new SplashScreen(this);
	}



	@Override
	public void create() {
		Settings.load();
		Assets.load();
		// The desktop launcher passes null, because it shows no dialog.
		if(callback != null)
			callback.dismissPd();
		super.create();
}
	
	public interface DialogListener {
		public void dismissPd();
	}
}
