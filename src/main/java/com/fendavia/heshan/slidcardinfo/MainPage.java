/*
 * Shows four buttons, and each opens another screen: MainActivity, Main2Activity, Main3Activity or
 * Main4Activity. Every press also builds a new interstitial ad, stores it in the shared field,
 * starts loading it and shows it from the load callback once it is ready. Three listeners start
 * the next screen before requesting the ad, while the listener for Main2Activity requests the ad
 * first and then starts the screen.
 */
package com.fendavia.heshan.slidcardinfo;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class MainPage extends AppCompatActivity {
    Button oldButton,newButton,moreButton,aboutButton;
    /**
     * Whichever button was pressed last overwrites this, and each load listener checks this field,
     * not the ad it was created with.
     */
    private InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_page);
        oldButton = findViewById(R.id.btnOld);
        newButton = findViewById(R.id.btnNew);
        moreButton = findViewById(R.id.btnMore);
        aboutButton = findViewById(R.id.btnAbout);

        oldButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                Intent i = new Intent(MainPage.this,MainActivity.class);
                // The next screen is started first, and the ad request below does not delay the
                // navigation.
                startActivity(i);

                mInterstitialAd = new InterstitialAd(MainPage.this);
                MobileAds.initialize(MainPage.this, "ca-app-pub-0000000000000000~0000000000");
                mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000001");

                AdRequest request = new AdRequest.Builder().build();
                mInterstitialAd.loadAd(request);
                mInterstitialAd.setAdListener(new AdListener() {
                    @Override
                    public void onAdLoaded()
                    {
                        if (mInterstitialAd.isLoaded())
                        {
                            mInterstitialAd.show();
                        }
                    }
                });
            }
        });

        newButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {

                // Unlike the other three buttons, this one requests the ad before it starts the
                // next screen.
                mInterstitialAd = new InterstitialAd(MainPage.this);
                MobileAds.initialize(MainPage.this, "ca-app-pub-0000000000000000~0000000000");
                mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000001");

                AdRequest request = new AdRequest.Builder().build();
                mInterstitialAd.loadAd(request);
                mInterstitialAd.setAdListener(new AdListener() {
                    @Override
                    public void onAdLoaded()
                    {
                        if (mInterstitialAd.isLoaded())
                        {
                            mInterstitialAd.show();
                        }
                    }
                });

                Intent i = new Intent(MainPage.this,Main2Activity.class);
             startActivity(i);
            }
        });



        moreButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                Intent i = new Intent(MainPage.this,Main3Activity.class);
                startActivity(i);

                // Same steps as the first button: navigate, then request an ad and show it once it
                // has loaded.
                mInterstitialAd = new InterstitialAd(MainPage.this);
                MobileAds.initialize(MainPage.this, "ca-app-pub-0000000000000000~0000000000");
                mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000001");

                AdRequest request = new AdRequest.Builder().build();
                mInterstitialAd.loadAd(request);
                mInterstitialAd.setAdListener(new AdListener() {
                    @Override
                    public void onAdLoaded()
                    {
                        if (mInterstitialAd.isLoaded())
                        {
                            mInterstitialAd.show();
                        }
                    }
                });
            }
        });

        aboutButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                Intent i = new Intent(MainPage.this,Main4Activity.class);
             startActivity(i);

                // Same request-and-show steps as the other buttons, again made after the next
                // screen has been started.
                mInterstitialAd = new InterstitialAd(MainPage.this);
                MobileAds.initialize(MainPage.this, "ca-app-pub-0000000000000000~0000000000");
                mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000001");

                AdRequest request = new AdRequest.Builder().build();
                mInterstitialAd.loadAd(request);
                mInterstitialAd.setAdListener(new AdListener() {
                    @Override
                    public void onAdLoaded()
                    {
                        if (mInterstitialAd.isLoaded())
                        {
                            mInterstitialAd.show();
                        }
                    }
                });
            }
        });
    }
}
