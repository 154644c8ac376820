// Stand-in for Android-PickerView (com.bigkoo.pickerview.view.TimePickerView, not served): show() opens
// Android's DatePickerDialog at the builder's date, limited to its range; OK calls the listener.
package com.bigkoo.pickerview.view;

import android.app.DatePickerDialog;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import java.util.Calendar;

public class TimePickerView {
  private final TimePickerBuilder b;

  public TimePickerView(TimePickerBuilder b) { this.b = b; }

  public void show() {
    Calendar c = b.date != null ? (Calendar) b.date.clone() : Calendar.getInstance();
    DatePickerDialog d = new DatePickerDialog(b.context, (view, y, m, day) -> {
      Calendar picked = Calendar.getInstance();
      picked.clear();
      picked.set(y, m, day);
      if (b.listener != null) b.listener.onTimeSelect(picked.getTime(), view);
    }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
    if (b.start != null) d.getDatePicker().setMinDate(b.start.getTimeInMillis());
    if (b.end != null) d.getDatePicker().setMaxDate(b.end.getTimeInMillis());
    if (b.title != null) d.setTitle(b.title);
    d.show();
  }
}
