/*
 * Reads a 9-character identity number in the older layout, where the first two characters are the
 * last digits of a 1900s year and the next three a day-of-year code. It shows the gender, birth
 * date, age, weekday of birth, a 12-character newer-format number and a voting status. Input
 * passes a chain of checks, and each failed check shows a toast. The day code is split into a
 * gender and a month and day, which feed a Joda period for the age and a SimpleDateFormat parse
 * for the weekday. The voting line comes from the label of the checked radio button, and every
 * details press and back press also requests a full-screen ad.
 */
package com.fendavia.heshan.slidcardinfo;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;

import org.joda.time.LocalDate;
import org.joda.time.Period;
import org.joda.time.PeriodType;

/**
 * Views are bound once in onCreate, and all the lookup logic lives in the details button listener.
 */
public class MainActivity extends AppCompatActivity {
    EditText idInput;

    TextView birthDayText,genderText,ageText,newIdText,votingText,dayOfBirthText;
    Button detailsButton;
    /**
     * Read on each press, and only the labels V and X change the voting line.
     */
    RadioGroup votingRadioGroup;
    private AdView mAdView;
    /**
     * The details listener and onBackPressed share this field, and each replaces it with a new ad
     * object before loading.
     */
    private InterstitialAd mInterstitialAd;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        votingRadioGroup = findViewById(R.id.radioGroup);
        idInput = findViewById(R.id.txtIdInfo);
        detailsButton = findViewById(R.id.btnGetDetails);
        birthDayText = findViewById(R.id.txtBirthDay);
        genderText = findViewById(R.id.txtGender);
        ageText = findViewById(R.id.txtAge);
        newIdText = findViewById(R.id.txtNewID);
        votingText = findViewById(R.id.txtVoting);
        dayOfBirthText = findViewById(R.id.txtAgeDate);
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // The banner ad is requested once, when the screen is created.
        mAdView.loadAd(adRequest);


        detailsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {

                // The interstitial is requested before validation and is shown by its listener
                // when loading completes, so validation and results do not wait on it.
                mInterstitialAd = new InterstitialAd(MainActivity.this);
                MobileAds.initialize(MainActivity.this, "ca-app-pub-0000000000000000~0000000000");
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


                // Rejections come in this order: empty input, a length other than 9, a day code of
                // 000, a day code of 867 or more, then days that are no real date, and each gets
                // its own toast.
                if (idInput.getText().length() !=0)
                {
                    if (idInput.getText().length() == 9)
                    {
                        if (!idInput.getText().toString().substring(2,5).equals("000"))
                        {
                            // The checked radio button is looked up by id in the activity layout,
                            // and its label is read now, before the day code is range-checked.
                            int checkedId = votingRadioGroup.getCheckedRadioButtonId();
                            RadioButton votingRadioButton = findViewById(checkedId);

                            String radiovalue = votingRadioButton.getText().toString();
                            int dayCode = Integer.parseInt(idInput.getText().toString().substring(2,5));
                            // Codes through 866 pass, since 866 less 500 is 366, the longest year;
                            // codes from 367 to 500 are rejected just below.
                            if (dayCode < 867)
                            {
                                    String NICNo = idInput.getText().toString();
                                    String Month="",Gender,Year;
                                    int Day,m=0;
                                    // Every 9-character number is taken as a 1900s birth, so
                                    // leading characters 93 give the year 1993.
                                    Year = "19"+NICNo.substring(0,2);
                                    // Day of the year; 500 is added for females
                                    Day = Integer.parseInt(NICNo.substring(2,5));
                                    // This band is neither a male day nor a female code, so only a
                                    // toast shows and the rest of the press is skipped.
                                    if (Day>=367 && Day<=500)
                                    {
                                        Toast.makeText(MainActivity.this,"Invalid ID!!",Toast.LENGTH_SHORT).show();
                                    }
                                    else
                                    {
                                        // For example, code 612 becomes day 112 and Female, while
                                        // 112 stays 112 and is Male.
                                        if (Day>500)
                                        {
                                        Day=Day-500;
                                        Gender="Female";
                                        }
                                        else
                                        {
                                        Gender="Male";
                                        }
                                    // This is set before the day is range-checked, so an ID
                                    // rejected just below still updates the gender line.
                                    genderText.setText("Gender is :"+Gender);
                                    // Day 60 is February 29, so it stands only in a leap year.
                                    if (Day>0 && Day<367 && (Day!=60 || new GregorianCalendar().isLeapYear(Integer.parseInt(Year))))
                                    {
                                        // The bounds count the days before each month when
                                        // February has 29 days, and they are checked from the top
                                        // down so that the first match wins. For example, 100 is
                                        // above 91 and gives April 9; 32 is at most 60 but above
                                        // 31 and gives February 1; 31 keeps its value as January
                                        // 31.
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
                                 else
                                      {
                                        Toast.makeText(MainActivity.this,"Invalid ID",Toast.LENGTH_SHORT).show();
                                        // Returning is needed because m is still 0 here, and the
                                        // date steps below would have no valid month.
                                        return;

                                      }

                                    // Day now holds the day of the month and m the month, and both
                                    // feed the period, the parse string and the weekday.
                                    int y = Integer.parseInt(Year);

                                    LocalDate birthdate = new LocalDate (y, m, Day);
                                    LocalDate now = new LocalDate();
                                    // With a year-month-day period type, the age comes out as
                                    // whole years, then remaining months, then remaining days.
                                    Period period = new Period(birthdate, now, PeriodType.yearMonthDay());

                                    ageText.setText("Age for Today is :"+period.getYears()+"Y "+period.getMonths()+"M "+period.getDays()+"D");
                                    // Unpadded numbers such as 9-4-y still match the d-M-yyyy
                                    // pattern, which accepts one or two digits for the day and
                                    // month.
                                    String dayMonthYear =Day+"-"+m+"-"+y;
                                    Date date=null;
                                    try {
                                    date = new SimpleDateFormat("d-M-yyyy").parse(dayMonthYear);
                                    } catch (ParseException e) {
                                    e.printStackTrace();
                                    }
                                    // Locale.ENGLISH keeps the weekday name in English on any
                                    // device language.
                                    String dayOfWeek = new SimpleDateFormat("EEEE", Locale.ENGLISH).format(date);
                                    dayOfBirthText.setText("Day of Birth is:"+dayOfWeek);
                                    // The newer form is 19, then the first five characters, a 0,
                                    // then the last four, so 857452345 becomes 198574502345;
                                    // Main2Activity turns it back by dropping that inserted
                                    // character.
                                    String newNic="19"+NICNo.substring(0,5) +"0"+NICNo.substring(5,9);
                                    newIdText.setText("New NIC is :"+newNic);

                                    // Any radio label other than V or X leaves the voting line as
                                    // it was.
                                    if (radiovalue.equals("V"))
                                    {
                                        votingText.setText("Voting Status is Yes");
                                    }
                                    else if (radiovalue.equals("X"))
                                    {
                                        votingText.setText("Voting Status is No");
                                    }
                                  }

                            }
                            else
                            {
                                Toast.makeText(MainActivity.this,"Invalid ID Please Try Again",Toast.LENGTH_LONG).show();
                            }

                        }
                        else
                        {
                            Toast.makeText(MainActivity.this,"Invalid ID",Toast.LENGTH_SHORT).show();

                        }

                    }
                    else
                    {
                        Toast.makeText(MainActivity.this,"Invalid ID",Toast.LENGTH_SHORT).show();

                    }
                }
                else
                {
                    Toast.makeText(MainActivity.this,"Please Enter ID NO",Toast.LENGTH_SHORT).show();

                }


            }
        });

    }

    @Override
    public void onBackPressed() {

        // The default back handling runs before the ad request is made.
        super.onBackPressed();

        // Uses the same ad unit identifier as the details button in this activity.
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
