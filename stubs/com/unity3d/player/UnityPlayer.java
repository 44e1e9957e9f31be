// Stand-in for the Unity engine's player: the engine is not rebuilt, it only keeps the current game activity.
package com.unity3d.player;

import android.app.Activity;

public class UnityPlayer {
    public static Activity currentActivity;
}
