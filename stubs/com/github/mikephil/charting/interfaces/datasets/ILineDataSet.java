// Stand-in for MPAndroidChart (not served): the type LineData holds; LineDataSet is the one kind.
package com.github.mikephil.charting.interfaces.datasets;

public interface ILineDataSet {
}
