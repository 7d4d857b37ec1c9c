/*
 * Follows the menu path in two Robolectric tests. The main screen's menu button starts
 * MenuActivity, and the menu's privacy button starts PrivacyPolicy. The test then launches that
 * screen from the captured intent and checks its text.
 */
package com.pelsatix.sales;

import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MenuActivityTest {

    @Test
    public void theMenuButtonOpensTheMenu() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.findViewById(R.id.menu_button).performClick();
        // Robolectric records the started intent instead of launching it, so only the target class
        // name is checked.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(MenuActivity.class.getName(), intent.getComponent().getClassName());
    }

    @Test
    public void theMenuLeadsToThePrivacyPolicy() {
        MenuActivity menu = Robolectric.buildActivity(MenuActivity.class).setup().get();
        menu.findViewById(R.id.privacy_policy).performClick();
        Intent intent = shadowOf(menu).getNextStartedActivity();
        assertEquals(PrivacyPolicy.class.getName(), intent.getComponent().getClassName());
        // The policy screen is built from the captured intent, so it starts exactly as the menu
        // would start it.
        PrivacyPolicy policy = Robolectric.buildActivity(PrivacyPolicy.class, intent).setup().get();
        assertEquals(policy.getString(R.string.privacy_policy), ((TextView) policy.findViewById(R.id.policyTitle)).getText().toString());
        assertEquals(policy.getString(R.string.paragraph1), ((TextView) policy.findViewById(R.id.paragraph1)).getText().toString());
    }
}
