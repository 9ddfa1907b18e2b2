/*
 * Declares an Activity subclass that adds no fields or overrides, so it behaves exactly as the
 * base Activity.
 */
package com.rendanix.golock.themesky;

import android.app.Activity;

public class GOScreenLockInstallDialog extends Activity {
}
