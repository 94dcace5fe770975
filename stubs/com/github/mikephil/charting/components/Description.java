// Stand-in for MPAndroidChart (not served): the chart description; this stand-in draws no text for it.
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
