/*
 * Reads a 12-character identity number, checks it step by step, and fills text views with the
 * gender, birth date, age, weekday of birth and a 9-character older-format number derived from it.
 * The first four characters are the birth year and the next three a day-of-year code. The code is
 * split into a gender and a month and day, which then feed a Joda period for the age and a
 * SimpleDateFormat parse for the weekday. Each failed check shows a toast instead, and each
 * details press and each back press also requests a full-screen ad.
 */
package com.fendavia.heshan.slidcardinfo;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;

import org.joda.time.LocalDate;
import org.joda.time.Period;
import org.joda.time.PeriodType;

/**
 * Views are looked up once in onCreate, and after that only the details button listener reads and
 * writes them.
 */
public class Main2Activity extends AppCompatActivity {

    private AdView mAdView;
    EditText idInput ;
    TextView genderText,birthDayText,ageText,dayOfBirthText,oldIdText;
    Button detailsButton;
    /**
     * A new ad object replaces this on every details press and every back press, and the load
     * listeners read this field when loading finishes.
     */
    private InterstitialAd mInterstitialAd;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main2);

        mAdView = findViewById(R.id.adViewtwo);
        AdRequest adRequest = new AdRequest.Builder().build();
        // The banner request starts as soon as the layout is set, whatever the input.
        mAdView.loadAd(adRequest);

        idInput = findViewById(R.id.txtNewIdInfo);
        detailsButton = findViewById(R.id.btnGetDetails);
        birthDayText = findViewById(R.id.txtNewIDBday);
        genderText = findViewById(R.id.txtNewIDGender);
        ageText = findViewById(R.id.txtNewIdAge);
        dayOfBirthText = findViewById(R.id.txtNewIDDay);
        oldIdText = findViewById(R.id.txtOldID);

        detailsButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
              // Each press builds and loads its own interstitial, and the listener shows it only
              // once the load callback reports it ready, so the lookup below runs without waiting
              // for the ad.
              mInterstitialAd = new InterstitialAd(Main2Activity.this);
              MobileAds.initialize(Main2Activity.this, "ca-app-pub-0000000000000000~0000000000");
              mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000002");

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
                // Checks run from the general to the specific, and each failure stops with its own
                // toast: empty input, a length other than 12, a year out of range, a day code of
                // 000, then a day code of 867 or more.
                if (idInput.getText().length() !=0)
                {
                  if (idInput.getText().length() == 12)
                  {
                    int birthYear = Integer.parseInt(idInput.getText().toString().substring(0,4));
                    int currentYear = Calendar.getInstance().get(Calendar.YEAR);
                    // The year must be at least 1900 and lower than the current year minus 15, so
                    // the newest accepted year is sixteen years back.
                    if (birthYear >= 1900 && birthYear < (currentYear-15))
                    {
                      if (!idInput.getText().toString().substring(4,7).equals("000"))
                      {
                        int dayCode = Integer.parseInt(idInput.getText().toString().substring(4,7));
                        // Codes up to 866 are let through, because 866 minus 500 leaves 366, the
                        // last day a year can have; codes from 367 to 500 are rejected just below.
                        if (dayCode < 867)
                        {
                          int Day;
                          String NICNo = idInput.getText().toString();
                          String Month="",Gender,Year;
                          int m=0;
                          Year = NICNo.substring(0,4);
                          // Day of the year; 500 is added for females
                          Day = Integer.parseInt(NICNo.substring(4,7));
                          // Values in this band fit neither a male day (1 to 366) nor a female
                          // code (501 and up), so only a toast is shown and nothing else runs for
                          // this press.
                          if (Day>=367 && Day<=500)
                          {
                            Toast.makeText(Main2Activity.this,"Invalid ID!!",Toast.LENGTH_SHORT).show();
                          }
                          else
                          {
                            // Worked case: code 745 becomes day 245 and Female, while code 245
                            // stays 245 and is Male.
                            if (Day>500)
                            {
                              Day=Day-500;
                              Gender="Female";
                            }
                            else
                            {
                              Gender="Male";
                            }
                         // The gender is shown before the day checks below, so an ID later
                         // rejected as February 29 of a common year still leaves this text
                         // updated.
                         genderText.setText("Gender is :"+Gender);
                         // Day 60 is February 29, so it stands only in a leap year.
                         if (Day>=367 || (Day==60 && !new GregorianCalendar().isLeapYear(Integer.parseInt(Year))))
                         {
                           Toast.makeText(Main2Activity.this,"Invalid ID!!",Toast.LENGTH_SHORT).show();
                           // Returning here skips the age, weekday and old-number steps, which
                           // would otherwise try to build a date with month 0.
                           return;
                         }
                         else if (Day>0)
                         {
                          // Each bound is the number of days before that month with a 29-day
                          // February, so the checks must run from December down. For example, 245
                          // gives September 1, and 60 gives February 29.
                          if (Day>335)
                          {
                           Month="December";
                           Day=Day-335;
                           m=12;
                          }
                          else if (Day>305)
                          {
                           Month="November";
                           Day=Day-305;
                           m=11;
                          }
                          else if (Day>274)
                          {
                           Month="October";
                           Day=Day-274;
                           m=10;
                          }
                          else if (Day>244)
                          {
                           Month="September";
                           Day=Day-244;
                           m=9;
                          }
                          else if (Day>213)
                          {
                           Month="Auguest";
                           Day=Day-213;
                           m=8;
                          }
                          else if (Day>182)
                          {
                           Month="July";
                           Day=Day-182;
                           m=7;
                          }
                          else if (Day>152)
                          {
                           Month="June";
                           Day=Day-152;
                           m=6;
                          }
                          else if (Day>121)
                          {
                           Month="May";
                           Day=Day-121;
                           m=5;
                          }
                          else if (Day>91)
                          {
                           Month="April";
                           Day=Day-91;
                           m=4;
                          }
                          else if (Day>60)
                          {
                           Month="March";
                           Day=Day-60;
                           m=3;
                          }
                          else if (Day<32)
                          {
                           Month="January";
                           m=1;
                          }
                          else if (Day>31)
                          {
                           Month="February";
                           Day=Day-31;
                           m=2;
                          }

                          birthDayText.setText("Birth Day is :" +Year + " " + Month + " " +Day);
                          }
                        // From here on, Day holds the day of the month and m the month number set
                        // by the table, and this pair drives the Joda date, the parse string and
                        // the weekday.
                        int y = Integer.parseInt(Year);

                        LocalDate birthdate = new LocalDate (y, m, Day);
                        LocalDate now = new LocalDate();
                        // A year-month-day period type makes the difference come out as whole
                        // years, then leftover months, then leftover days, rather than weeks or a
                        // day total.
                        Period period = new Period(birthdate, now, PeriodType.yearMonthDay());

                        ageText.setText("Age for Today is :"+period.getYears()+"Y "+period.getMonths()+"M "+period.getDays()+"D");
                       // Day 1, month 9 and year y give the string 1-9-y, and the d-M-yyyy pattern
                       // accepts one or two digits for the day and month, so the numbers need no
                       // padding.
                       String dayMonthYear =Day+"-"+m+"-"+y;
                      Date date=null;
                      try {
                           date = new SimpleDateFormat("d-M-yyyy").parse(dayMonthYear);
                           } catch (ParseException e) {
                       e.printStackTrace();
                      }
                      // Locale.ENGLISH gives the full weekday name in English whatever the device
                      // language is.
                      String dayOfWeek = new SimpleDateFormat("EEEE", Locale.ENGLISH).format(date);
                      dayOfBirthText.setText("Day of Birth is:"+dayOfWeek);



                      // Only years before 2000 get an older-format number. It keeps the last two
                      // digits of the year and the day code, drops the character that follows, and
                      // keeps the last four, so 198574512345 becomes 85745 plus 2345, that is
                      // 857452345.
                      if (y<2000)
                      {
                          String oldid=idInput.getText().toString().substring(2,7)+idInput.getText().toString().substring(8,12);
                          oldIdText.setText("Old id is :"+oldid);
                      }
                      else
                      {
                          oldIdText.setText("Old id is :N/A");
                      }
                          }

                        }
                      else
                      {
                        Toast.makeText(Main2Activity.this,"Invalid ID Please Try Again!!",Toast.LENGTH_LONG).show();
                      }
                      }
                      else
                      {
                        Toast.makeText(Main2Activity.this,"Invalid ID!!",Toast.LENGTH_SHORT).show();
                      }
                    }
                    else
                    {
                      Toast.makeText(Main2Activity.this,"Invalid ID or You Don't Have ID Yet!!",Toast.LENGTH_SHORT).show();

                    }
                  }
                  else
                  {
                    Toast.makeText(Main2Activity.this,"Invalid ID!!",Toast.LENGTH_SHORT).show();

                  }
                }
                else
                {
                  Toast.makeText(Main2Activity.this,"Please Enter ID NO!!",Toast.LENGTH_SHORT).show();

                }
                 }
           });

    }
    @Override
    public void onBackPressed() {

        // The default back handling runs first, and the ad is requested only after it.
        super.onBackPressed();

        // Back presses use a different ad unit identifier from the one the details button uses.
        mInterstitialAd = new InterstitialAd(this);
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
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
}
