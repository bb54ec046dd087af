/*
 * Lookup from a fixed set of eleven icon names to one-character glyph strings.
 */
package com.brirebex.waterer.operator.ui.widget.iconfont;

/**
 * Maps icon names to their iconfont unicode characters; unknown names give an empty string.
 */
public class IconFontMapping {

    /**
     * Names are matched exactly and case-sensitively with equals, and the first match wins. The
     * argument must not be null, because equals is called on it and a null reference throws
     * NullPointerException.
     */
    public static String get(String iconfont) {

        if(iconfont.equals("manage")) {
            return "\ue70c";
        } else if(iconfont.equals("manage_fill")) {
            return "\ue70b";
        } else if(iconfont.equals("remind")) {
            return "\ue720";
        } else if(iconfont.equals("remind_fill")) {
            return "\ue71f";
        } else if(iconfont.equals("mine")) {
            return "\ue70e";
        } else if(iconfont.equals("empty")) {
            return "\ue606";
        } else if(iconfont.equals("refresh")) {
            return "\ue71e";
        } else if(iconfont.equals("setting")) {
            return "\ue60c";
        } else if(iconfont.equals("service")) {
            return "\ue72c";
        } else if(iconfont.equals("service_fill")) {
            return "\ue727";
        } else if(iconfont.equals("account")) {
            return "\ue615";
        }

        return "";

    }
}
