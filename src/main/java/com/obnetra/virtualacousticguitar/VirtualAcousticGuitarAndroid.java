/*
 * Android activity that shows a loading dialog, goes fullscreen, and lays out the game view with
 * an ad banner pinned to the bottom of a RelativeLayout. The game calls back into dismissPd from
 * its create once Settings and Assets are loaded, which closes the dialog.
 */
package com.obnetra.virtualacousticguitar;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.RelativeLayout.LayoutParams;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;

public class VirtualAcousticGuitarAndroid extends AndroidApplication implements VirtualAcousticGuitar.DialogListener{
	ProgressDialog pd;
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
    	pd = ProgressDialog.show(this, "","Loading/Laden/Chargement/Carregamento/De carga/Caricamento...");
		RelativeLayout layout = new RelativeLayout(this);

		// Window features must be requested before setContentView, which runs last here.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);

		getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);


		View gameView = initializeForView(new VirtualAcousticGuitar(this));

		AdView adView = new AdView(this, AdSize.BANNER, "YOUR_AD_UNIT_ID");
		adView.loadAd(new AdRequest());

		layout.addView(gameView);

		adView.loadAd(new AdRequest());

		LayoutParams adParams = new LayoutParams(LayoutParams.WRAP_CONTENT,
				LayoutParams.WRAP_CONTENT);

		adParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);

		// The banner is added after the game view, so it draws over the game at the bottom edge.
		layout.addView(adView,adParams);

		setContentView(layout);
	}
	
	@Override
	public void dismissPd(){
		pd.dismiss();
	}
}
