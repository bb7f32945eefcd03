/*
 * Signs in a member whose profile is complete and checks that MainActivity is the screen started
 * next and that the phone is stored locally.
 */
package com.galletor.makefriends.account;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.galletor.makefriends.Jobs;
import com.galletor.makefriends.model.UserDataModer;
import com.galletor.makefriends.view.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OneKeyLoginTest {
    @Test
    public void oneKeyLoginOfACompletedMemberOpensTheMainScreen() {
        // signIn returns the intent the app started after the login, which is compared here.
        Intent next = Jobs.signIn("13800000001");
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("13800000001", UserDataModer.getPhone());
    }
}
