/*
 * Desktop launcher that runs the game in a 480 by 800 window without a dialog callback.
 */
package com.obnetra.virtualacousticguitar;

import com.badlogic.gdx.backends.jogl.JoglApplication;

public class VirtualAcousticGuitarDesktop {
	public static void main(String[] args) {
		new JoglApplication(new VirtualAcousticGuitar(null), "Virtual Acoustic Guitar", 480, 800, false);
	}
}
