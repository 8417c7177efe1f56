package com.seldetix.calender.ui.activity.login;

import android.app.Activity;

/**
 * A plain screen, titled by its manifest label.
 */
public class LoginActivity extends Activity {
}
