package com.pelvevel;

/** The same quiz as MainActivity, without sound. */
public class MainActivityNoS extends MainActivity {

	@Override
	void playTone(boolean Correct) {
	}
}
