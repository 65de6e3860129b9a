/*
 * Runs the signature check before building any view, then fills the window with one plain view
 * that carries the game view's content description.
 */
package com.Gallatec.SpidermanMMMobile;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import com.dalvenor.signature.SignatureGuard;

public class MainActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called before setContentView, so the check runs on every launch before the game view
        // exists.
        SignatureGuard.checkSignature(this);
        // The game engine, a host not part of this project, draws the game here.
        View gameView = new View(this);
        gameView.setContentDescription(getString(R.string.game_view_content_description));
        setContentView(gameView);
    }
}
