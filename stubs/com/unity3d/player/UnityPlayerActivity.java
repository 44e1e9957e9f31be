// Stand-in for the Unity engine's player activity: one plain full-screen placeholder for the game.
package com.unity3d.player;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

public class UnityPlayerActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UnityPlayer.currentActivity = this;
        TextView game = new TextView(this);
        game.setBackgroundColor(Color.rgb(0x2E, 0x7D, 0x32));
        game.setTextColor(Color.WHITE);
        game.setGravity(Gravity.CENTER);
        game.setText("游戏");
        setContentView(game);
    }
}
