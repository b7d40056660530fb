/*
 * Drives the old-format ID screen by typing 9-digit IDs into txtIdInfo. It checks the decoded
 * fields, the 12-digit ID built from them, the voting line set by the V/X radio choice, and one
 * toast per faulty entry.
 */
package com.fendavia.heshan.slidcardinfo;

import static org.junit.Assert.assertEquals;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private MainActivity screen;

    @Before
    public void openFromMenu() throws Exception {
        screen = (MainActivity) Screens.openFromMenu(R.id.btnOld);
    }

    private void getDetails(String id) {
        Screens.getDetails(screen, R.id.txtIdInfo, id);
    }

    @Test
    public void decodesAMansIdWithVAndAWomansWithX() {
        // No radio has been pressed, so the screen's starting choice gives voting Yes; the new NIC
        // adds 19 before the year and a 0 after the day, so 95 123 4567 becomes 199512304567.
        getDetails("951234567");
        assertEquals("Gender is :Male", Screens.text(screen, R.id.txtGender));
        assertEquals("Birth Day is :1995 May 2", Screens.text(screen, R.id.txtBirthDay));
        assertEquals(Screens.age(1995, 5, 2), Screens.text(screen, R.id.txtAge));
        assertEquals("Day of Birth is:Tuesday", Screens.text(screen, R.id.txtAgeDate));
        assertEquals("New NIC is :199512304567", Screens.text(screen, R.id.txtNewID));
        assertEquals("Voting Status is Yes", Screens.text(screen, R.id.txtVoting));

        screen.findViewById(R.id.radioX).performClick();
        // Day 745 less the 500 for a woman is 245, September 1 with February counted as 29 days;
        // radioX stays chosen for the rest of this test.
        getDetails("887451234");
        assertEquals("Gender is :Female", Screens.text(screen, R.id.txtGender));
        assertEquals("Birth Day is :1988 September 1", Screens.text(screen, R.id.txtBirthDay));
        assertEquals(Screens.age(1988, 9, 1), Screens.text(screen, R.id.txtAge));
        assertEquals("Day of Birth is:Thursday", Screens.text(screen, R.id.txtAgeDate));
        assertEquals("New NIC is :198874501234", Screens.text(screen, R.id.txtNewID));
        assertEquals("Voting Status is No", Screens.text(screen, R.id.txtVoting));

        // Day 560 is February 29 for a woman, a day that 1995 lacks and 1996 has.
        getDetails("955601234");
        assertEquals("Invalid ID", ShadowToast.getTextOfLatestToast());
        getDetails("960601234");
        assertEquals("Birth Day is :1996 February 29", Screens.text(screen, R.id.txtBirthDay));
    }

    @Test
    public void eachFaultyEntryGetsAToastAndNoDetails() {
        // Days 000 and 400 get different toast texts, so each entry checks its exact message.
        String[][] entries = {
                {"", "Please Enter ID NO"},
                {"95123456", "Invalid ID"},
                {"950001234", "Invalid ID"},
                {"958671234", "Invalid ID Please Try Again"},
                {"954001234", "Invalid ID!!"},
        };
        Screens.assertEachGetsItsToast(screen, R.id.txtIdInfo, entries);
        assertEquals("", Screens.text(screen, R.id.txtGender));
    }
}
