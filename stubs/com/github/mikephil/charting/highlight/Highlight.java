// Stand-in for MPAndroidChart's Highlight: a highlighted value; this plain stand-in highlights none.
package com.github.mikephil.charting.highlight;

public class Highlight {
}
