// Stand-in for MPAndroidChart's Legend: keeps where and how the chart's legend is laid out.
package com.github.mikephil.charting.components;

/**
 * Each enum holds one constant where the library offers several, the getters give null until set,
 * and no legend is drawn.
 */
public class Legend extends ComponentBase {

    public enum LegendHorizontalAlignment { RIGHT }

    public enum LegendVerticalAlignment { TOP }

    public enum LegendOrientation { HORIZONTAL }

    public enum LegendDirection { LEFT_TO_RIGHT }

    public enum LegendForm { SQUARE }

    private LegendHorizontalAlignment mHorizontalAlignment;
    private LegendVerticalAlignment mVerticalAlignment;
    private LegendOrientation mOrientation;
    private LegendDirection mDirection;
    private LegendForm mForm;
    private boolean mDrawInside;

    public LegendHorizontalAlignment getHorizontalAlignment() {
        return mHorizontalAlignment;
    }

    public void setHorizontalAlignment(LegendHorizontalAlignment value) {
        mHorizontalAlignment = value;
    }

    public LegendVerticalAlignment getVerticalAlignment() {
        return mVerticalAlignment;
    }

    public void setVerticalAlignment(LegendVerticalAlignment value) {
        mVerticalAlignment = value;
    }

    public LegendOrientation getOrientation() {
        return mOrientation;
    }

    public void setOrientation(LegendOrientation value) {
        mOrientation = value;
    }

    public LegendDirection getDirection() {
        return mDirection;
    }

    public void setDirection(LegendDirection value) {
        mDirection = value;
    }

    public LegendForm getForm() {
        return mForm;
    }

    public void setForm(LegendForm value) {
        mForm = value;
    }

    public void setDrawInside(boolean value) {
        mDrawInside = value;
    }
}
