package fragment;

import android.content.Context;

import com.onesignal.l1_2;

import java.util.Set;

/**
 * Reads from the application component whether Hilt's fragment getContext() fix is disabled.
 */
public final class FragmentContextUtil {
    private FragmentContextUtil() {
    }

    public static boolean isGetContextFixDisabled(Context context) {
        Set<?> flags = ((ah.a_2.a_3) l1_2.i(context)).getDisableFragmentGetContextFix();
        return !flags.isEmpty() && Boolean.TRUE.equals(flags.iterator().next());
    }
}
