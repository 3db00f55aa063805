/*
 * Builds the Android launcher activity under Robolectric and checks its start-up. It shows a
 * progress dialog with the loading message. It lays out a RelativeLayout holding the GL surface
 * and the banner, with the banner pinned to the bottom. It sets a fullscreen window. Finally,
 * dismissPd hides the dialog.
 */
package com.obnetra.virtualacousticguitar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowProgressDialog;

import android.app.ProgressDialog;
import android.opengl.GLSurfaceView;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.google.ads.AdView;

/**
 * Robolectric applies shadows only to instrumented classes, so the libGDX Android backend package
 * is listed for ShadowAndroidGraphics to take effect.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowAndroidGraphics.class, instrumentedPackages = "com.badlogic.gdx.backends.android")
public class VirtualAcousticGuitarAndroidTest {
	@Test
	public void startShowsTheLoadingDialogAndLaysOutTheGameAboveTheBanner() {
		VirtualAcousticGuitarAndroid activity = Robolectric.buildActivity(VirtualAcousticGuitarAndroid.class).setup().get();

		ProgressDialog dialog = (ProgressDialog) ShadowProgressDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		assertEquals("Loading/Laden/Chargement/Carregamento/De carga/Caricamento...",
				shadowOf(dialog).getMessage().toString());

		ViewGroup content = activity.findViewById(android.R.id.content);
		RelativeLayout layout = (RelativeLayout) content.getChildAt(0);
		assertEquals(2, layout.getChildCount());
		assertTrue(layout.getChildAt(0) instanceof GLSurfaceView);
		AdView adView = (AdView) layout.getChildAt(1);
		RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) adView.getLayoutParams();
		// getRules is indexed by rule verb, and TRUE there means the banner is pinned to the
		// parent's bottom.
		assertEquals(RelativeLayout.TRUE, params.getRules()[RelativeLayout.ALIGN_PARENT_BOTTOM]);
		assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);

		activity.dismissPd();
		assertFalse(dialog.isShowing());
	}
}
