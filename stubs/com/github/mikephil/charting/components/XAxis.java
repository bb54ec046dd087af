// Stand-in for MPAndroidChart's XAxis: the horizontal axis of a chart.
package com.github.mikephil.charting.components;

public class XAxis extends AxisBase {

    /**
     * Only BOTTOM exists; the library offers more positions.
     */
    public enum XAxisPosition { BOTTOM }

    private XAxisPosition mPosition = XAxisPosition.BOTTOM;
    private boolean mAvoidFirstLastClipping;

    public XAxisPosition getPosition() {
        return mPosition;
    }

    public void setPosition(XAxisPosition position) {
        mPosition = position;
    }

    public void setAvoidFirstLastClipping(boolean enabled) {
        mAvoidFirstLastClipping = enabled;
    }
}
