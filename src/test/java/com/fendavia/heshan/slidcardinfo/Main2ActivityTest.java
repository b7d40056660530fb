/*
 * Drives the new-format ID screen through Screens, opening it from the menu before each test and
 * typing 12-digit IDs into txtNewIdInfo. One test checks the decoded fields, and the other checks
 * that each bad entry raises exactly one toast and shows no details.
 */
package com.fendavia.heshan.slidcardinfo;

import static org.junit.Assert.assertEquals;

import java.util.Calendar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class Main2ActivityTest {
    private Main2Activity screen;

    @Before
    public void openFromMenu() throws Exception {
        screen = (Main2Activity) Screens.openFromMenu(R.id.btnNew);
    }

    private void getDetails(String id) {
        Screens.getDetails(screen, R.id.txtNewIdInfo, id);
    }

    @Test
    public void decodesIdsFromBeforeAndAfter2000() {
        // The expected dates count February as 29 days in every year: day 123 gives May 2 even in
        // 1995, and 750, which is 500 added for a woman, gives day 250, September 6.
        getDetails("199512304567");
        assertEquals("Gender is :Male", Screens.text(screen, R.id.txtNewIDGender));
        assertEquals("Birth Day is :1995 May 2", Screens.text(screen, R.id.txtNewIDBday));
        assertEquals(Screens.age(1995, 5, 2), Screens.text(screen, R.id.txtNewIdAge));
        assertEquals("Day of Birth is:Tuesday", Screens.text(screen, R.id.txtNewIDDay));
        // The old ID keeps the two-digit year, the day and the last four digits, so 1995 123 0
        // 4567 becomes 951234567; an ID from 2005 gets N/A.
        assertEquals("Old id is :951234567", Screens.text(screen, R.id.txtOldID));

        getDetails("200575001234");
        assertEquals("Gender is :Female", Screens.text(screen, R.id.txtNewIDGender));
        assertEquals("Birth Day is :2005 September 6", Screens.text(screen, R.id.txtNewIDBday));
        assertEquals(Screens.age(2005, 9, 6), Screens.text(screen, R.id.txtNewIdAge));
        assertEquals("Day of Birth is:Tuesday", Screens.text(screen, R.id.txtNewIDDay));
        assertEquals("Old id is :N/A", Screens.text(screen, R.id.txtOldID));

        // Day 060 is February 29, so it is refused in 1995 and accepted in 2000.
        getDetails("199506001234");
        assertEquals("Invalid ID!!", ShadowToast.getTextOfLatestToast());
        getDetails("200056001234");
        assertEquals("Birth Day is :2000 February 29", Screens.text(screen, R.id.txtNewIDBday));
    }

    @Test
    public void eachFaultyEntryGetsAToastAndTheYearBoundFollowsTheClock() {
        // The year limit follows the clock, so the entries hold in any year: birth 15 years ago is
        // refused and 16 years ago is accepted.
        int thisYear = Calendar.getInstance().get(Calendar.YEAR);
        String noIdYet = "Invalid ID or You Don't Have ID Yet!!";
        String[][] entries = {
                {"", "Please Enter ID NO!!"},
                {"19951230456", "Invalid ID!!"},
                {"189912301234", noIdYet},
                {(thisYear - 15) + "12301234", noIdYet},
                {"199500001234", "Invalid ID!!"},
                {"199586701234", "Invalid ID Please Try Again!!"},
                {"199540001234", "Invalid ID!!"},
        };
        Screens.assertEachGetsItsToast(screen, R.id.txtNewIdInfo, entries);
        assertEquals("", Screens.text(screen, R.id.txtNewIDGender));

        getDetails((thisYear - 16) + "12301234");
        // An accepted ID raises no toast, so the count stays at the seven from the faulty entries.
        assertEquals(entries.length, ShadowToast.shownToastCount());
        assertEquals("Gender is :Male", Screens.text(screen, R.id.txtNewIDGender));
    }
}
