// Stand-in for the myTarget SDK's MyTargetActivity (not served here): the activity an ad is shown in; the callback
// finishes it.
package com.my.target.common;

public class MyTargetActivity extends android.app.Activity {
}
