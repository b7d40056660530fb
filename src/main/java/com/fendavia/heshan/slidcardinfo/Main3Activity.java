/*
 * Shows the fixed layout activity_main3 and nothing else; MainPageTest checks that its first view
 * holds R.string.more_text.
 */
package com.fendavia.heshan.slidcardinfo;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

/**
 * More screen: how the app reads the two ID forms.
 */
public class Main3Activity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main3);
    }
}
