// Stand-in for TalkingData's fragment tracker (com.tendcloud.dot): records nothing.
package com.tendcloud.dot;

import android.os.Bundle;
import android.view.View;
import androidx.fragment.app.Fragment;

public class DotFragmentManager {
    public static void onViewCreated(Fragment f, View v, Bundle b) {}

    public static void onVisibilityChangedToUser(Fragment f, boolean visible, boolean fromHint) {}
}
