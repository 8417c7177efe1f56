package com.seldetix.calender.ui.activity.mine;

import android.app.Activity;

/**
 * A plain screen, titled by its manifest label.
 */
public class AboutusActivity extends Activity {
}
