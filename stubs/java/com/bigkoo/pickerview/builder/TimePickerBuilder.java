// Stand-in for Android-PickerView (com.bigkoo.pickerview.builder.TimePickerBuilder, not served):
// gathers the options the app sets; the picker is Android's own DatePickerDialog (TimePickerView).
package com.bigkoo.pickerview.builder;

import android.content.Context;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import java.util.Calendar;

public class TimePickerBuilder {
  public final Context context;
  public final OnTimeSelectListener listener;
  public Calendar date, start, end;
  public String title;

  public TimePickerBuilder(Context context, OnTimeSelectListener listener) {
    this.context = context;
    this.listener = listener;
  }

  /**
   * The visible item count and the three colour setters are ignored here, unlike
   * Android-PickerView, where they shape its wheel picker.
   */
  public TimePickerBuilder setItemVisibleCount(int n) { return this; }

  public TimePickerBuilder setCancelColor(int c) { return this; }

  public TimePickerBuilder setSubmitColor(int c) { return this; }

  public TimePickerBuilder setTitleBgColor(int c) { return this; }

  public TimePickerBuilder setTitleText(String t) { title = t; return this; }

  public TimePickerBuilder setDate(Calendar c) { date = c; return this; }

  public TimePickerBuilder setRangDate(Calendar s, Calendar e) { start = s; end = e; return this; }

  public TimePickerView build() { return new TimePickerView(this); }
}
