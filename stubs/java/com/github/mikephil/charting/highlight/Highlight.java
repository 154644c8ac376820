/* Stand-in for MPAndroidChart (com.github.mikephil.charting, not served): only the members the app calls. */
package com.github.mikephil.charting.highlight;

/** The touched value. The app's marker reads the entry it is given, so nothing here is kept. */
public class Highlight {
    public Highlight(float x, float y, int dataSetIndex) {
    }
}
