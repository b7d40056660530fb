/*
 * Shows the fixed layout activity_main4 and nothing else; MainPageTest checks that its first view
 * holds R.string.about_text.
 */
package com.fendavia.heshan.slidcardinfo;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

/**
 * About screen: the app's name and what it does.
 */
public class Main4Activity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main4);
    }
}
