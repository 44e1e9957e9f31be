package com.ixnotia.android.colorio;

import com.unity3d.player.UnityPlayerActivity;

/**
 * The game activity that the splash starts; the Unity engine runs the game in it.
 */
public class UnityPlayerNativeActivity extends UnityPlayerActivity {
}
