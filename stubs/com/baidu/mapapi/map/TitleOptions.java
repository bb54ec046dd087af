// Stand-in for Baidu map SDK's TitleOptions: the text and look of a marker's title.
package com.baidu.mapapi.map;

public class TitleOptions {

    private String text;
    private int bgColor;
    private int fontSize;

    public TitleOptions text(String text) {
        this.text = text;
        return this;
    }

    public TitleOptions titleBgColor(int color) {
        this.bgColor = color;
        return this;
    }

    public TitleOptions titleFontSize(int size) {
        this.fontSize = size;
        return this;
    }
}
