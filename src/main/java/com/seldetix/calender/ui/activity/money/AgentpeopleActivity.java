package com.seldetix.calender.ui.activity.money;

import android.app.Activity;

/**
 * A plain screen, titled by its manifest label.
 */
public class AgentpeopleActivity extends Activity {
}
