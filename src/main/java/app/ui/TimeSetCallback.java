/*
 * Converts a time picker's hour and minute into a millisecond duration handed to a one-argument
 * function.
 */
package app.ui;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class TimeSetCallback implements TimePickerDialog.OnTimeSetListener
{
    public final Function1 period;
    
    public TimeSetCallback(final PeriodPickedCallback period) {
        this.period = period;
    }
    
    @Override
    public final void onTimeSet(final TimePicker timePicker, final int hourOfDay, final int minute) {
        final Function1 period = this.period;
        Intrinsics.checkNotNullParameter(period, "$period");
        // Reports the picked time as a period in milliseconds
        period.invoke(1000L * ((long)minute * 60L + (long)hourOfDay * 60L * 60L));
    }
}
