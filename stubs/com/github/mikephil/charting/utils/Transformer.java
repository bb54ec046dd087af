// Stand-in for MPAndroidChart's Transformer: value-to-pixel mapping of a renderer; this plain stand-in maps nothing.
package com.github.mikephil.charting.utils;

public class Transformer {
}
